/*
 * Wraps the activity_add_infos layout in an object holding its root LinearLayout, one
 * MaterialButton and five TextInputEditText fields. Callers either inflate the layout with one of
 * the two inflate overloads, both of which end in bind, or pass an already inflated view straight
 * to bind. bind looks up each child once and hands them all to the private constructor, so each
 * public field is fixed for the life of the binding and is never null. A layout lacking any of the
 * six IDs fails at bind time instead of later, at first use.
 */
package io.emoney.ga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import io.emoney.ga.R;

public final class ActivityAddInfosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextInputEditText userAdresse;

  @NonNull
  public final TextInputEditText userContact;

  @NonNull
  public final TextInputEditText userNom;

  @NonNull
  public final TextInputEditText userPays;

  @NonNull
  public final TextInputEditText userPrenom;

  private ActivityAddInfosBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton nextButton, @NonNull TextInputEditText userAdresse,
      @NonNull TextInputEditText userContact, @NonNull TextInputEditText userNom,
      @NonNull TextInputEditText userPays, @NonNull TextInputEditText userPrenom) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.userAdresse = userAdresse;
    this.userContact = userContact;
    this.userNom = userNom;
    this.userPays = userPays;
    this.userPrenom = userPrenom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddInfosBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the view gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is the
    // view bind expects; parent is still passed so it can supply layout params. Attaching is done
    // by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_infos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddInfosBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.next_button;
      MaterialButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.user_adresse;
      TextInputEditText userAdresse = rootView.findViewById(id);
      if (userAdresse == null) {
        break missingId;
      }

      id = R.id.user_contact;
      TextInputEditText userContact = rootView.findViewById(id);
      if (userContact == null) {
        break missingId;
      }

      id = R.id.user_nom;
      TextInputEditText userNom = rootView.findViewById(id);
      if (userNom == null) {
        break missingId;
      }

      id = R.id.user_pays;
      TextInputEditText userPays = rootView.findViewById(id);
      if (userPays == null) {
        break missingId;
      }

      id = R.id.user_prenom;
      TextInputEditText userPrenom = rootView.findViewById(id);
      if (userPrenom == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type makes
      // this throw ClassCastException.
      return new ActivityAddInfosBinding((LinearLayout) rootView, nextButton, userAdresse,
          userContact, userNom, userPays, userPrenom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
