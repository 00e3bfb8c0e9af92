/*
 * Binds the activity_adm_histo_trans_detail layout, which exposes no child views, so the binding
 * carries only its ConstraintLayout root. Both inflate overloads end in bind, and bind does no
 * child lookups.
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

public final class ActivityAdmHistoTransDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityAdmHistoTransDetailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdmHistoTransDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdmHistoTransDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root instead of parent; attaching happens only through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_adm_histo_trans_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdmHistoTransDetailBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null view is rejected here, with the parameter
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityAdmHistoTransDetailBinding((ConstraintLayout) rootView);
  }
}
