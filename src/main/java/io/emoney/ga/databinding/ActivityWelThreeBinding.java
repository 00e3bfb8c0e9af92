/*
 * Wraps the root of the activity_wel_three layout, a ConstraintLayout, and holds no child views;
 * both inflate overloads build the view tree and pass it to bind, which wraps it.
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

public final class ActivityWelThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityWelThreeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is left to addView, so passing
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_wel_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelThreeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view being bound is not a ConstraintLayout.
    return new ActivityWelThreeBinding((ConstraintLayout) rootView);
  }
}
