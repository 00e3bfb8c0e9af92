/*
 * Gives typed access to the thirteen views of the activity_ria_form layout: text inputs, three
 * Spinners, a MaterialButton and a TextView, all inside a LinearLayout root. A caller either
 * inflates the layout through an inflate method, which always finishes in bind, or calls bind on a
 * view it already has. bind resolves each id in turn under the root and passes the views to the
 * private constructor. It throws as soon as one id is missing, so a returned binding never holds a
 * null field.
 */
package io.emoney.ga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import io.emoney.ga.R;

/**
 * Has no public constructor; a binding exists only after bind has found every view, which is why
 * all fields can be marked NonNull.
 */
public final class ActivityRiaFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText clientcontactria;

  /**
   * clientidentiteria, clientmontantria and clientpaysria are Spinners, so code reading the form
   * takes their selected item; the other inputs are text fields read through getText.
   */
  @NonNull
  public final Spinner clientidentiteria;

  @NonNull
  public final Spinner clientmontantria;

  @NonNull
  public final TextInputEditText clientnomria;

  @NonNull
  public final TextInputEditText clientnumpieceria;

  @NonNull
  public final Spinner clientpaysria;

  @NonNull
  public final TextInputEditText clientphoneria;

  @NonNull
  public final TextInputEditText clientprenomria;

  @NonNull
  public final TextInputEditText clientvaliditeria;

  @NonNull
  public final TextInputEditText clientvilleria;

  @NonNull
  public final TextInputEditText expnomria;

  @NonNull
  public final MaterialButton nextBtnTransfertria;

  @NonNull
  public final TextView textView;

  /**
   * The argument list in bind uses this same order. The many same-typed fields make a wrong order
   * compile silently while pointing fields at the wrong inputs.
   */
  private ActivityRiaFormBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText clientcontactria, @NonNull Spinner clientidentiteria,
      @NonNull Spinner clientmontantria, @NonNull TextInputEditText clientnomria,
      @NonNull TextInputEditText clientnumpieceria, @NonNull Spinner clientpaysria,
      @NonNull TextInputEditText clientphoneria, @NonNull TextInputEditText clientprenomria,
      @NonNull TextInputEditText clientvaliditeria, @NonNull TextInputEditText clientvilleria,
      @NonNull TextInputEditText expnomria, @NonNull MaterialButton nextBtnTransfertria,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.clientcontactria = clientcontactria;
    this.clientidentiteria = clientidentiteria;
    this.clientmontantria = clientmontantria;
    this.clientnomria = clientnomria;
    this.clientnumpieceria = clientnumpieceria;
    this.clientpaysria = clientpaysria;
    this.clientphoneria = clientphoneria;
    this.clientprenomria = clientprenomria;
    this.clientvaliditeria = clientvaliditeria;
    this.clientvilleria = clientvilleria;
    this.expnomria = expnomria;
    this.nextBtnTransfertria = nextBtnTransfertria;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that was passed to bind, which is the inflated layout itself even when
    // inflate attached it to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityRiaFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters on the root element are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiaFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. LayoutInflater with true returns the parent, which
    // would break the LinearLayout cast in bind, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_ria_form, parent, false);
    // A true flag needs a non-null parent; otherwise addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiaFormBinding bind(@NonNull View rootView) {
    // Kept outside the block so that, after a break, it still carries the id whose lookup returned
    // null.
    int id;
    missingId: {
      // Each lookup is done in the written order and stops at the first miss, so the exception
      // names only that first missing view. findViewById also searches nested children, so views
      // inside sub-layouts are found.
      id = R.id.clientcontactria;
      TextInputEditText clientcontactria = rootView.findViewById(id);
      if (clientcontactria == null) {
        break missingId;
      }

      id = R.id.clientidentiteria;
      Spinner clientidentiteria = rootView.findViewById(id);
      if (clientidentiteria == null) {
        break missingId;
      }

      id = R.id.clientmontantria;
      Spinner clientmontantria = rootView.findViewById(id);
      if (clientmontantria == null) {
        break missingId;
      }

      id = R.id.clientnomria;
      TextInputEditText clientnomria = rootView.findViewById(id);
      if (clientnomria == null) {
        break missingId;
      }

      id = R.id.clientnumpieceria;
      TextInputEditText clientnumpieceria = rootView.findViewById(id);
      if (clientnumpieceria == null) {
        break missingId;
      }

      id = R.id.clientpaysria;
      Spinner clientpaysria = rootView.findViewById(id);
      if (clientpaysria == null) {
        break missingId;
      }

      id = R.id.clientphoneria;
      TextInputEditText clientphoneria = rootView.findViewById(id);
      if (clientphoneria == null) {
        break missingId;
      }

      id = R.id.clientprenomria;
      TextInputEditText clientprenomria = rootView.findViewById(id);
      if (clientprenomria == null) {
        break missingId;
      }

      id = R.id.clientvaliditeria;
      TextInputEditText clientvaliditeria = rootView.findViewById(id);
      if (clientvaliditeria == null) {
        break missingId;
      }

      id = R.id.clientvilleria;
      TextInputEditText clientvilleria = rootView.findViewById(id);
      if (clientvilleria == null) {
        break missingId;
      }

      id = R.id.expnomria;
      TextInputEditText expnomria = rootView.findViewById(id);
      if (expnomria == null) {
        break missingId;
      }

      // The id is next_btn_transfertria while the field is nextBtnTransfertria. Messages and
      // resource lookups use the id form.
      id = R.id.next_btn_transfertria;
      MaterialButton nextBtnTransfertria = rootView.findViewById(id);
      if (nextBtnTransfertria == null) {
        break missingId;
      }

      // Another layout also uses the id textView; the search is limited to this root, so only this
      // layout's TextView is matched.
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout and throws ClassCastException
      // otherwise, after all lookups have passed.
      return new ActivityRiaFormBinding((LinearLayout) rootView, clientcontactria, clientidentiteria,
          clientmontantria, clientnomria, clientnumpieceria, clientpaysria, clientphoneria,
          clientprenomria, clientvaliditeria, clientvilleria, expnomria, nextBtnTransfertria,
          textView);
    }
    // getResourceName maps the int id to its qualified name, so a missing clientvilleria is
    // reported as a name ending in id/clientvilleria.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, so a missing view shows up as that exception type rather
    // than a layout-specific one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
