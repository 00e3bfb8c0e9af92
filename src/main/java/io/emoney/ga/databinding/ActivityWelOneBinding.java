/*
 * Binds the activity_wel_one layout to an object holding its root ConstraintLayout and two
 * ImageView children. inflate creates the tree, and bind finds both views in a fixed order,
 * returning an instance or throwing a NullPointerException that names the first absent id.
 */
package io.emoney.ga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.emoney.ga.R;

public final class ActivityWelOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnOne;

  @NonNull
  public final ImageView imageView;

  private ActivityWelOneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnOne,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.btnOne = btnOne;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that inflate returns it. With attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_wel_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelOneBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The field btnOne is found under the id btn_one. If btn_one is absent, imageView is never
      // searched and only btn_one is reported. A non-ImageView under this id throws
      // ClassCastException.
      id = R.id.btn_one;
      ImageView btnOne = rootView.findViewById(id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only when both views exist. The cast requires the view given to bind to be a
      // ConstraintLayout.
      return new ActivityWelOneBinding((ConstraintLayout) rootView, btnOne, imageView);
    }
    // Converts the failing id into a package:id/name string, such as one ending in id/imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
