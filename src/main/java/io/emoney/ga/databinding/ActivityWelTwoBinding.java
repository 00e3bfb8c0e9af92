/*
 * Binds the activity_wel_two layout: a ConstraintLayout root holding two ImageViews, which bind
 * finds by id and stores in public final fields. Both inflate overloads send the new tree through
 * bind, so a layout missing either view fails when it is inflated, not later on first use.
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

public final class ActivityWelTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnTwo;

  @NonNull
  public final ImageView imageView2;

  private ActivityWelTwoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnTwo,
      @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.btnTwo = btnTwo;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. Attachment happens through addView, so true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_wel_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first missing view. For
    // example, if btn_two is found but imageView2 is not, the message names imageView2.
    missingId: {
      id = R.id.btn_two;
      ImageView btnTwo = rootView.findViewById(id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      return new ActivityWelTwoBinding((ConstraintLayout) rootView, btnTwo, imageView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
