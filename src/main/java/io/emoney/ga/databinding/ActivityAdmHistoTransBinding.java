/*
 * Binds the activity_adm_histo_trans layout, whose ConstraintLayout root must contain a
 * RecyclerView, a TextInputLayout and a TextInputEditText. inflate creates the view hierarchy and
 * delegates to bind. bind looks up the three children once and stores them in final fields, so
 * code using the binding reads them directly without further findViewById calls.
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

public final class ActivityAdmHistoTransBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView HistoTransViewadm;

  @NonNull
  public final TextInputLayout outlinedTextField;

  @NonNull
  public final TextInputEditText searchFieldTransadm;

  private ActivityAdmHistoTransBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView HistoTransViewadm, @NonNull TextInputLayout outlinedTextField,
      @NonNull TextInputEditText searchFieldTransadm) {
    this.rootView = rootView;
    this.HistoTransViewadm = HistoTransViewadm;
    this.outlinedTextField = outlinedTextField;
    this.searchFieldTransadm = searchFieldTransadm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdmHistoTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdmHistoTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root itself, which bind needs. parent only
    // contributes layout params here and is joined by addView below, so a true flag with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.activity_adm_histo_trans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdmHistoTransBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The check order decides which ID the exception names when several are absent: if both
      // HistoTransViewadm and searchFieldTransadm are missing, only HistoTransViewadm is reported.
      id = R.id.HistoTransViewadm;
      RecyclerView HistoTransViewadm = rootView.findViewById(id);
      if (HistoTransViewadm == null) {
        break missingId;
      }

      id = R.id.outlinedTextField;
      TextInputLayout outlinedTextField = rootView.findViewById(id);
      if (outlinedTextField == null) {
        break missingId;
      }

      id = R.id.searchFieldTransadm;
      TextInputEditText searchFieldTransadm = rootView.findViewById(id);
      if (searchFieldTransadm == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. findViewById searches the whole subtree under
      // rootView, so views nested at any depth with these IDs are accepted.
      return new ActivityAdmHistoTransBinding((ConstraintLayout) rootView, HistoTransViewadm,
          outlinedTextField, searchFieldTransadm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
