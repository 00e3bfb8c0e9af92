/*
 * Binds the activity_small_facture layout to typed fields: two Buttons and thirteen TextViews
 * inside a LinearLayout root. The inflate methods inflate the layout and always finish in bind,
 * which can also be called on a root the caller already holds. bind checks the fifteen ids one
 * after another and throws, naming the first that is absent. Otherwise it hands every view to the
 * private constructor, and getRoot later returns the same root.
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
 * Only bind creates instances, and only after every view has been found, so none of the public
 * fields is ever null.
 */
public final class ActivitySmallFactureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnairtelsmall;

  @NonNull
  public final Button btnairtelsmall2;

  /**
   * text10small to text12small sit before text1small because the members follow character order,
   * not numeric order. New fields must follow that order here, in the constructor and in bind.
   */
  @NonNull
  public final TextView text10small;

  @NonNull
  public final TextView text11small;

  @NonNull
  public final TextView text12small;

  @NonNull
  public final TextView text1small;

  @NonNull
  public final TextView text2small;

  @NonNull
  public final TextView text3small;

  @NonNull
  public final TextView text4small;

  @NonNull
  public final TextView text5small;

  @NonNull
  public final TextView text6small;

  @NonNull
  public final TextView text7small;

  @NonNull
  public final TextView text8small;

  @NonNull
  public final TextView text9small;

  @NonNull
  public final TextView textView64;

  /**
   * The arguments in bind must keep exactly this order. Thirteen parameters share the TextView
   * type, so a swap compiles but sends text into the wrong view.
   */
  private ActivitySmallFactureBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnairtelsmall, @NonNull Button btnairtelsmall2, @NonNull TextView text10small,
      @NonNull TextView text11small, @NonNull TextView text12small, @NonNull TextView text1small,
      @NonNull TextView text2small, @NonNull TextView text3small, @NonNull TextView text4small,
      @NonNull TextView text5small, @NonNull TextView text6small, @NonNull TextView text7small,
      @NonNull TextView text8small, @NonNull TextView text9small, @NonNull TextView textView64) {
    this.rootView = rootView;
    this.btnairtelsmall = btnairtelsmall;
    this.btnairtelsmall2 = btnairtelsmall2;
    this.text10small = text10small;
    this.text11small = text11small;
    this.text12small = text12small;
    this.text1small = text1small;
    this.text2small = text2small;
    this.text3small = text3small;
    this.text4small = text4small;
    this.text5small = text5small;
    this.text6small = text6small;
    this.text7small = text7small;
    this.text8small = text8small;
    this.text9small = text9small;
    this.textView64 = textView64;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which stays the layout itself even when inflate
    // added it to a parent.
    return rootView;
  }

  @NonNull
  public static ActivitySmallFactureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root element's layout parameters stay unresolved until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmallFactureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. With true, LayoutInflater would return the parent,
    // and bind would look up ids under and cast the parent rather than this layout.
    View root = inflater.inflate(R.layout.activity_small_facture, parent, false);
    // Needs a non-null parent when attachToParent is true; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmallFactureBinding bind(@NonNull View rootView) {
    // Declared before the block so its value survives a break and names the view whose lookup
    // returned null.
    int id;
    missingId: {
      // Lookups stop at the first miss, so when several views are absent only the earliest one in
      // this sequence is reported. findViewById also searches nested children.
      id = R.id.btnairtelsmall;
      Button btnairtelsmall = rootView.findViewById(id);
      if (btnairtelsmall == null) {
        break missingId;
      }

      id = R.id.btnairtelsmall2;
      Button btnairtelsmall2 = rootView.findViewById(id);
      if (btnairtelsmall2 == null) {
        break missingId;
      }

      id = R.id.text10small;
      TextView text10small = rootView.findViewById(id);
      if (text10small == null) {
        break missingId;
      }

      id = R.id.text11small;
      TextView text11small = rootView.findViewById(id);
      if (text11small == null) {
        break missingId;
      }

      id = R.id.text12small;
      TextView text12small = rootView.findViewById(id);
      if (text12small == null) {
        break missingId;
      }

      id = R.id.text1small;
      TextView text1small = rootView.findViewById(id);
      if (text1small == null) {
        break missingId;
      }

      id = R.id.text2small;
      TextView text2small = rootView.findViewById(id);
      if (text2small == null) {
        break missingId;
      }

      id = R.id.text3small;
      TextView text3small = rootView.findViewById(id);
      if (text3small == null) {
        break missingId;
      }

      id = R.id.text4small;
      TextView text4small = rootView.findViewById(id);
      if (text4small == null) {
        break missingId;
      }

      id = R.id.text5small;
      TextView text5small = rootView.findViewById(id);
      if (text5small == null) {
        break missingId;
      }

      id = R.id.text6small;
      TextView text6small = rootView.findViewById(id);
      if (text6small == null) {
        break missingId;
      }

      id = R.id.text7small;
      TextView text7small = rootView.findViewById(id);
      if (text7small == null) {
        break missingId;
      }

      id = R.id.text8small;
      TextView text8small = rootView.findViewById(id);
      if (text8small == null) {
        break missingId;
      }

      id = R.id.text9small;
      TextView text9small = rootView.findViewById(id);
      if (text9small == null) {
        break missingId;
      }

      // The id textView64 is also used in other layouts. The lookup is confined to this root, so
      // only this layout's view is returned.
      id = R.id.textView64;
      TextView textView64 = rootView.findViewById(id);
      if (textView64 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout, even
      // though every lookup before it succeeded.
      return new ActivitySmallFactureBinding((LinearLayout) rootView, btnairtelsmall,
          btnairtelsmall2, text10small, text11small, text12small, text1small, text2small,
          text3small, text4small, text5small, text6small, text7small, text8small, text9small,
          textView64);
    }
    // Reached only through a break; getResourceName gives the qualified name of the missing id,
    // for example one ending in id/btnairtelsmall2, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying that name, so the failure points straight at the
    // absent view rather than at a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
