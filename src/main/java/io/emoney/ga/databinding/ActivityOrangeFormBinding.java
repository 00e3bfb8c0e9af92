/*
 * Binds the fields of the R.layout.activity_orange_form layout (text inputs, spinners, a button
 * and a text view) to public final references. The flow goes from inflate, which creates the tree,
 * to bind, which finds each of thirteen ids in a fixed order and calls the private constructor
 * only when all of them are found. The first missing id stops the search, and bind throws a
 * NullPointerException with that id's resource name. After construction, the object holds only
 * these references.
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
 * ViewBinding implementation; getRoot returns the tree's top view so callers can place the whole
 * layout.
 */
public final class ActivityOrangeFormBinding implements ViewBinding {
  /**
   * Stored as a LinearLayout because bind casts its argument to that class; a layout with a
   * different root type fails in bind with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are filled only by the constructor from lookups bind has already checked, so
   * they are non-null and never change.
   */
  @NonNull
  public final TextInputEditText clientcontactorange;

  /**
   * Declared as Spinner, the type bind asks findViewById for; a view of another class under the
   * same id would fail in bind.
   */
  @NonNull
  public final Spinner clientidentiteorange;

  @NonNull
  public final Spinner clientmontantorange;

  @NonNull
  public final TextInputEditText clientnomorange;

  @NonNull
  public final TextInputEditText clientnumpieceorange;

  @NonNull
  public final Spinner clientpaysorange;

  @NonNull
  public final TextInputEditText clientphoneorange;

  @NonNull
  public final TextInputEditText clientprenomorange;

  @NonNull
  public final TextInputEditText clientvaliditeorange;

  @NonNull
  public final TextInputEditText clientvilleorange;

  @NonNull
  public final TextInputEditText expnomorange;

  @NonNull
  public final MaterialButton nextBtnTransfertorange;

  @NonNull
  public final TextView textView;

  /**
   * Private constructor: bind is the only source of instances, so the non-null guarantee on each
   * field comes from bind's checks, not from this body.
   */
  private ActivityOrangeFormBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText clientcontactorange, @NonNull Spinner clientidentiteorange,
      @NonNull Spinner clientmontantorange, @NonNull TextInputEditText clientnomorange,
      @NonNull TextInputEditText clientnumpieceorange, @NonNull Spinner clientpaysorange,
      @NonNull TextInputEditText clientphoneorange, @NonNull TextInputEditText clientprenomorange,
      @NonNull TextInputEditText clientvaliditeorange, @NonNull TextInputEditText clientvilleorange,
      @NonNull TextInputEditText expnomorange, @NonNull MaterialButton nextBtnTransfertorange,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.clientcontactorange = clientcontactorange;
    this.clientidentiteorange = clientidentiteorange;
    this.clientmontantorange = clientmontantorange;
    this.clientnomorange = clientnomorange;
    this.clientnumpieceorange = clientnumpieceorange;
    this.clientpaysorange = clientpaysorange;
    this.clientphoneorange = clientphoneorange;
    this.clientprenomorange = clientprenomorange;
    this.clientvaliditeorange = clientvaliditeorange;
    this.clientvilleorange = clientvilleorange;
    this.expnomorange = expnomorange;
    this.nextBtnTransfertorange = nextBtnTransfertorange;
    this.textView = textView;
  }

  /**
   * Returns the view handed to bind, the layout's top-level LinearLayout, regardless of any parent
   * used in inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching; without a parent, the root's layout_ attributes
   * from the XML have no container to resolve against.
   */
  @NonNull
  public static ActivityOrangeFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since parent.addView is then called on it
   * with no check.
   */
  @NonNull
  public static ActivityOrangeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so LayoutInflater returns the layout root, not the parent, even when the
    // caller asked to attach; the parent argument still lets the root get matching layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_orange_form, parent, false);
    // Adding the view here, rather than through LayoutInflater, keeps root as the view bind
    // expects.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent at this point, so a failure inside bind leaves it attached
    // with no binding returned.
    return bind(root);
  }

  /**
   * Looks through rootView and its descendants; the argument should be this layout's root,
   * otherwise lookups fail early.
   */
  @NonNull
  public static ActivityOrangeFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labelled block: any null lookup breaks out with id holding the id that failed, skips the
    // return, and leads to the throw; otherwise the method returns inside the block.
    missingId: {
      id = R.id.clientcontactorange;
      // findViewById infers its return type from the variable, so a different widget class under
      // this id throws ClassCastException here rather than taking the null path.
      TextInputEditText clientcontactorange = rootView.findViewById(id);
      if (clientcontactorange == null) {
        break missingId;
      }

      id = R.id.clientidentiteorange;
      Spinner clientidentiteorange = rootView.findViewById(id);
      if (clientidentiteorange == null) {
        break missingId;
      }

      id = R.id.clientmontantorange;
      Spinner clientmontantorange = rootView.findViewById(id);
      if (clientmontantorange == null) {
        break missingId;
      }

      id = R.id.clientnomorange;
      TextInputEditText clientnomorange = rootView.findViewById(id);
      if (clientnomorange == null) {
        break missingId;
      }

      id = R.id.clientnumpieceorange;
      TextInputEditText clientnumpieceorange = rootView.findViewById(id);
      if (clientnumpieceorange == null) {
        break missingId;
      }

      id = R.id.clientpaysorange;
      Spinner clientpaysorange = rootView.findViewById(id);
      if (clientpaysorange == null) {
        break missingId;
      }

      id = R.id.clientphoneorange;
      TextInputEditText clientphoneorange = rootView.findViewById(id);
      if (clientphoneorange == null) {
        break missingId;
      }

      id = R.id.clientprenomorange;
      TextInputEditText clientprenomorange = rootView.findViewById(id);
      if (clientprenomorange == null) {
        break missingId;
      }

      id = R.id.clientvaliditeorange;
      TextInputEditText clientvaliditeorange = rootView.findViewById(id);
      if (clientvaliditeorange == null) {
        break missingId;
      }

      id = R.id.clientvilleorange;
      TextInputEditText clientvilleorange = rootView.findViewById(id);
      if (clientvilleorange == null) {
        break missingId;
      }

      id = R.id.expnomorange;
      TextInputEditText expnomorange = rootView.findViewById(id);
      if (expnomorange == null) {
        break missingId;
      }

      id = R.id.next_btn_transfertorange;
      MaterialButton nextBtnTransfertorange = rootView.findViewById(id);
      if (nextBtnTransfertorange == null) {
        break missingId;
      }

      // The textView id also appears in the activity_mtn_form binding; the lookup is scoped to
      // rootView, so each layout finds its own view.
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have returned views.
      return new ActivityOrangeFormBinding((LinearLayout) rootView, clientcontactorange,
          clientidentiteorange, clientmontantorange, clientnomorange, clientnumpieceorange,
          clientpaysorange, clientphoneorange, clientprenomorange, clientvaliditeorange,
          clientvilleorange, expnomorange, nextBtnTransfertorange, textView);
    }
    // Turns the integer id into its package:type/entry resource name; for instance, if
    // clientpaysorange is missing, five lookups pass, id holds R.id.clientpaysorange, and that
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the first null are skipped, so only one missing view is named even if several
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
