/*
 * Binds the activity_visas_depot layout to an object holding its LinearLayout root, a Button, four
 * TextInputEditText fields and a TextView. The inflate overloads create the view tree and hand it
 * to bind. bind looks up the six children in a fixed order and builds the instance only if all are
 * found. Otherwise it throws a NullPointerException naming the first absent id. No other state is
 * kept.
 */
package io.emoney.ga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import io.emoney.ga.R;

public final class ActivityVisasDepotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnVisa;

  @NonNull
  public final TextInputEditText cartemontant;

  @NonNull
  public final TextInputEditText cartenom;

  @NonNull
  public final TextInputEditText cartenum;

  @NonNull
  public final TextInputEditText numroairtel;

  @NonNull
  public final TextView textView18;

  private ActivityVisasDepotBinding(@NonNull LinearLayout rootView, @NonNull Button btnVisa,
      @NonNull TextInputEditText cartemontant, @NonNull TextInputEditText cartenom,
      @NonNull TextInputEditText cartenum, @NonNull TextInputEditText numroairtel,
      @NonNull TextView textView18) {
    this.rootView = rootView;
    // The field is btnVisa, while the id it was found under is btn_visa.
    this.btnVisa = btnVisa;
    this.cartemontant = cartemontant;
    this.cartenom = cartenom;
    this.cartenum = cartenum;
    this.numroairtel = numroairtel;
    this.textView18 = textView18;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisasDepotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisasDepotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that inflate returns it rather than the parent, and
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_visas_depot, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisasDepotBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // btn_visa is checked first. For example, with btn_visa present and cartenom absent, the
      // break happens at cartenom, and cartenum, numroairtel and textView18 are not searched.
      id = R.id.btn_visa;
      Button btnVisa = rootView.findViewById(id);
      if (btnVisa == null) {
        break missingId;
      }

      id = R.id.cartemontant;
      // Each TextInputEditText lookup casts the found view, so a plain EditText or other type
      // under this id throws ClassCastException.
      TextInputEditText cartemontant = rootView.findViewById(id);
      if (cartemontant == null) {
        break missingId;
      }

      id = R.id.cartenom;
      TextInputEditText cartenom = rootView.findViewById(id);
      if (cartenom == null) {
        break missingId;
      }

      id = R.id.cartenum;
      TextInputEditText cartenum = rootView.findViewById(id);
      if (cartenum == null) {
        break missingId;
      }

      id = R.id.numroairtel;
      TextInputEditText numroairtel = rootView.findViewById(id);
      if (numroairtel == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      // Runs only after all six views were found. The cast requires a LinearLayout root.
      return new ActivityVisasDepotBinding((LinearLayout) rootView, btnVisa, cartemontant,
          cartenom, cartenum, numroairtel, textView18);
    }
    // getResourceName converts the failing id into a package:id/name string, so a missing
    // numroairtel gives a message ending in id/numroairtel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
