/*
 * Gives typed access to the two buttons and thirteen text views of the
 * R.layout.activity_orange_facture layout. Callers go through inflate, which builds the tree and
 * passes it to bind, or call bind directly on a view they already hold. bind checks fifteen ids in
 * a fixed order and builds the object only if every one is found; otherwise it throws a
 * NullPointerException naming the first absent id. The instance holds references only and does
 * nothing after construction.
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
 * As a ViewBinding, the object exposes the tree's top view through getRoot.
 */
public final class ActivityOrangeFactureBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to LinearLayout, so that layout's root must be a
   * LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is assigned once by the constructor, so it cannot be null or point to
   * another view later.
   */
  @NonNull
  public final Button btnairtelorange;

  @NonNull
  public final Button btnairtelorange2;

  @NonNull
  public final TextView text10orange;

  @NonNull
  public final TextView text11orange;

  @NonNull
  public final TextView text12orange;

  @NonNull
  public final TextView text1orange;

  @NonNull
  public final TextView text2orange;

  @NonNull
  public final TextView text3orange;

  @NonNull
  public final TextView text4orange;

  @NonNull
  public final TextView text5orange;

  @NonNull
  public final TextView text6orange;

  @NonNull
  public final TextView text7orange;

  @NonNull
  public final TextView text8orange;

  @NonNull
  public final TextView text9orange;

  @NonNull
  public final TextView textView64;

  /**
   * Reachable only from bind, which hands over views already checked for null; nothing is
   * validated again here.
   */
  private ActivityOrangeFactureBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnairtelorange, @NonNull Button btnairtelorange2,
      @NonNull TextView text10orange, @NonNull TextView text11orange,
      @NonNull TextView text12orange, @NonNull TextView text1orange, @NonNull TextView text2orange,
      @NonNull TextView text3orange, @NonNull TextView text4orange, @NonNull TextView text5orange,
      @NonNull TextView text6orange, @NonNull TextView text7orange, @NonNull TextView text8orange,
      @NonNull TextView text9orange, @NonNull TextView textView64) {
    this.rootView = rootView;
    this.btnairtelorange = btnairtelorange;
    this.btnairtelorange2 = btnairtelorange2;
    this.text10orange = text10orange;
    this.text11orange = text11orange;
    this.text12orange = text12orange;
    this.text1orange = text1orange;
    this.text2orange = text2orange;
    this.text3orange = text3orange;
    this.text4orange = text4orange;
    this.text5orange = text5orange;
    this.text6orange = text6orange;
    this.text7orange = text7orange;
    this.text8orange = text8orange;
    this.text9orange = text9orange;
    this.textView64 = textView64;
  }

  /**
   * Returns the view bind received, which is the inflated layout root and not a parent container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; XML layout_ attributes on the
   * root are therefore not applied against a container.
   */
  @NonNull
  public static ActivityOrangeFactureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since parent.addView is then called
   * without a check.
   */
  @NonNull
  public static ActivityOrangeFactureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes LayoutInflater return the layout's root instead of the parent,
    // which is what bind requires; parent is still passed so layout parameters are generated for
    // it.
    View root = inflater.inflate(R.layout.activity_orange_facture, parent, false);
    // Attaching here, after inflation, keeps the returned root unchanged.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, root has already been added to parent and stays there.
    return bind(root);
  }

  /**
   * findViewById searches rootView itself and its children; any view that is not this layout's
   * root will normally fail at an early id.
   */
  @NonNull
  public static ActivityOrangeFactureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labelled block: a failed lookup breaks out with id set to the failing view's id and falls
    // through to the throw; a full run returns from inside the block.
    missingId: {
      id = R.id.btnairtelorange;
      // The generic findViewById casts on assignment, so a view with this id of a non-Button class
      // fails with ClassCastException instead of reaching the null check.
      Button btnairtelorange = rootView.findViewById(id);
      if (btnairtelorange == null) {
        break missingId;
      }

      id = R.id.btnairtelorange2;
      Button btnairtelorange2 = rootView.findViewById(id);
      if (btnairtelorange2 == null) {
        break missingId;
      }

      // Lookups run in name order, so text10orange to text12orange are checked before text1orange;
      // if text1orange is absent, five lookups pass first and id ends as R.id.text1orange.
      id = R.id.text10orange;
      TextView text10orange = rootView.findViewById(id);
      if (text10orange == null) {
        break missingId;
      }

      id = R.id.text11orange;
      TextView text11orange = rootView.findViewById(id);
      if (text11orange == null) {
        break missingId;
      }

      id = R.id.text12orange;
      TextView text12orange = rootView.findViewById(id);
      if (text12orange == null) {
        break missingId;
      }

      id = R.id.text1orange;
      TextView text1orange = rootView.findViewById(id);
      if (text1orange == null) {
        break missingId;
      }

      id = R.id.text2orange;
      TextView text2orange = rootView.findViewById(id);
      if (text2orange == null) {
        break missingId;
      }

      id = R.id.text3orange;
      TextView text3orange = rootView.findViewById(id);
      if (text3orange == null) {
        break missingId;
      }

      id = R.id.text4orange;
      TextView text4orange = rootView.findViewById(id);
      if (text4orange == null) {
        break missingId;
      }

      id = R.id.text5orange;
      TextView text5orange = rootView.findViewById(id);
      if (text5orange == null) {
        break missingId;
      }

      id = R.id.text6orange;
      TextView text6orange = rootView.findViewById(id);
      if (text6orange == null) {
        break missingId;
      }

      id = R.id.text7orange;
      TextView text7orange = rootView.findViewById(id);
      if (text7orange == null) {
        break missingId;
      }

      id = R.id.text8orange;
      TextView text8orange = rootView.findViewById(id);
      if (text8orange == null) {
        break missingId;
      }

      id = R.id.text9orange;
      TextView text9orange = rootView.findViewById(id);
      if (text9orange == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = rootView.findViewById(id);
      if (textView64 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found their views.
      return new ActivityOrangeFactureBinding((LinearLayout) rootView, btnairtelorange,
          btnairtelorange2, text10orange, text11orange, text12orange, text1orange, text2orange,
          text3orange, text4orange, text5orange, text6orange, text7orange, text8orange, text9orange,
          textView64);
    }
    // getResourceName gives the id's package:type/entry name, which is more useful in the message
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the block stops at the first null, later views are not checked and only that one id
    // is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
