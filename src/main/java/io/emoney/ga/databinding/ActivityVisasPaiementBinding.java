/*
 * Binds the activity_visas_paiement layout to an object holding its LinearLayout root, a
 * MaterialButton and two TextViews. The inflate overloads create the tree and call bind. bind
 * returns an instance when all three views are found and otherwise throws a NullPointerException
 * with the first absent id.
 */
package io.emoney.ga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import io.emoney.ga.R;

public final class ActivityVisasPaiementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton button3;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView75;

  private ActivityVisasPaiementBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton button3, @NonNull TextView textView74, @NonNull TextView textView75) {
    this.rootView = rootView;
    this.button3 = button3;
    this.textView74 = textView74;
    this.textView75 = textView75;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisasPaiementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisasPaiementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that inflate returns it. With attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_visas_paiement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisasPaiementBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The result is cast to MaterialButton, so a plain Button under the id button3 throws
      // ClassCastException. If button3 is absent, neither TextView is searched.
      id = R.id.button3;
      MaterialButton button3 = rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = rootView.findViewById(id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.textView75;
      TextView textView75 = rootView.findViewById(id);
      if (textView75 == null) {
        break missingId;
      }

      // Reached only after all three lookups. The cast requires a LinearLayout root.
      return new ActivityVisasPaiementBinding((LinearLayout) rootView, button3, textView74,
          textView75);
    }
    // This gives a package:id/name string, such as one ending in id/textView75 when only that view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
