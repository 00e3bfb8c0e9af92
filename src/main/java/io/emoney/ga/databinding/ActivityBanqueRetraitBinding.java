/*
 * Holds typed references to the views of the activity_banque_retrait layout: a LinearLayout root,
 * one MaterialButton, four TextInputEditText fields and one TextView. Both inflate overloads build
 * the layout and pass its root to bind. bind finds each child by id and calls the private
 * constructor only when all six are found, so an instance never holds a null child. Callers get
 * the root through getRoot and the children through public final fields, which are set once in the
 * constructor.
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
import com.google.android.material.textfield.TextInputEditText;

import io.emoney.ga.R;

public final class ActivityBanqueRetraitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton nextBtnRetrait;

  @NonNull
  public final TextInputEditText retraitCode;

  @NonNull
  public final TextInputEditText retraitMontnt;

  @NonNull
  public final TextInputEditText retraitNom;

  @NonNull
  public final TextInputEditText retraitNumero;

  @NonNull
  public final TextView textView9;

  /**
   * Private, so instances come only from bind, after every child has been checked for null.
   */
  private ActivityBanqueRetraitBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton nextBtnRetrait, @NonNull TextInputEditText retraitCode,
      @NonNull TextInputEditText retraitMontnt, @NonNull TextInputEditText retraitNom,
      @NonNull TextInputEditText retraitNumero, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.nextBtnRetrait = nextBtnRetrait;
    this.retraitCode = retraitCode;
    this.retraitMontnt = retraitMontnt;
    this.retraitNom = retraitNom;
    this.retraitNumero = retraitNumero;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBanqueRetraitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBanqueRetraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent is used only to build the root's layout
    // parameters. Attaching is left to addView below, which keeps the returned view as the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_banque_retrait, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBanqueRetraitBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A break leaves the block with id still holding the view that was not found. For example, if
    // retrait_code is absent the search stops there, retrait_montnt and later ids are never looked
    // up, and the message names retrait_code.
    missingId: {
      id = R.id.next_btn_retrait;
      MaterialButton nextBtnRetrait = rootView.findViewById(id);
      if (nextBtnRetrait == null) {
        break missingId;
      }

      id = R.id.retrait_code;
      TextInputEditText retraitCode = rootView.findViewById(id);
      if (retraitCode == null) {
        break missingId;
      }

      id = R.id.retrait_montnt;
      TextInputEditText retraitMontnt = rootView.findViewById(id);
      if (retraitMontnt == null) {
        break missingId;
      }

      id = R.id.retrait_nom;
      TextInputEditText retraitNom = rootView.findViewById(id);
      if (retraitNom == null) {
        break missingId;
      }

      id = R.id.retrait_numero;
      TextInputEditText retraitNumero = rootView.findViewById(id);
      if (retraitNumero == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityBanqueRetraitBinding((LinearLayout) rootView, nextBtnRetrait, retraitCode,
          retraitMontnt, retraitNom, retraitNumero, textView9);
    }
    // Reached only through a break. The numeric id is turned back into its resource name so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
