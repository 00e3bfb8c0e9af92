/*
 * Binds the activity_histo_visa layout: a ConstraintLayout root holding a RecyclerView, a
 * TextInputLayout and the TextInputEditText used as its search field. The inflate overloads build
 * the tree and pass it to bind. bind checks Histovisas_view, outlinedTextField and
 * search_field_visa in order, and constructs the binding only after all three are found.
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

public final class ActivityHistoVisaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named from the Histovisas_view id, with its capital first letter kept.
   */
  @NonNull
  public final RecyclerView HistovisasView;

  @NonNull
  public final TextInputLayout outlinedTextField;

  @NonNull
  public final TextInputEditText searchFieldVisa;

  private ActivityHistoVisaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView HistovisasView, @NonNull TextInputLayout outlinedTextField,
      @NonNull TextInputEditText searchFieldVisa) {
    this.rootView = rootView;
    this.HistovisasView = HistovisasView;
    this.outlinedTextField = outlinedTextField;
    this.searchFieldVisa = searchFieldVisa;
  }

  /**
   * The return type is narrowed to ConstraintLayout, the root type this layout must have.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoVisaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoVisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent, when given, set the root's layout parameters without
    // attaching it.
    View root = inflater.inflate(R.layout.activity_histo_visa, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoVisaBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A miss breaks out with id on the failing view. A layout that lacks only search_field_visa
    // gets through the first two checks and is reported with that name.
    missingId: {
      id = R.id.Histovisas_view;
      RecyclerView HistovisasView = rootView.findViewById(id);
      if (HistovisasView == null) {
        break missingId;
      }

      id = R.id.outlinedTextField;
      TextInputLayout outlinedTextField = rootView.findViewById(id);
      if (outlinedTextField == null) {
        break missingId;
      }

      id = R.id.search_field_visa;
      TextInputEditText searchFieldVisa = rootView.findViewById(id);
      if (searchFieldVisa == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root element.
      return new ActivityHistoVisaBinding((ConstraintLayout) rootView, HistovisasView,
          outlinedTextField, searchFieldVisa);
    }
    // Converts the saved numeric id back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
