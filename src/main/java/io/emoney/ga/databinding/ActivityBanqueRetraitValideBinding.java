/*
 * Binds the activity_banque_retrait_valide layout: a LinearLayout root holding one Button and nine
 * TextViews, each exposed as a public final field. Either inflate overload creates the view tree
 * and hands the root to bind. bind searches for the ten children in a fixed order and builds the
 * binding only when all are present; otherwise it throws, naming the first id it could not find.
 * The fields are assigned once in the private constructor, so a binding always refers to the same
 * view objects.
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

import io.emoney.ga.R;

public final class ActivityBanqueRetraitValideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button3retrait;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView62;

  /**
   * Parameter order must match the argument order in bind, because all nine TextView parameters
   * share one type and the compiler cannot catch a swap.
   */
  private ActivityBanqueRetraitValideBinding(@NonNull LinearLayout rootView,
      @NonNull Button button3retrait, @NonNull TextView textView16, @NonNull TextView textView39,
      @NonNull TextView textView43, @NonNull TextView textView44, @NonNull TextView textView45,
      @NonNull TextView textView46, @NonNull TextView textView47, @NonNull TextView textView48,
      @NonNull TextView textView62) {
    this.rootView = rootView;
    this.button3retrait = button3retrait;
    this.textView16 = textView16;
    this.textView39 = textView39;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.textView62 = textView62;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBanqueRetraitValideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself, for example
    // through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBanqueRetraitValideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching. The explicit
    // addView below then does the attaching only when asked.
    View root = inflater.inflate(R.layout.activity_banque_retrait_valide, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBanqueRetraitValideBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The order of the lookups sets which id is reported. If both textView39 and textView62 are
    // absent, the loop breaks at textView39 first, and only that name appears in the exception.
    missingId: {
      id = R.id.button3retrait;
      Button button3retrait = rootView.findViewById(id);
      if (button3retrait == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = rootView.findViewById(id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = rootView.findViewById(id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = rootView.findViewById(id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = rootView.findViewById(id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = rootView.findViewById(id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = rootView.findViewById(id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = rootView.findViewById(id);
      if (textView48 == null) {
        break missingId;
      }

      // Last lookup. Only after it succeeds is the break path skipped and the binding returned.
      id = R.id.textView62;
      TextView textView62 = rootView.findViewById(id);
      if (textView62 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout, or it throws
      // ClassCastException.
      return new ActivityBanqueRetraitValideBinding((LinearLayout) rootView, button3retrait,
          textView16, textView39, textView43, textView44, textView45, textView46, textView47,
          textView48, textView62);
    }
    // id holds the value set just before the failing lookup, so getResourceName reports the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
