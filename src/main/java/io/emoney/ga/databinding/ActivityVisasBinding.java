/*
 * Binds the activity_visas layout to an object holding its LinearLayout root and two ImageView
 * children. inflate creates the tree, and bind looks up both views, returning an instance or
 * throwing a NullPointerException with the first absent id.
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

public final class ActivityVisasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView visaacht;

  @NonNull
  public final ImageView visarech;

  private ActivityVisasBinding(@NonNull LinearLayout rootView, @NonNull ImageView visaacht,
      @NonNull ImageView visarech) {
    this.rootView = rootView;
    this.visaacht = visaacht;
    this.visarech = visarech;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called unattached so that it returns the new root. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_visas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisasBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // visaacht is checked first. If both views are absent, only visaacht is reported. The
      // ImageView cast throws ClassCastException for another view type under this id.
      id = R.id.visaacht;
      ImageView visaacht = rootView.findViewById(id);
      if (visaacht == null) {
        break missingId;
      }

      id = R.id.visarech;
      ImageView visarech = rootView.findViewById(id);
      if (visarech == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires a LinearLayout root.
      return new ActivityVisasBinding((LinearLayout) rootView, visaacht, visarech);
    }
    // This gives a package:id/name string, such as one ending in id/visarech when only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
