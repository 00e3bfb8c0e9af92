/*
 * Binds the activity_historiques layout: a LinearLayout root with two ImageViews, histt and histv.
 * The inflate overloads create the tree and call bind, which requires both images before it builds
 * the binding. If either is absent, bind throws a NullPointerException naming it.
 */
package io.emoney.ga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.emoney.ga.R;

public final class ActivityHistoriquesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView histt;

  @NonNull
  public final ImageView histv;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private ActivityHistoriquesBinding(@NonNull LinearLayout rootView, @NonNull ImageView histt,
      @NonNull ImageView histv) {
    this.rootView = rootView;
    this.histt = histt;
    this.histv = histv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoriquesBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root with no parent, so the caller must add it to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoriquesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches; a non-null parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_historiques, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoriquesBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // histt is checked first, so if both images are missing the message names histt.
    missingId: {
      id = R.id.histt;
      ImageView histt = rootView.findViewById(id);
      if (histt == null) {
        break missingId;
      }

      id = R.id.histv;
      ImageView histv = rootView.findViewById(id);
      if (histv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ActivityHistoriquesBinding((LinearLayout) rootView, histt, histv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
