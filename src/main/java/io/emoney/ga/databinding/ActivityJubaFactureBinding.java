/*
 * Wraps the LinearLayout root of the activity_juba_facture layout with the two Buttons and
 * thirteen TextViews found inside it, so callers reach each child through a final field instead of
 * repeated lookups. Both inflate overloads produce the root view and pass it to bind. Bind
 * resolves every child id in turn and calls the private constructor only once all of them are
 * found. The instance keeps no other state, and its fields never change after construction.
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

public final class ActivityJubaFactureBinding implements ViewBinding {
  /**
   * Kept apart from the child fields and exposed only through getRoot, as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnairteljuba;

  @NonNull
  public final Button btnairteljuba2;

  @NonNull
  public final TextView text10juba;

  @NonNull
  public final TextView text11juba;

  @NonNull
  public final TextView text12juba;

  @NonNull
  public final TextView text1juba;

  @NonNull
  public final TextView text2juba;

  @NonNull
  public final TextView text3juba;

  @NonNull
  public final TextView text4juba;

  @NonNull
  public final TextView text5juba;

  @NonNull
  public final TextView text6juba;

  @NonNull
  public final TextView text7juba;

  @NonNull
  public final TextView text8juba;

  @NonNull
  public final TextView text9juba;

  @NonNull
  public final TextView textView64;

  /**
   * Private, so bind is the only way to build an instance. It stores each reference as given and
   * does no checks of its own, relying on bind having rejected nulls first.
   */
  private ActivityJubaFactureBinding(@NonNull LinearLayout rootView, @NonNull Button btnairteljuba,
      @NonNull Button btnairteljuba2, @NonNull TextView text10juba, @NonNull TextView text11juba,
      @NonNull TextView text12juba, @NonNull TextView text1juba, @NonNull TextView text2juba,
      @NonNull TextView text3juba, @NonNull TextView text4juba, @NonNull TextView text5juba,
      @NonNull TextView text6juba, @NonNull TextView text7juba, @NonNull TextView text8juba,
      @NonNull TextView text9juba, @NonNull TextView textView64) {
    this.rootView = rootView;
    this.btnairteljuba = btnairteljuba;
    this.btnairteljuba2 = btnairteljuba2;
    this.text10juba = text10juba;
    this.text11juba = text11juba;
    this.text12juba = text12juba;
    this.text1juba = text1juba;
    this.text2juba = text2juba;
    this.text3juba = text3juba;
    this.text4juba = text4juba;
    this.text5juba = text5juba;
    this.text6juba = text6juba;
    this.text7juba = text7juba;
    this.text8juba = text8juba;
    this.text9juba = text9juba;
    this.textView64 = textView64;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached
   * anywhere; the caller must place getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityJubaFactureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJubaFactureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // from it. Attaching is then done by hand below, so the same root reaches bind on either path.
    View root = inflater.inflate(R.layout.activity_juba_facture, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in a fixed order and the first absent one stops the search. If several
   * ids are missing, only the earliest in this sequence is reported.
   */
  @NonNull
  public static ActivityJubaFactureBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnairteljuba;
      Button btnairteljuba = rootView.findViewById(id);
      if (btnairteljuba == null) {
        break missingId;
      }

      id = R.id.btnairteljuba2;
      Button btnairteljuba2 = rootView.findViewById(id);
      if (btnairteljuba2 == null) {
        break missingId;
      }

      id = R.id.text10juba;
      TextView text10juba = rootView.findViewById(id);
      if (text10juba == null) {
        break missingId;
      }

      id = R.id.text11juba;
      TextView text11juba = rootView.findViewById(id);
      if (text11juba == null) {
        break missingId;
      }

      id = R.id.text12juba;
      TextView text12juba = rootView.findViewById(id);
      if (text12juba == null) {
        break missingId;
      }

      id = R.id.text1juba;
      TextView text1juba = rootView.findViewById(id);
      if (text1juba == null) {
        break missingId;
      }

      id = R.id.text2juba;
      TextView text2juba = rootView.findViewById(id);
      if (text2juba == null) {
        break missingId;
      }

      id = R.id.text3juba;
      TextView text3juba = rootView.findViewById(id);
      if (text3juba == null) {
        break missingId;
      }

      id = R.id.text4juba;
      TextView text4juba = rootView.findViewById(id);
      if (text4juba == null) {
        break missingId;
      }

      id = R.id.text5juba;
      TextView text5juba = rootView.findViewById(id);
      if (text5juba == null) {
        break missingId;
      }

      id = R.id.text6juba;
      TextView text6juba = rootView.findViewById(id);
      if (text6juba == null) {
        break missingId;
      }

      id = R.id.text7juba;
      TextView text7juba = rootView.findViewById(id);
      if (text7juba == null) {
        break missingId;
      }

      id = R.id.text8juba;
      TextView text8juba = rootView.findViewById(id);
      if (text8juba == null) {
        break missingId;
      }

      id = R.id.text9juba;
      TextView text9juba = rootView.findViewById(id);
      if (text9juba == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = rootView.findViewById(id);
      if (textView64 == null) {
        break missingId;
      }

      // The cast expects the bound view to be a LinearLayout; any other root type fails here with
      // a ClassCastException rather than the missing-view error below.
      return new ActivityJubaFactureBinding((LinearLayout) rootView, btnairteljuba, btnairteljuba2,
          text10juba, text11juba, text12juba, text1juba, text2juba, text3juba, text4juba, text5juba,
          text6juba, text7juba, text8juba, text9juba, textView64);
    }
    // Reached only through a break, so id still holds the absent view's id. For example, if both
    // buttons are present but text10juba is absent, id is R.id.text10juba and that resource's name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Bind and both inflate overloads therefore never return a partly filled binding: they either
    // return every view or throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
