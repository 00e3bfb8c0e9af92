package io.emoney.ga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.emoney.ga.R;

public final class RowTransfertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bqdateEmploi;

  @NonNull
  public final TextView bqentrEmploi;

  @NonNull
  public final TextView bqtitreEmploi;

  @NonNull
  public final TextView exdateEmploi;

  @NonNull
  public final TextView exdateStatut;

  private RowTransfertBinding(@NonNull LinearLayout rootView, @NonNull TextView bqdateEmploi,
      @NonNull TextView bqentrEmploi, @NonNull TextView bqtitreEmploi,
      @NonNull TextView exdateEmploi, @NonNull TextView exdateStatut) {
    this.rootView = rootView;
    this.bqdateEmploi = bqdateEmploi;
    this.bqentrEmploi = bqentrEmploi;
    this.bqtitreEmploi = bqtitreEmploi;
    this.exdateEmploi = exdateEmploi;
    this.exdateStatut = exdateStatut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTransfertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTransfertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the row itself; the parent only shapes layout
    // parameters, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.row_transfert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTransfertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing; here
      // bqdate_emploi is checked first and exdate_statut last.
      id = R.id.bqdate_emploi;
      TextView bqdateEmploi = rootView.findViewById(id);
      if (bqdateEmploi == null) {
        break missingId;
      }

      id = R.id.bqentr_emploi;
      TextView bqentrEmploi = rootView.findViewById(id);
      if (bqentrEmploi == null) {
        break missingId;
      }

      id = R.id.bqtitre_emploi;
      TextView bqtitreEmploi = rootView.findViewById(id);
      if (bqtitreEmploi == null) {
        break missingId;
      }

      id = R.id.exdate_emploi;
      TextView exdateEmploi = rootView.findViewById(id);
      if (exdateEmploi == null) {
        break missingId;
      }

      id = R.id.exdate_statut;
      TextView exdateStatut = rootView.findViewById(id);
      if (exdateStatut == null) {
        break missingId;
      }

      // Every child has been found by this point, so the cast to LinearLayout is the only
      // remaining way to fail, with ClassCastException.
      return new RowTransfertBinding((LinearLayout) rootView, bqdateEmploi, bqentrEmploi,
          bqtitreEmploi, exdateEmploi, exdateStatut);
    }
    // Reached only by a break, so id holds the failed lookup; for example, a missing exdate_emploi
    // ends here after the three bq lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
