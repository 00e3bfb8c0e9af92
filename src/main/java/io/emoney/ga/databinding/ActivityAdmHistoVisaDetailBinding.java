/*
 * Binds the activity_adm_histo_visa_detail layout and exposes only its ConstraintLayout root,
 * since no child views are declared as fields. inflate builds the view and calls bind, which wraps
 * the root without looking anything up.
 */
package io.emoney.ga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.emoney.ga.R;

public final class ActivityAdmHistoVisaDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityAdmHistoVisaDetailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdmHistoVisaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdmHistoVisaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root, not parent; any attaching is left to addView,
    // which fails on a null parent.
    View root = inflater.inflate(R.layout.activity_adm_histo_visa_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdmHistoVisaDetailBinding bind(@NonNull View rootView) {
    // A runtime guard against a null view, since the annotation alone does not stop one.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout's root is a ConstraintLayout.
    return new ActivityAdmHistoVisaDetailBinding((ConstraintLayout) rootView);
  }
}
