/*
 * Binds the activity_homes layout: a LinearLayout root containing a CarouselView and six
 * ImageViews. Both inflate overloads create the tree and delegate to bind. bind looks up the
 * carousel first and then the images in alphabetical id order, from hfive to htwo, and constructs
 * the binding only when all seven are present. The public final fields let callers configure the
 * carousel and the image taps without repeated lookups.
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

import com.synnapps.carouselview.CarouselView;

import io.emoney.ga.R;

public final class ActivityHomesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CarouselView carouselView;

  @NonNull
  public final ImageView hfive;

  @NonNull
  public final ImageView hfor;

  @NonNull
  public final ImageView hone;

  @NonNull
  public final ImageView hsix;

  @NonNull
  public final ImageView hthree;

  @NonNull
  public final ImageView htwo;

  /**
   * The constructor's parameter order must match the arguments in bind, because the six ImageView
   * parameters share one type and a swap would not be caught by the compiler.
   */
  private ActivityHomesBinding(@NonNull LinearLayout rootView, @NonNull CarouselView carouselView,
      @NonNull ImageView hfive, @NonNull ImageView hfor, @NonNull ImageView hone,
      @NonNull ImageView hsix, @NonNull ImageView hthree, @NonNull ImageView htwo) {
    this.rootView = rootView;
    this.carouselView = carouselView;
    this.hfive = hfive;
    this.hfor = hfor;
    this.hone = hone;
    this.hsix = hsix;
    this.hthree = hthree;
    this.htwo = htwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the returned root must be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, a non-null parent only provides layout parameters. Attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.activity_homes, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomesBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The carousel is checked before any image. If it is missing, id keeps carouselView's value
    // and none of the six ImageViews is searched.
    missingId: {
      id = R.id.carouselView;
      CarouselView carouselView = rootView.findViewById(id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.hfive;
      ImageView hfive = rootView.findViewById(id);
      if (hfive == null) {
        break missingId;
      }

      id = R.id.hfor;
      ImageView hfor = rootView.findViewById(id);
      if (hfor == null) {
        break missingId;
      }

      id = R.id.hone;
      ImageView hone = rootView.findViewById(id);
      if (hone == null) {
        break missingId;
      }

      id = R.id.hsix;
      ImageView hsix = rootView.findViewById(id);
      if (hsix == null) {
        break missingId;
      }

      id = R.id.hthree;
      ImageView hthree = rootView.findViewById(id);
      if (hthree == null) {
        break missingId;
      }

      id = R.id.htwo;
      ImageView htwo = rootView.findViewById(id);
      if (htwo == null) {
        break missingId;
      }

      // Built only after all seven lookups succeed. The cast requires the root element to be a
      // LinearLayout.
      return new ActivityHomesBinding((LinearLayout) rootView, carouselView, hfive, hfor, hone,
          hsix, hthree, htwo);
    }
    // Reached only through a break, with id on the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
