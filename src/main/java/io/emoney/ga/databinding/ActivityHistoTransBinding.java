/*
 * Binds the activity_histo_trans layout: a ConstraintLayout root with a RecyclerView, a
 * TextInputLayout and the TextInputEditText inside it. Either inflate overload creates the tree
 * and calls bind, which looks up the three ids in a fixed order. It builds the binding only when
 * all are found, so callers can set the list's adapter and read the search field without null
 * checks.
 */
package io.emoney.ga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.emoney.ga.R;

public final class ActivityHistoTransBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named from the HistoTrans_view id, keeping its capital first letter.
   */
  @NonNull
  public final RecyclerView HistoTransView;

  @NonNull
  public final TextInputLayout outlinedTextField;

  @NonNull
  public final TextInputEditText searchFieldTrans;

  private ActivityHistoTransBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView HistoTransView, @NonNull TextInputLayout outlinedTextField,
      @NonNull TextInputEditText searchFieldTrans) {
    this.rootView = rootView;
    this.HistoTransView = HistoTransView;
    this.outlinedTextField = outlinedTextField;
    this.searchFieldTrans = searchFieldTrans;
  }

  /**
   * Returns ConstraintLayout rather than View, matching this layout's root type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so a given parent only supplies layout parameters; attaching happens
    // through addView.
    View root = inflater.inflate(R.layout.activity_histo_trans, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoTransBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // If the RecyclerView is absent, the block exits at the first check with id set to
    // HistoTrans_view, and the text-field lookups never run.
    missingId: {
      id = R.id.HistoTrans_view;
      RecyclerView HistoTransView = rootView.findViewById(id);
      if (HistoTransView == null) {
        break missingId;
      }

      id = R.id.outlinedTextField;
      TextInputLayout outlinedTextField = rootView.findViewById(id);
      if (outlinedTextField == null) {
        break missingId;
      }

      id = R.id.search_field_trans;
      TextInputEditText searchFieldTrans = rootView.findViewById(id);
      if (searchFieldTrans == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityHistoTransBinding((ConstraintLayout) rootView, HistoTransView,
          outlinedTextField, searchFieldTrans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
