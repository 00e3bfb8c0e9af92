/*
 * Binds the activity_xpat_facture layout, a LinearLayout root with two Buttons and thirteen
 * TextViews, to public final fields. The inflate overloads create the view tree and pass it to
 * bind, and bind also accepts a tree inflated elsewhere. bind checks every view by id in a fixed
 * order and constructs the binding only when all are present; the first absent view ends the
 * lookups with an exception. After construction, each field is non-null and refers to a view
 * inside the root tree, so callers can read and change those views through the fields alone.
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

public final class ActivityXpatFactureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Button and TextView fields are filled once from bind's lookups and stay fixed for the life
   * of the binding.
   */
  @NonNull
  public final Button btnairtelxpat;

  @NonNull
  public final Button btnairtelxpat2;

  @NonNull
  public final TextView text10xpat;

  @NonNull
  public final TextView text11xpat;

  @NonNull
  public final TextView text12xpat;

  @NonNull
  public final TextView text1xpat;

  @NonNull
  public final TextView text2xpat;

  @NonNull
  public final TextView text3xpat;

  @NonNull
  public final TextView text4xpat;

  @NonNull
  public final TextView text5xpat;

  @NonNull
  public final TextView text6xpat;

  @NonNull
  public final TextView text7xpat;

  @NonNull
  public final TextView text8xpat;

  @NonNull
  public final TextView text9xpat;

  @NonNull
  public final TextView textView64;

  /**
   * Private, so every instance passes through bind, which has already checked each argument for
   * null.
   */
  private ActivityXpatFactureBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnairtelxpat, @NonNull Button btnairtelxpat2, @NonNull TextView text10xpat,
      @NonNull TextView text11xpat, @NonNull TextView text12xpat, @NonNull TextView text1xpat,
      @NonNull TextView text2xpat, @NonNull TextView text3xpat, @NonNull TextView text4xpat,
      @NonNull TextView text5xpat, @NonNull TextView text6xpat, @NonNull TextView text7xpat,
      @NonNull TextView text8xpat, @NonNull TextView text9xpat, @NonNull TextView textView64) {
    this.rootView = rootView;
    this.btnairtelxpat = btnairtelxpat;
    this.btnairtelxpat2 = btnairtelxpat2;
    this.text10xpat = text10xpat;
    this.text11xpat = text11xpat;
    this.text12xpat = text12xpat;
    this.text1xpat = text1xpat;
    this.text2xpat = text2xpat;
    this.text3xpat = text3xpat;
    this.text4xpat = text4xpat;
    this.text5xpat = text5xpat;
    this.text6xpat = text6xpat;
    this.text7xpat = text7xpat;
    this.text8xpat = text8xpat;
    this.text9xpat = text9xpat;
    this.textView64 = textView64;
  }

  /**
   * Returns the LinearLayout root that holds all fifteen bound views.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXpatFactureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root carries no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXpatFactureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the view itself; addView does that when asked, and it throws
    // NullPointerException if the flag is true while parent is null.
    View root = inflater.inflate(R.layout.activity_xpat_facture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXpatFactureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order. A break leaves id set to the first view that was not found,
    // and later views are skipped.
    missingId: {
      id = R.id.btnairtelxpat;
      Button btnairtelxpat = rootView.findViewById(id);
      if (btnairtelxpat == null) {
        break missingId;
      }

      id = R.id.btnairtelxpat2;
      Button btnairtelxpat2 = rootView.findViewById(id);
      if (btnairtelxpat2 == null) {
        break missingId;
      }

      id = R.id.text10xpat;
      TextView text10xpat = rootView.findViewById(id);
      if (text10xpat == null) {
        break missingId;
      }

      id = R.id.text11xpat;
      TextView text11xpat = rootView.findViewById(id);
      if (text11xpat == null) {
        break missingId;
      }

      id = R.id.text12xpat;
      TextView text12xpat = rootView.findViewById(id);
      if (text12xpat == null) {
        break missingId;
      }

      id = R.id.text1xpat;
      TextView text1xpat = rootView.findViewById(id);
      if (text1xpat == null) {
        break missingId;
      }

      id = R.id.text2xpat;
      TextView text2xpat = rootView.findViewById(id);
      if (text2xpat == null) {
        break missingId;
      }

      id = R.id.text3xpat;
      TextView text3xpat = rootView.findViewById(id);
      if (text3xpat == null) {
        break missingId;
      }

      id = R.id.text4xpat;
      TextView text4xpat = rootView.findViewById(id);
      if (text4xpat == null) {
        break missingId;
      }

      id = R.id.text5xpat;
      TextView text5xpat = rootView.findViewById(id);
      if (text5xpat == null) {
        break missingId;
      }

      id = R.id.text6xpat;
      TextView text6xpat = rootView.findViewById(id);
      if (text6xpat == null) {
        break missingId;
      }

      id = R.id.text7xpat;
      TextView text7xpat = rootView.findViewById(id);
      if (text7xpat == null) {
        break missingId;
      }

      id = R.id.text8xpat;
      TextView text8xpat = rootView.findViewById(id);
      if (text8xpat == null) {
        break missingId;
      }

      id = R.id.text9xpat;
      TextView text9xpat = rootView.findViewById(id);
      if (text9xpat == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = rootView.findViewById(id);
      if (textView64 == null) {
        break missingId;
      }

      // Runs only after all fifteen views are found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityXpatFactureBinding((LinearLayout) rootView, btnairtelxpat, btnairtelxpat2,
          text10xpat, text11xpat, text12xpat, text1xpat, text2xpat, text3xpat, text4xpat,
          text5xpat, text6xpat, text7xpat, text8xpat, text9xpat, textView64);
    }
    // getResourceName converts the numeric id into its full resource name for the message. For
    // example, if both buttons and text10xpat are found but text11xpat is not, text11xpat is the
    // one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
