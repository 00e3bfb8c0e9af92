/*
 * Binds the activity_ria_facture layout to typed fields: two Buttons and thirteen TextViews under
 * a LinearLayout root. Both inflate methods inflate the layout and pass the result to bind. bind
 * looks up each view by id in a fixed order and either builds the binding or throws, naming the
 * first absent id. The fields are final and set once, so a binding always refers to the views of
 * the one root it was built from, and getRoot returns that root.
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
 * Instances come only from bind, because the constructor is private, and bind returns one only
 * when all fifteen views were found.
 */
public final class ActivityRiaFactureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnairtelria;

  @NonNull
  public final Button btnairtelria2;

  /**
   * text10ria to text12ria come before text1ria because the members follow character order, not
   * numeric order. A new field must be placed the same way here, in the constructor and in bind.
   */
  @NonNull
  public final TextView text10ria;

  @NonNull
  public final TextView text11ria;

  @NonNull
  public final TextView text12ria;

  @NonNull
  public final TextView text1ria;

  @NonNull
  public final TextView text2ria;

  @NonNull
  public final TextView text3ria;

  @NonNull
  public final TextView text4ria;

  @NonNull
  public final TextView text5ria;

  @NonNull
  public final TextView text6ria;

  @NonNull
  public final TextView text7ria;

  @NonNull
  public final TextView text8ria;

  @NonNull
  public final TextView text9ria;

  @NonNull
  public final TextView textView64;

  /**
   * Parameter order must match the argument order in bind. Most parameters are TextViews, so
   * swapping two of them would still compile but bind each field to the wrong view.
   */
  private ActivityRiaFactureBinding(@NonNull LinearLayout rootView, @NonNull Button btnairtelria,
      @NonNull Button btnairtelria2, @NonNull TextView text10ria, @NonNull TextView text11ria,
      @NonNull TextView text12ria, @NonNull TextView text1ria, @NonNull TextView text2ria,
      @NonNull TextView text3ria, @NonNull TextView text4ria, @NonNull TextView text5ria,
      @NonNull TextView text6ria, @NonNull TextView text7ria, @NonNull TextView text8ria,
      @NonNull TextView text9ria, @NonNull TextView textView64) {
    this.rootView = rootView;
    this.btnairtelria = btnairtelria;
    this.btnairtelria2 = btnairtelria2;
    this.text10ria = text10ria;
    this.text11ria = text11ria;
    this.text12ria = text12ria;
    this.text1ria = text1ria;
    this.text2ria = text2ria;
    this.text3ria = text3ria;
    this.text4ria = text4ria;
    this.text5ria = text5ria;
    this.text6ria = text6ria;
    this.text7ria = text7ria;
    this.text8ria = text8ria;
    this.text9ria = text9ria;
    this.textView64 = textView64;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiaFactureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters take effect only once it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiaFactureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. With true, LayoutInflater returns the parent, and bind
    // would cast and search the parent instead of this layout.
    View root = inflater.inflate(R.layout.activity_ria_facture, parent, false);
    // Attaching requires a non-null parent; a null parent with true makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiaFactureBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it identifies the missing view for
    // the message below.
    int id;
    missingId: {
      // Only the first missing view in this sequence is reported; later ones are never looked up
      // in that call.
      id = R.id.btnairtelria;
      Button btnairtelria = rootView.findViewById(id);
      if (btnairtelria == null) {
        break missingId;
      }

      id = R.id.btnairtelria2;
      Button btnairtelria2 = rootView.findViewById(id);
      if (btnairtelria2 == null) {
        break missingId;
      }

      id = R.id.text10ria;
      TextView text10ria = rootView.findViewById(id);
      if (text10ria == null) {
        break missingId;
      }

      id = R.id.text11ria;
      TextView text11ria = rootView.findViewById(id);
      if (text11ria == null) {
        break missingId;
      }

      id = R.id.text12ria;
      TextView text12ria = rootView.findViewById(id);
      if (text12ria == null) {
        break missingId;
      }

      id = R.id.text1ria;
      TextView text1ria = rootView.findViewById(id);
      if (text1ria == null) {
        break missingId;
      }

      id = R.id.text2ria;
      TextView text2ria = rootView.findViewById(id);
      if (text2ria == null) {
        break missingId;
      }

      id = R.id.text3ria;
      TextView text3ria = rootView.findViewById(id);
      if (text3ria == null) {
        break missingId;
      }

      id = R.id.text4ria;
      TextView text4ria = rootView.findViewById(id);
      if (text4ria == null) {
        break missingId;
      }

      id = R.id.text5ria;
      TextView text5ria = rootView.findViewById(id);
      if (text5ria == null) {
        break missingId;
      }

      id = R.id.text6ria;
      TextView text6ria = rootView.findViewById(id);
      if (text6ria == null) {
        break missingId;
      }

      id = R.id.text7ria;
      TextView text7ria = rootView.findViewById(id);
      if (text7ria == null) {
        break missingId;
      }

      id = R.id.text8ria;
      TextView text8ria = rootView.findViewById(id);
      if (text8ria == null) {
        break missingId;
      }

      id = R.id.text9ria;
      TextView text9ria = rootView.findViewById(id);
      if (text9ria == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = rootView.findViewById(id);
      if (textView64 == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityRiaFactureBinding((LinearLayout) rootView, btnairtelria, btnairtelria2,
          text10ria, text11ria, text12ria, text1ria, text2ria, text3ria, text4ria, text5ria,
          text6ria, text7ria, text8ria, text9ria, textView64);
    }
    // Only reachable through a break; the int id is turned into its resource name so the message
    // shows, for example, a name ending in id/text9ria rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
