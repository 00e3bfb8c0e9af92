package io.emoney.ga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.emoney.ga.R;

public final class RowBanqueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bqdateEmploi;

  @NonNull
  public final TextView bqentrEmploi;

  @NonNull
  public final ImageView bqimageViewProfilePicture;

  @NonNull
  public final TextView bqtitreEmploi;

  private RowBanqueBinding(@NonNull LinearLayout rootView, @NonNull TextView bqdateEmploi,
      @NonNull TextView bqentrEmploi, @NonNull ImageView bqimageViewProfilePicture,
      @NonNull TextView bqtitreEmploi) {
    this.rootView = rootView;
    this.bqdateEmploi = bqdateEmploi;
    this.bqentrEmploi = bqentrEmploi;
    this.bqimageViewProfilePicture = bqimageViewProfilePicture;
    this.bqtitreEmploi = bqtitreEmploi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBanqueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBanqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the row; the parent only shapes the layout
    // parameters, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.row_banque, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBanqueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in the order date, entr, image, titre; when several are missing, only
    // the first in this order is reported.
    missingId: {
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

      // This child is read as an ImageView, unlike the three TextView children.
      id = R.id.bqimageView_profile_picture;
      ImageView bqimageViewProfilePicture = rootView.findViewById(id);
      if (bqimageViewProfilePicture == null) {
        break missingId;
      }

      id = R.id.bqtitre_emploi;
      TextView bqtitreEmploi = rootView.findViewById(id);
      if (bqtitreEmploi == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every child was found; another root type throws
      // ClassCastException here.
      return new RowBanqueBinding((LinearLayout) rootView, bqdateEmploi, bqentrEmploi,
          bqimageViewProfilePicture, bqtitreEmploi);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
