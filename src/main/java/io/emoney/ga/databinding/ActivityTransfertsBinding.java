/*
 * Wraps the activity_transferts layout in an object whose final fields hold its root LinearLayout
 * and nine ImageView children. The inflate overloads create the view tree and pass its root to
 * bind. bind looks up each id in a fixed order and returns a filled instance only when every view
 * is present. Otherwise it throws a NullPointerException that names the first absent id. Nothing
 * else is stored, and getRoot returns the view that bind received.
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

public final class ActivityTransfertsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView jubatrans;

  @NonNull
  public final ImageView moneyrans;

  @NonNull
  public final ImageView mtntrans;

  @NonNull
  public final ImageView orangtrans;

  @NonNull
  public final ImageView rapidtrans;

  @NonNull
  public final ImageView riatrans;

  @NonNull
  public final ImageView smalltrans;

  @NonNull
  public final ImageView westrans;

  @NonNull
  public final ImageView xpattrans;

  private ActivityTransfertsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView jubatrans, @NonNull ImageView moneyrans, @NonNull ImageView mtntrans,
      @NonNull ImageView orangtrans, @NonNull ImageView rapidtrans, @NonNull ImageView riatrans,
      @NonNull ImageView smalltrans, @NonNull ImageView westrans, @NonNull ImageView xpattrans) {
    this.rootView = rootView;
    this.jubatrans = jubatrans;
    this.moneyrans = moneyrans;
    this.mtntrans = mtntrans;
    this.orangtrans = orangtrans;
    this.rapidtrans = rapidtrans;
    this.riatrans = riatrans;
    this.smalltrans = smalltrans;
    this.westrans = westrans;
    this.xpattrans = xpattrans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransfertsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransfertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that inflate returns the new root rather than the
    // parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_transferts, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransfertsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, if moneyrans is absent, jubatrans is found,
      // the break happens at moneyrans, and mtntrans through xpattrans are never searched. Each
      // result is cast to ImageView, so another view type under the same id throws
      // ClassCastException.
      id = R.id.jubatrans;
      ImageView jubatrans = rootView.findViewById(id);
      if (jubatrans == null) {
        break missingId;
      }

      id = R.id.moneyrans;
      ImageView moneyrans = rootView.findViewById(id);
      if (moneyrans == null) {
        break missingId;
      }

      id = R.id.mtntrans;
      ImageView mtntrans = rootView.findViewById(id);
      if (mtntrans == null) {
        break missingId;
      }

      id = R.id.orangtrans;
      ImageView orangtrans = rootView.findViewById(id);
      if (orangtrans == null) {
        break missingId;
      }

      id = R.id.rapidtrans;
      ImageView rapidtrans = rootView.findViewById(id);
      if (rapidtrans == null) {
        break missingId;
      }

      id = R.id.riatrans;
      ImageView riatrans = rootView.findViewById(id);
      if (riatrans == null) {
        break missingId;
      }

      id = R.id.smalltrans;
      ImageView smalltrans = rootView.findViewById(id);
      if (smalltrans == null) {
        break missingId;
      }

      id = R.id.westrans;
      ImageView westrans = rootView.findViewById(id);
      if (westrans == null) {
        break missingId;
      }

      id = R.id.xpattrans;
      ImageView xpattrans = rootView.findViewById(id);
      if (xpattrans == null) {
        break missingId;
      }

      // Runs only after all nine views were found. The cast requires the view given to bind to be
      // a LinearLayout, or it throws ClassCastException.
      return new ActivityTransfertsBinding((LinearLayout) rootView, jubatrans, moneyrans,
          mtntrans, orangtrans, rapidtrans, riatrans, smalltrans, westrans, xpattrans);
    }
    // getResourceName resolves the failing id into a package:id/name string, so a missing
    // xpattrans yields a message ending in id/xpattrans.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
