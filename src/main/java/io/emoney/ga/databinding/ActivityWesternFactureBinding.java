/*
 * Binds the activity_western_facture layout, whose root is a LinearLayout, to two Buttons and
 * thirteen TextViews held in public final fields. Callers either inflate the layout through an
 * inflate overload or hand an already inflated tree to bind. Both paths end in bind, which looks
 * up each view by id in a fixed order and either builds the binding or throws. Once a binding
 * exists, every field is non-null and points into the root tree, so callers can use the fields
 * directly without further lookups.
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

public final class ActivityWesternFactureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Button and TextView fields are set once by the constructor from bind's lookups and never
   * reassigned.
   */
  @NonNull
  public final Button btnairtelwest;

  @NonNull
  public final Button btnairtelwest2;

  @NonNull
  public final TextView text10west;

  @NonNull
  public final TextView text11west;

  @NonNull
  public final TextView text12west;

  @NonNull
  public final TextView text1west;

  @NonNull
  public final TextView text2west;

  @NonNull
  public final TextView text3west;

  @NonNull
  public final TextView text4west;

  @NonNull
  public final TextView text5west;

  @NonNull
  public final TextView text6west;

  @NonNull
  public final TextView text7west;

  @NonNull
  public final TextView text8west;

  @NonNull
  public final TextView text9west;

  @NonNull
  public final TextView textView64;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private ActivityWesternFactureBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnairtelwest, @NonNull Button btnairtelwest2, @NonNull TextView text10west,
      @NonNull TextView text11west, @NonNull TextView text12west, @NonNull TextView text1west,
      @NonNull TextView text2west, @NonNull TextView text3west, @NonNull TextView text4west,
      @NonNull TextView text5west, @NonNull TextView text6west, @NonNull TextView text7west,
      @NonNull TextView text8west, @NonNull TextView text9west, @NonNull TextView textView64) {
    this.rootView = rootView;
    this.btnairtelwest = btnairtelwest;
    this.btnairtelwest2 = btnairtelwest2;
    this.text10west = text10west;
    this.text11west = text11west;
    this.text12west = text12west;
    this.text1west = text1west;
    this.text2west = text2west;
    this.text3west = text3west;
    this.text4west = text4west;
    this.text5west = text5west;
    this.text6west = text6west;
    this.text7west = text7west;
    this.text8west = text8west;
    this.text9west = text9west;
    this.textView64 = textView64;
  }

  /**
   * Returns the LinearLayout root that contains all fifteen bound views.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWesternFactureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWesternFactureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate. The view is added by addView instead, which throws
    // NullPointerException when the flag is true and parent is null.
    View root = inflater.inflate(R.layout.activity_western_facture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWesternFactureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups follow the field order. The first view not found breaks out with id still set to
    // its id, and the views after it are never searched.
    missingId: {
      id = R.id.btnairtelwest;
      Button btnairtelwest = rootView.findViewById(id);
      if (btnairtelwest == null) {
        break missingId;
      }

      id = R.id.btnairtelwest2;
      Button btnairtelwest2 = rootView.findViewById(id);
      if (btnairtelwest2 == null) {
        break missingId;
      }

      id = R.id.text10west;
      TextView text10west = rootView.findViewById(id);
      if (text10west == null) {
        break missingId;
      }

      id = R.id.text11west;
      TextView text11west = rootView.findViewById(id);
      if (text11west == null) {
        break missingId;
      }

      id = R.id.text12west;
      TextView text12west = rootView.findViewById(id);
      if (text12west == null) {
        break missingId;
      }

      id = R.id.text1west;
      TextView text1west = rootView.findViewById(id);
      if (text1west == null) {
        break missingId;
      }

      id = R.id.text2west;
      TextView text2west = rootView.findViewById(id);
      if (text2west == null) {
        break missingId;
      }

      id = R.id.text3west;
      TextView text3west = rootView.findViewById(id);
      if (text3west == null) {
        break missingId;
      }

      id = R.id.text4west;
      TextView text4west = rootView.findViewById(id);
      if (text4west == null) {
        break missingId;
      }

      id = R.id.text5west;
      TextView text5west = rootView.findViewById(id);
      if (text5west == null) {
        break missingId;
      }

      id = R.id.text6west;
      TextView text6west = rootView.findViewById(id);
      if (text6west == null) {
        break missingId;
      }

      id = R.id.text7west;
      TextView text7west = rootView.findViewById(id);
      if (text7west == null) {
        break missingId;
      }

      id = R.id.text8west;
      TextView text8west = rootView.findViewById(id);
      if (text8west == null) {
        break missingId;
      }

      id = R.id.text9west;
      TextView text9west = rootView.findViewById(id);
      if (text9west == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = rootView.findViewById(id);
      if (textView64 == null) {
        break missingId;
      }

      // The root is cast only after all fifteen views are found. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityWesternFactureBinding((LinearLayout) rootView, btnairtelwest,
          btnairtelwest2, text10west, text11west, text12west, text1west, text2west, text3west,
          text4west, text5west, text6west, text7west, text8west, text9west, textView64);
    }
    // getResourceName turns the numeric id into the resource's full name, so the exception message
    // identifies the missing view. For instance, it names the second button's id if only the first
    // button was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
