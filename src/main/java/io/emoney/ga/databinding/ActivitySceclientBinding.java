/*
 * Binds the activity_sceclient layout, a LinearLayout root holding one RecyclerView and five
 * TextViews, to typed final fields. Both inflate methods inflate the layout and pass its root to
 * bind. bind looks up the six views in a fixed order and either constructs the binding or throws,
 * naming the first id it could not find.
 */
package io.emoney.ga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.emoney.ga.R;

/**
 * Obtainable only through bind, since the constructor is private; any instance returned has all
 * six views resolved.
 */
public final class ActivitySceclientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only field that starts with a capital letter; it is named after the id Informations_view.
   */
  @NonNull
  public final RecyclerView InformationsView;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView67;

  private ActivitySceclientBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView InformationsView, @NonNull TextView textView33,
      @NonNull TextView textView63, @NonNull TextView textView64, @NonNull TextView textView65,
      @NonNull TextView textView67) {
    this.rootView = rootView;
    this.InformationsView = InformationsView;
    this.textView33 = textView33;
    this.textView63 = textView63;
    this.textView64 = textView64;
    this.textView65 = textView65;
    this.textView67 = textView67;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceclientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters declared on the root element are not applied
    // until it is attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceclientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because LayoutInflater with true would return the parent and
    // bind would then search and cast the parent instead of this layout.
    View root = inflater.inflate(R.layout.activity_sceclient, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceclientBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that, after a break, the code below the block can
    // report which view was missing.
    int id;
    missingId: {
      id = R.id.Informations_view;
      // The field keeps the capitalised name InformationsView; its id is Informations_view.
      RecyclerView InformationsView = rootView.findViewById(id);
      if (InformationsView == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = rootView.findViewById(id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = rootView.findViewById(id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = rootView.findViewById(id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = rootView.findViewById(id);
      if (textView67 == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException when the layout's top element is not a
      // LinearLayout.
      return new ActivitySceclientBinding((LinearLayout) rootView, InformationsView, textView33,
          textView63, textView64, textView65, textView67);
    }
    // Converts the int id into its qualified resource name, so a missing RecyclerView is reported
    // as a name ending in id/Informations_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
