/*
 * Binds a layout with the same shape as the other facture binding: a LinearLayout root, two
 * Buttons and thirteen TextViews, each held in a final field. The inflate overloads create the
 * root and pass it to bind. Bind finds each child by id in a fixed order and calls the private
 * constructor only when every lookup succeeds. After construction nothing changes, so the binding
 * simply mirrors the view tree it was built from.
 */
package io.emoney.ga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.emoney.ga.R;

public final class ActivityMtnFactureBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is also the view a caller attaches or sets as content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnairtelmtn;

  @NonNull
  public final Button btnairtelmtn2;

  @NonNull
  public final TextView text10mtn;

  @NonNull
  public final TextView text11mtn;

  @NonNull
  public final TextView text12mtn;

  @NonNull
  public final TextView text1mtn;

  @NonNull
  public final TextView text2mtn;

  @NonNull
  public final TextView text3mtn;

  @NonNull
  public final TextView text4mtn;

  @NonNull
  public final TextView text5mtn;

  @NonNull
  public final TextView text6mtn;

  @NonNull
  public final TextView text7mtn;

  @NonNull
  public final TextView text8mtn;

  @NonNull
  public final TextView text9mtn;

  /**
   * R.id.textView64 is the same constant the other facture binding uses, because ids share one
   * namespace. Each lookup searches only its own rootView, so the two layouts do not interfere.
   */
  @NonNull
  public final TextView textView64;

  /**
   * Private so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityMtnFactureBinding(@NonNull LinearLayout rootView, @NonNull Button btnairtelmtn,
      @NonNull Button btnairtelmtn2, @NonNull TextView text10mtn, @NonNull TextView text11mtn,
      @NonNull TextView text12mtn, @NonNull TextView text1mtn, @NonNull TextView text2mtn,
      @NonNull TextView text3mtn, @NonNull TextView text4mtn, @NonNull TextView text5mtn,
      @NonNull TextView text6mtn, @NonNull TextView text7mtn, @NonNull TextView text8mtn,
      @NonNull TextView text9mtn, @NonNull TextView textView64) {
    this.rootView = rootView;
    this.btnairtelmtn = btnairtelmtn;
    this.btnairtelmtn2 = btnairtelmtn2;
    this.text10mtn = text10mtn;
    this.text11mtn = text11mtn;
    this.text12mtn = text12mtn;
    this.text1mtn = text1mtn;
    this.text2mtn = text2mtn;
    this.text3mtn = text3mtn;
    this.text4mtn = text4mtn;
    this.text5mtn = text5mtn;
    this.text6mtn = text6mtn;
    this.text7mtn = text7mtn;
    this.text8mtn = text8mtn;
    this.text9mtn = text9mtn;
    this.textView64 = textView64;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMtnFactureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMtnFactureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params; attach
    // is always false at this call.
    View root = inflater.inflate(R.layout.activity_mtn_facture, parent, false);
    // The manual attach calls addView on parent, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view can be passed, but its subtree must contain all fifteen ids and the view itself must
   * be a LinearLayout for the cast at the end.
   */
  @NonNull
  public static ActivityMtnFactureBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnairtelmtn;
      Button btnairtelmtn = rootView.findViewById(id);
      if (btnairtelmtn == null) {
        break missingId;
      }

      id = R.id.btnairtelmtn2;
      Button btnairtelmtn2 = rootView.findViewById(id);
      if (btnairtelmtn2 == null) {
        break missingId;
      }

      id = R.id.text10mtn;
      TextView text10mtn = rootView.findViewById(id);
      if (text10mtn == null) {
        break missingId;
      }

      id = R.id.text11mtn;
      TextView text11mtn = rootView.findViewById(id);
      if (text11mtn == null) {
        break missingId;
      }

      id = R.id.text12mtn;
      TextView text12mtn = rootView.findViewById(id);
      if (text12mtn == null) {
        break missingId;
      }

      id = R.id.text1mtn;
      TextView text1mtn = rootView.findViewById(id);
      if (text1mtn == null) {
        break missingId;
      }

      id = R.id.text2mtn;
      TextView text2mtn = rootView.findViewById(id);
      if (text2mtn == null) {
        break missingId;
      }

      id = R.id.text3mtn;
      TextView text3mtn = rootView.findViewById(id);
      if (text3mtn == null) {
        break missingId;
      }

      id = R.id.text4mtn;
      TextView text4mtn = rootView.findViewById(id);
      if (text4mtn == null) {
        break missingId;
      }

      id = R.id.text5mtn;
      TextView text5mtn = rootView.findViewById(id);
      if (text5mtn == null) {
        break missingId;
      }

      id = R.id.text6mtn;
      TextView text6mtn = rootView.findViewById(id);
      if (text6mtn == null) {
        break missingId;
      }

      id = R.id.text7mtn;
      TextView text7mtn = rootView.findViewById(id);
      if (text7mtn == null) {
        break missingId;
      }

      id = R.id.text8mtn;
      TextView text8mtn = rootView.findViewById(id);
      if (text8mtn == null) {
        break missingId;
      }

      id = R.id.text9mtn;
      TextView text9mtn = rootView.findViewById(id);
      if (text9mtn == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = rootView.findViewById(id);
      if (textView64 == null) {
        break missingId;
      }

      // All fifteen lookups succeeded at this point. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityMtnFactureBinding((LinearLayout) rootView, btnairtelmtn, btnairtelmtn2,
          text10mtn, text11mtn, text12mtn, text1mtn, text2mtn, text3mtn, text4mtn, text5mtn,
          text6mtn, text7mtn, text8mtn, text9mtn, textView64);
    }
    // Reached only through a break, with id set to the failing lookup. For example, if every other
    // view is present but textView64 is absent, id is R.id.textView64 and its resource name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Turns a missing view into an immediate exception, so no caller ever receives a binding with
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
