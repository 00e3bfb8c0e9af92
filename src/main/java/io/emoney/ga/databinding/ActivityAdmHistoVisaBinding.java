/*
 * Binds the activity_adm_histo_visa layout, whose ConstraintLayout root must hold a RecyclerView,
 * a TextInputLayout and a TextInputEditText. Both inflate overloads build the hierarchy and call
 * bind. bind resolves each child one time and fixes it in a final field, so users of the binding
 * never repeat findViewById for these views.
 */
package io.emoney.ga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.emoney.ga.R;

public final class ActivityAdmHistoVisaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView HistovisasViewadm;

  @NonNull
  public final TextInputLayout outlinedTextField;

  @NonNull
  public final TextInputEditText searchFieldVisaadm;

  private ActivityAdmHistoVisaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView HistovisasViewadm, @NonNull TextInputLayout outlinedTextField,
      @NonNull TextInputEditText searchFieldVisaadm) {
    this.rootView = rootView;
    this.HistovisasViewadm = HistovisasViewadm;
    this.outlinedTextField = outlinedTextField;
    this.searchFieldVisaadm = searchFieldVisaadm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdmHistoVisaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdmHistoVisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view this layout's root, which bind casts. A
    // parent still supplies layout params, and the addView below throws if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.activity_adm_histo_visa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdmHistoVisaBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Field names differ from the IDs they are looked up by, for example Histovisas_viewadm is
      // stored as HistovisasViewadm, so lookups must use the ID spelling. If several IDs are
      // absent, the first one checked here is the one reported.
      id = R.id.Histovisas_viewadm;
      RecyclerView HistovisasViewadm = rootView.findViewById(id);
      if (HistovisasViewadm == null) {
        break missingId;
      }

      id = R.id.outlinedTextField;
      TextInputLayout outlinedTextField = rootView.findViewById(id);
      if (outlinedTextField == null) {
        break missingId;
      }

      id = R.id.search_field_visaadm;
      TextInputEditText searchFieldVisaadm = rootView.findViewById(id);
      if (searchFieldVisaadm == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityAdmHistoVisaBinding((ConstraintLayout) rootView, HistovisasViewadm,
          outlinedTextField, searchFieldVisaadm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
