/*
 * Binds the activity_banque_depot layout: a LinearLayout root holding a Spinner, five
 * TextInputEditText inputs, a MaterialButton and a TextView. The inflate overloads build the
 * hierarchy and hand it to bind. bind resolves all eight children in a fixed order and passes them
 * to the private constructor, so each public field is set once and is never null. Code using the
 * binding reads the inputs and the button straight from these fields, and a layout missing any of
 * the eight IDs fails in bind rather than at first use.
 */
package io.emoney.ga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import io.emoney.ga.R;

public final class ActivityBanqueDepotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner depotBanque;

  @NonNull
  public final TextInputEditText depotCompte;

  @NonNull
  public final TextInputEditText depotMobilemoney;

  @NonNull
  public final TextInputEditText depotMontant;

  @NonNull
  public final TextInputEditText depotNom;

  @NonNull
  public final TextInputEditText depotPrenom;

  @NonNull
  public final MaterialButton nextBtnDepot;

  @NonNull
  public final TextView textView9;

  private ActivityBanqueDepotBinding(@NonNull LinearLayout rootView, @NonNull Spinner depotBanque,
      @NonNull TextInputEditText depotCompte, @NonNull TextInputEditText depotMobilemoney,
      @NonNull TextInputEditText depotMontant, @NonNull TextInputEditText depotNom,
      @NonNull TextInputEditText depotPrenom, @NonNull MaterialButton nextBtnDepot,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.depotBanque = depotBanque;
    this.depotCompte = depotCompte;
    this.depotMobilemoney = depotMobilemoney;
    this.depotMontant = depotMontant;
    this.depotNom = depotNom;
    this.depotPrenom = depotPrenom;
    this.nextBtnDepot = nextBtnDepot;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBanqueDepotBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching, so the root gets
    // no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBanqueDepotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root instead of parent, which is what bind casts to
    // LinearLayout. Attaching is left to addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_banque_depot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBanqueDepotBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.depot_banque;
      // findViewById returns a generic type that is cast on assignment, so a view with this ID
      // that is not a Spinner throws ClassCastException here instead of taking the missing-view
      // path.
      Spinner depotBanque = rootView.findViewById(id);
      if (depotBanque == null) {
        break missingId;
      }

      id = R.id.depot_compte;
      TextInputEditText depotCompte = rootView.findViewById(id);
      if (depotCompte == null) {
        break missingId;
      }

      id = R.id.depot_mobilemoney;
      TextInputEditText depotMobilemoney = rootView.findViewById(id);
      if (depotMobilemoney == null) {
        break missingId;
      }

      id = R.id.depot_montant;
      TextInputEditText depotMontant = rootView.findViewById(id);
      if (depotMontant == null) {
        break missingId;
      }

      id = R.id.depot_nom;
      TextInputEditText depotNom = rootView.findViewById(id);
      if (depotNom == null) {
        break missingId;
      }

      id = R.id.depot_prenom;
      TextInputEditText depotPrenom = rootView.findViewById(id);
      if (depotPrenom == null) {
        break missingId;
      }

      id = R.id.next_btn_depot;
      MaterialButton nextBtnDepot = rootView.findViewById(id);
      if (nextBtnDepot == null) {
        break missingId;
      }

      // textView9 is checked last, so it is reported as missing only when all seven views before
      // it were found.
      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      // The constructor arguments are positional, and five of them share the type
      // TextInputEditText, so reordering them would still compile but put views in the wrong
      // fields. The cast needs a LinearLayout root.
      return new ActivityBanqueDepotBinding((LinearLayout) rootView, depotBanque, depotCompte,
          depotMobilemoney, depotMontant, depotNom, depotPrenom, nextBtnDepot, textView9);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
