/*
 * Binds the activity_banques layout, whose LinearLayout root holds two ImageViews. The inflate
 * overloads create the tree and delegate to bind, which requires both images to be present before
 * it builds an instance. If either is missing it throws a NullPointerException naming the missing
 * id.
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

public final class ActivityBanquesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  private ActivityBanquesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBanquesBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root unattached and with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBanquesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; when requested, addView below attaches the root to
    // a parent that must be non-null.
    View root = inflater.inflate(R.layout.activity_banques, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBanquesBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups stop at the first miss. If imageView3 is absent, id keeps imageView3's value and
    // imageView4 is never searched.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      // Built only once both images are found; the cast requires a LinearLayout root.
      return new ActivityBanquesBinding((LinearLayout) rootView, imageView3, imageView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
