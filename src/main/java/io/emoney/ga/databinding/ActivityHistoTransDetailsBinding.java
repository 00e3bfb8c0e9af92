/*
 * Binds the activity_histo_trans_details layout, which exposes no child views, so the binding
 * holds only its ConstraintLayout root. The inflate overloads create the root and bind wraps it
 * after a null check.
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

public final class ActivityHistoTransDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityHistoTransDetailsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoTransDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoTransDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; a non-null parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_histo_trans_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoTransDetailsBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only validation. Without it, a null root
    // would pass the cast and produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a ConstraintLayout root.
    return new ActivityHistoTransDetailsBinding((ConstraintLayout) rootView);
  }
}
