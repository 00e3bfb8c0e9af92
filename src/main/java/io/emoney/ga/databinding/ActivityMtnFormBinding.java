/*
 * Holds typed references to the widgets of the R.layout.activity_mtn_form layout so callers can
 * reach each one without looking it up. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up each required id in a fixed order and only then calls the private
 * constructor. If any view is absent, no instance is created and bind throws a
 * NullPointerException naming the first id it could not find. Once built, the object keeps no
 * state beyond these references and runs no further logic.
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
 * Implements ViewBinding, whose getRoot contract exposes the top view of the bound tree.
 */
public final class ActivityMtnFormBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts what it receives to LinearLayout, so a root of another
   * class fails with ClassCastException before any binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once by the constructor from a successful lookup in bind, so it is
   * non-null for the life of the binding.
   */
  @NonNull
  public final TextInputEditText clientcontactmtn;

  @NonNull
  public final Spinner clientidentitemtn;

  @NonNull
  public final Spinner clientmontantmtn;

  @NonNull
  public final TextInputEditText clientnommtn;

  @NonNull
  public final TextInputEditText clientnumpiecemtn;

  @NonNull
  public final Spinner clientpaysmtn;

  @NonNull
  public final TextInputEditText clientphonemtn;

  @NonNull
  public final TextInputEditText clientprenommtn;

  @NonNull
  public final TextInputEditText clientvaliditemtn;

  @NonNull
  public final TextInputEditText clientvillemtn;

  @NonNull
  public final TextInputEditText expnommtn;

  @NonNull
  public final MaterialButton nextBtnTransfertmtn;

  @NonNull
  public final TextView textView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor just copies the references.
   */
  private ActivityMtnFormBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText clientcontactmtn, @NonNull Spinner clientidentitemtn,
      @NonNull Spinner clientmontantmtn, @NonNull TextInputEditText clientnommtn,
      @NonNull TextInputEditText clientnumpiecemtn, @NonNull Spinner clientpaysmtn,
      @NonNull TextInputEditText clientphonemtn, @NonNull TextInputEditText clientprenommtn,
      @NonNull TextInputEditText clientvaliditemtn, @NonNull TextInputEditText clientvillemtn,
      @NonNull TextInputEditText expnommtn, @NonNull MaterialButton nextBtnTransfertmtn,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.clientcontactmtn = clientcontactmtn;
    this.clientidentitemtn = clientidentitemtn;
    this.clientmontantmtn = clientmontantmtn;
    this.clientnommtn = clientnommtn;
    this.clientnumpiecemtn = clientnumpiecemtn;
    this.clientpaysmtn = clientpaysmtn;
    this.clientphonemtn = clientphonemtn;
    this.clientprenommtn = clientprenommtn;
    this.clientvaliditemtn = clientvaliditemtn;
    this.clientvillemtn = clientvillemtn;
    this.expnommtn = expnommtn;
    this.nextBtnTransfertmtn = nextBtnTransfertmtn;
    this.textView = textView;
  }

  /**
   * Returns the exact view given to bind, meaning the layout's own root, not any parent passed to
   * inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes from the XML are not resolved against any
   * container, and nothing is attached.
   */
  @NonNull
  public static ActivityMtnFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is then called on it directly.
   */
  @NonNull
  public static ActivityMtnFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, so the return value is the layout's root rather than
    // the parent; parent is still passed so the root gets layout parameters that match it.
    View root = inflater.inflate(R.layout.activity_mtn_form, parent, false);
    // Attaching by hand after inflation keeps root pointing at the view that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent before bind runs, so if bind throws, the view stays
    // attached even though no binding is returned.
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so passing a view from a different layout
   * fails at the first id that view lacks.
   */
  @NonNull
  public static ActivityMtnFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding that view's id, which
    // skips the return and reaches the throw; if every lookup succeeds, the method returns from
    // inside the block.
    missingId: {
      id = R.id.clientcontactmtn;
      // findViewById is generic, so a view found under this id but of another class fails here
      // with ClassCastException, not through the null path.
      TextInputEditText clientcontactmtn = rootView.findViewById(id);
      if (clientcontactmtn == null) {
        break missingId;
      }

      id = R.id.clientidentitemtn;
      Spinner clientidentitemtn = rootView.findViewById(id);
      if (clientidentitemtn == null) {
        break missingId;
      }

      id = R.id.clientmontantmtn;
      Spinner clientmontantmtn = rootView.findViewById(id);
      if (clientmontantmtn == null) {
        break missingId;
      }

      id = R.id.clientnommtn;
      TextInputEditText clientnommtn = rootView.findViewById(id);
      if (clientnommtn == null) {
        break missingId;
      }

      id = R.id.clientnumpiecemtn;
      TextInputEditText clientnumpiecemtn = rootView.findViewById(id);
      if (clientnumpiecemtn == null) {
        break missingId;
      }

      id = R.id.clientpaysmtn;
      Spinner clientpaysmtn = rootView.findViewById(id);
      if (clientpaysmtn == null) {
        break missingId;
      }

      id = R.id.clientphonemtn;
      TextInputEditText clientphonemtn = rootView.findViewById(id);
      if (clientphonemtn == null) {
        break missingId;
      }

      id = R.id.clientprenommtn;
      TextInputEditText clientprenommtn = rootView.findViewById(id);
      if (clientprenommtn == null) {
        break missingId;
      }

      id = R.id.clientvaliditemtn;
      TextInputEditText clientvaliditemtn = rootView.findViewById(id);
      if (clientvaliditemtn == null) {
        break missingId;
      }

      id = R.id.clientvillemtn;
      TextInputEditText clientvillemtn = rootView.findViewById(id);
      if (clientvillemtn == null) {
        break missingId;
      }

      id = R.id.expnommtn;
      TextInputEditText expnommtn = rootView.findViewById(id);
      if (expnommtn == null) {
        break missingId;
      }

      id = R.id.next_btn_transfertmtn;
      MaterialButton nextBtnTransfertmtn = rootView.findViewById(id);
      if (nextBtnTransfertmtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null views.
      return new ActivityMtnFormBinding((LinearLayout) rootView, clientcontactmtn,
          clientidentitemtn, clientmontantmtn, clientnommtn, clientnumpiecemtn, clientpaysmtn,
          clientphonemtn, clientprenommtn, clientvaliditemtn, clientvillemtn, expnommtn,
          nextBtnTransfertmtn, textView);
    }
    // Converts the numeric id into its package:type/entry resource name; for example, if
    // clientnommtn is absent, the first three lookups pass, id holds R.id.clientnommtn, and the
    // message ends with that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because lookups after the first null are never
    // attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
