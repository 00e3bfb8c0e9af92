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

public final class RowEmploiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView dateEmploi;

  @NonNull
  public final TextView entrEmploi;

  @NonNull
  public final ImageView imageViewProfilePicture;

  @NonNull
  public final TextView titreEmploi;

  private RowEmploiBinding(@NonNull LinearLayout rootView, @NonNull TextView button,
      @NonNull TextView dateEmploi, @NonNull TextView entrEmploi,
      @NonNull ImageView imageViewProfilePicture, @NonNull TextView titreEmploi) {
    this.rootView = rootView;
    this.button = button;
    this.dateEmploi = dateEmploi;
    this.entrEmploi = entrEmploi;
    this.imageViewProfilePicture = imageViewProfilePicture;
    this.titreEmploi = titreEmploi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEmploiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEmploiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_emploi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEmploiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup fails and control leaves the block, id still
    // names the missing view.
    missingId: {
      // The view with ID button is read as a TextView, so a Button or any other TextView subclass
      // in the layout satisfies it.
      id = R.id.button;
      TextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.date_emploi;
      TextView dateEmploi = rootView.findViewById(id);
      if (dateEmploi == null) {
        break missingId;
      }

      id = R.id.entr_emploi;
      TextView entrEmploi = rootView.findViewById(id);
      if (entrEmploi == null) {
        break missingId;
      }

      id = R.id.imageView_profile_picture;
      ImageView imageViewProfilePicture = rootView.findViewById(id);
      if (imageViewProfilePicture == null) {
        break missingId;
      }

      id = R.id.titre_emploi;
      TextView titreEmploi = rootView.findViewById(id);
      if (titreEmploi == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException, but only
      // after all five children have been found.
      return new RowEmploiBinding((LinearLayout) rootView, button, dateEmploi, entrEmploi,
          imageViewProfilePicture, titreEmploi);
    }
    // For example, if only titre_emploi is missing, the four earlier lookups succeed and the
    // message names titre_emploi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
