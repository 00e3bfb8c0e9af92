/*
 * Binds the activity_visas_facture layout to an object holding its LinearLayout root, one
 * ImageView and sixteen TextViews in final fields. Both inflate overloads create the view tree and
 * pass its root to bind. bind then tries all seventeen ids in a fixed order. If every view is
 * found it calls the private constructor; if not, it throws a NullPointerException naming the
 * first id that was absent. Callers reach the views only through the public fields and the root
 * only through getRoot.
 */
package io.emoney.ga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.emoney.ga.R;

public final class ActivityVisasFactureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id btn_paid_visa and typed as ImageView, so it is used through ImageView and
   * View methods.
   */
  @NonNull
  public final ImageView btnPaidVisa;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView41dfd;

  @NonNull
  public final TextView textView42;

  /**
   * The constructor is private, so bind is the only way to build an instance, and bind calls it
   * only after every lookup returned non-null. Arguments are matched by position, so their order
   * must follow the parameter list.
   */
  private ActivityVisasFactureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnPaidVisa, @NonNull TextView textView19, @NonNull TextView textView20,
      @NonNull TextView textView21, @NonNull TextView textView22, @NonNull TextView textView23,
      @NonNull TextView textView24, @NonNull TextView textView25, @NonNull TextView textView26,
      @NonNull TextView textView27, @NonNull TextView textView28, @NonNull TextView textView29,
      @NonNull TextView textView30, @NonNull TextView textView31, @NonNull TextView textView32,
      @NonNull TextView textView41dfd, @NonNull TextView textView42) {
    this.rootView = rootView;
    this.btnPaidVisa = btnPaidVisa;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView41dfd = textView41dfd;
    this.textView42 = textView42;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisasFactureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisasFactureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here because inflate with true would return parent, not the
    // new root that bind must receive.
    View root = inflater.inflate(R.layout.activity_visas_facture, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisasFactureBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // btn_paid_visa is tried first. For example, if textView22 and textView30 are both absent,
      // the views up to textView21 are found, the break happens at textView22, and textView30 is
      // never searched or reported.
      id = R.id.btn_paid_visa;
      ImageView btnPaidVisa = rootView.findViewById(id);
      if (btnPaidVisa == null) {
        break missingId;
      }

      // The TextView casts accept subclasses such as Button or EditText, so only a view outside
      // the TextView hierarchy under this id throws ClassCastException.
      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = rootView.findViewById(id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = rootView.findViewById(id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = rootView.findViewById(id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      // textView41dfd is checked after textView32 and before textView42, and that order decides
      // which id is reported when several are missing.
      id = R.id.textView41dfd;
      TextView textView41dfd = rootView.findViewById(id);
      if (textView41dfd == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = rootView.findViewById(id);
      if (textView42 == null) {
        break missingId;
      }

      // Runs only when all seventeen views are present. The cast throws ClassCastException unless
      // the view given to bind is a LinearLayout.
      return new ActivityVisasFactureBinding((LinearLayout) rootView, btnPaidVisa, textView19,
          textView20, textView21, textView22, textView23, textView24, textView25, textView26,
          textView27, textView28, textView29, textView30, textView31, textView32, textView41dfd,
          textView42);
    }
    // The failing id becomes a package:id/name string. For example, a missing textView42 gives a
    // message ending in id/textView42.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
