/*
 * Gives typed access to the two buttons and thirteen text views declared in the
 * R.layout.activity_rapid_facture layout. Callers either call inflate, which creates the tree and
 * passes it on, or call bind with a view they already have. bind looks up fifteen ids in a fixed
 * order and constructs the object only when every lookup succeeds. Otherwise it throws a
 * NullPointerException that names the first id it did not find.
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

/**
 * Implements ViewBinding; getRoot returns the tree's top view.
 */
public final class ActivityRapidFactureBinding implements ViewBinding {
  /**
   * Holds the argument of bind after a cast to LinearLayout, so this layout's root must be that
   * class or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is assigned once, in the constructor, from a view bind already found, so it is
   * non-null and fixed.
   */
  @NonNull
  public final Button btnairtelrapid;

  @NonNull
  public final Button btnairtelrapid2;

  @NonNull
  public final TextView text10rapid;

  @NonNull
  public final TextView text11rapid;

  @NonNull
  public final TextView text12rapid;

  @NonNull
  public final TextView text1rapid;

  @NonNull
  public final TextView text2rapid;

  @NonNull
  public final TextView text3rapid;

  @NonNull
  public final TextView text4rapid;

  @NonNull
  public final TextView text5rapid;

  @NonNull
  public final TextView text6rapid;

  @NonNull
  public final TextView text7rapid;

  @NonNull
  public final TextView text8rapid;

  @NonNull
  public final TextView text9rapid;

  @NonNull
  public final TextView textView64;

  /**
   * Private, so instances exist only through bind, which has checked every argument before this
   * call.
   */
  private ActivityRapidFactureBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnairtelrapid, @NonNull Button btnairtelrapid2,
      @NonNull TextView text10rapid, @NonNull TextView text11rapid,
      @NonNull TextView text12rapid, @NonNull TextView text1rapid, @NonNull TextView text2rapid,
      @NonNull TextView text3rapid, @NonNull TextView text4rapid, @NonNull TextView text5rapid,
      @NonNull TextView text6rapid, @NonNull TextView text7rapid, @NonNull TextView text8rapid,
      @NonNull TextView text9rapid, @NonNull TextView textView64) {
    this.rootView = rootView;
    this.btnairtelrapid = btnairtelrapid;
    this.btnairtelrapid2 = btnairtelrapid2;
    this.text10rapid = text10rapid;
    this.text11rapid = text11rapid;
    this.text12rapid = text12rapid;
    this.text1rapid = text1rapid;
    this.text2rapid = text2rapid;
    this.text3rapid = text3rapid;
    this.text4rapid = text4rapid;
    this.text5rapid = text5rapid;
    this.text6rapid = text6rapid;
    this.text7rapid = text7rapid;
    this.text8rapid = text8rapid;
    this.text9rapid = text9rapid;
    this.textView64 = textView64;
  }

  /**
   * Returns the view passed to bind, the layout's own root rather than any parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes are not resolved
   * against a container.
   */
  @NonNull
  public static ActivityRapidFactureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is only usable with attachToParent false; when it is true, parent.addView is
   * called without a check.
   */
  @NonNull
  public static ActivityRapidFactureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout root that bind needs; giving parent
    // still lets the root get layout parameters that match it.
    View root = inflater.inflate(R.layout.activity_rapid_facture, parent, false);
    // Manual attaching after inflation leaves root unchanged.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because addView runs first, a bind failure leaves root inside parent with no binding
    // returned.
    return bind(root);
  }

  /**
   * findViewById searches rootView and everything below it, so the argument should be this
   * layout's root.
   */
  @NonNull
  public static ActivityRapidFactureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labelled block: a null lookup breaks out with id still set to the failed id and reaches the
    // throw; a run where every lookup succeeds returns inside the block.
    missingId: {
      id = R.id.btnairtelrapid;
      // The generic findViewById casts on assignment, so a non-Button view under this id throws
      // ClassCastException here.
      Button btnairtelrapid = rootView.findViewById(id);
      if (btnairtelrapid == null) {
        break missingId;
      }

      id = R.id.btnairtelrapid2;
      Button btnairtelrapid2 = rootView.findViewById(id);
      if (btnairtelrapid2 == null) {
        break missingId;
      }

      // Order is by name, so text10rapid to text12rapid come before text1rapid; if text2rapid is
      // absent, six lookups pass and id ends as R.id.text2rapid.
      id = R.id.text10rapid;
      TextView text10rapid = rootView.findViewById(id);
      if (text10rapid == null) {
        break missingId;
      }

      id = R.id.text11rapid;
      TextView text11rapid = rootView.findViewById(id);
      if (text11rapid == null) {
        break missingId;
      }

      id = R.id.text12rapid;
      TextView text12rapid = rootView.findViewById(id);
      if (text12rapid == null) {
        break missingId;
      }

      id = R.id.text1rapid;
      TextView text1rapid = rootView.findViewById(id);
      if (text1rapid == null) {
        break missingId;
      }

      id = R.id.text2rapid;
      TextView text2rapid = rootView.findViewById(id);
      if (text2rapid == null) {
        break missingId;
      }

      id = R.id.text3rapid;
      TextView text3rapid = rootView.findViewById(id);
      if (text3rapid == null) {
        break missingId;
      }

      id = R.id.text4rapid;
      TextView text4rapid = rootView.findViewById(id);
      if (text4rapid == null) {
        break missingId;
      }

      id = R.id.text5rapid;
      TextView text5rapid = rootView.findViewById(id);
      if (text5rapid == null) {
        break missingId;
      }

      id = R.id.text6rapid;
      TextView text6rapid = rootView.findViewById(id);
      if (text6rapid == null) {
        break missingId;
      }

      id = R.id.text7rapid;
      TextView text7rapid = rootView.findViewById(id);
      if (text7rapid == null) {
        break missingId;
      }

      id = R.id.text8rapid;
      TextView text8rapid = rootView.findViewById(id);
      if (text8rapid == null) {
        break missingId;
      }

      id = R.id.text9rapid;
      TextView text9rapid = rootView.findViewById(id);
      if (text9rapid == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = rootView.findViewById(id);
      if (textView64 == null) {
        break missingId;
      }

      // Runs only after all fifteen views were found.
      return new ActivityRapidFactureBinding((LinearLayout) rootView, btnairtelrapid,
          btnairtelrapid2, text10rapid, text11rapid, text12rapid, text1rapid, text2rapid, text3rapid,
          text4rapid, text5rapid, text6rapid, text7rapid, text8rapid, text9rapid, textView64);
    }
    // getResourceName gives the package:type/entry name for the failed id, so the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, since checking stops at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
