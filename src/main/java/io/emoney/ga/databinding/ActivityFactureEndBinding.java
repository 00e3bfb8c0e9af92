/*
 * Binds the activity_facture_end layout: a LinearLayout root with two MaterialButtons and three
 * TextViews. Creation runs from either inflate overload into bind, which checks btnacceuil,
 * btnwhat, textView66, textView68 and textView70 in that order. It builds the binding only when
 * every one is found; otherwise it throws with the missing id's resource name. The public final
 * fields let callers attach click listeners to the buttons and set text without further lookups.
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

public final class ActivityFactureEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnacceuil;

  @NonNull
  public final MaterialButton btnwhat;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView70;

  /**
   * Only bind calls this constructor, passing views it has already checked for null.
   */
  private ActivityFactureEndBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnacceuil, @NonNull MaterialButton btnwhat,
      @NonNull TextView textView66, @NonNull TextView textView68, @NonNull TextView textView70) {
    this.rootView = rootView;
    this.btnacceuil = btnacceuil;
    this.btnwhat = btnwhat;
    this.textView66 = textView66;
    this.textView68 = textView68;
    this.textView70 = textView70;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFactureEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must place it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFactureEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout parameters
    // for the root.
    View root = inflater.inflate(R.layout.activity_facture_end, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attaching; otherwise it throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFactureEndBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The two buttons are checked before the texts, so a layout missing both btnwhat and
    // textView70 reports btnwhat.
    missingId: {
      id = R.id.btnacceuil;
      MaterialButton btnacceuil = rootView.findViewById(id);
      if (btnacceuil == null) {
        break missingId;
      }

      id = R.id.btnwhat;
      MaterialButton btnwhat = rootView.findViewById(id);
      if (btnwhat == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextView textView66 = rootView.findViewById(id);
      if (textView66 == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = rootView.findViewById(id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = rootView.findViewById(id);
      if (textView70 == null) {
        break missingId;
      }

      // Reached only when all five views exist. The cast requires a LinearLayout root.
      return new ActivityFactureEndBinding((LinearLayout) rootView, btnacceuil, btnwhat, textView66,
          textView68, textView70);
    }
    // id still holds the failing lookup's value here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
