/*
 * Holds typed references to the views of the activity_rapid_form layout, so callers reach them as
 * fields instead of calling findViewById themselves. Both inflate methods inflate the layout and
 * end in bind, and bind can also be handed a root that is already inflated. bind looks up thirteen
 * views by id under that root and passes them to the private constructor; if any is absent it
 * throws an exception naming the first id it could not find. Apart from these final references and
 * the root that getRoot returns, the object keeps no state.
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
 * The constructor is private, so bind is the only way to get an instance, and bind returns one
 * only after every lookup succeeded; each public field is therefore non-null.
 */
public final class ActivityRapidFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText clientcontactrapid;

  /**
   * Three inputs are Spinners rather than text fields: this one, clientmontantrapid and
   * clientpaysrapid. Their values come from the selected item, not from getText.
   */
  @NonNull
  public final Spinner clientidentiterapid;

  @NonNull
  public final Spinner clientmontantrapid;

  @NonNull
  public final TextInputEditText clientnomrapid;

  @NonNull
  public final TextInputEditText clientnumpiecerapid;

  @NonNull
  public final Spinner clientpaysrapid;

  @NonNull
  public final TextInputEditText clientphonerapid;

  @NonNull
  public final TextInputEditText clientprenomrapid;

  @NonNull
  public final TextInputEditText clientvaliditerapid;

  @NonNull
  public final TextInputEditText clientvillerapid;

  @NonNull
  public final TextInputEditText expnomrapid;

  @NonNull
  public final MaterialButton nextBtnTransfertrapid;

  @NonNull
  public final TextView textView;

  /**
   * Only stores references; every null check has already been made in bind before this runs.
   */
  private ActivityRapidFormBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText clientcontactrapid, @NonNull Spinner clientidentiterapid,
      @NonNull Spinner clientmontantrapid, @NonNull TextInputEditText clientnomrapid,
      @NonNull TextInputEditText clientnumpiecerapid, @NonNull Spinner clientpaysrapid,
      @NonNull TextInputEditText clientphonerapid, @NonNull TextInputEditText clientprenomrapid,
      @NonNull TextInputEditText clientvaliditerapid, @NonNull TextInputEditText clientvillerapid,
      @NonNull TextInputEditText expnomrapid, @NonNull MaterialButton nextBtnTransfertrapid,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.clientcontactrapid = clientcontactrapid;
    this.clientidentiterapid = clientidentiterapid;
    this.clientmontantrapid = clientmontantrapid;
    this.clientnomrapid = clientnomrapid;
    this.clientnumpiecerapid = clientnumpiecerapid;
    this.clientpaysrapid = clientpaysrapid;
    this.clientphonerapid = clientphonerapid;
    this.clientprenomrapid = clientprenomrapid;
    this.clientvaliditerapid = clientvaliditerapid;
    this.clientvillerapid = clientvillerapid;
    this.expnomrapid = expnomrapid;
    this.nextBtnTransfertrapid = nextBtnTransfertrapid;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, never the parent passed to inflate, so the caller
    // shows or removes the layout itself.
    return rootView;
  }

  @NonNull
  public static ActivityRapidFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the root element are not applied until the
    // root is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRapidFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here. With true, LayoutInflater would return the parent
    // instead of the inflated layout, and bind would then search and cast the wrong view. The
    // parent is still passed so that the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.activity_rapid_form, parent, false);
    // Passing true requires a non-null parent; with null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRapidFormBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup. When a lookup breaks out of the labelled block, it still
    // names the view that was missing, which the code after the block reports.
    int id;
    missingId: {
      // Lookups run in the written order and stop at the first miss, so only one missing view is
      // reported even when several are absent. findViewById searches the root and all its
      // descendants, so a view inside a nested sub-layout is still found.
      id = R.id.clientcontactrapid;
      TextInputEditText clientcontactrapid = rootView.findViewById(id);
      if (clientcontactrapid == null) {
        break missingId;
      }

      id = R.id.clientidentiterapid;
      Spinner clientidentiterapid = rootView.findViewById(id);
      if (clientidentiterapid == null) {
        break missingId;
      }

      id = R.id.clientmontantrapid;
      Spinner clientmontantrapid = rootView.findViewById(id);
      if (clientmontantrapid == null) {
        break missingId;
      }

      id = R.id.clientnomrapid;
      TextInputEditText clientnomrapid = rootView.findViewById(id);
      if (clientnomrapid == null) {
        break missingId;
      }

      id = R.id.clientnumpiecerapid;
      TextInputEditText clientnumpiecerapid = rootView.findViewById(id);
      if (clientnumpiecerapid == null) {
        break missingId;
      }

      id = R.id.clientpaysrapid;
      Spinner clientpaysrapid = rootView.findViewById(id);
      if (clientpaysrapid == null) {
        break missingId;
      }

      id = R.id.clientphonerapid;
      TextInputEditText clientphonerapid = rootView.findViewById(id);
      if (clientphonerapid == null) {
        break missingId;
      }

      id = R.id.clientprenomrapid;
      TextInputEditText clientprenomrapid = rootView.findViewById(id);
      if (clientprenomrapid == null) {
        break missingId;
      }

      id = R.id.clientvaliditerapid;
      TextInputEditText clientvaliditerapid = rootView.findViewById(id);
      if (clientvaliditerapid == null) {
        break missingId;
      }

      id = R.id.clientvillerapid;
      TextInputEditText clientvillerapid = rootView.findViewById(id);
      if (clientvillerapid == null) {
        break missingId;
      }

      id = R.id.expnomrapid;
      TextInputEditText expnomrapid = rootView.findViewById(id);
      if (expnomrapid == null) {
        break missingId;
      }

      // The id next_btn_transfertrapid backs the camel-case field nextBtnTransfertrapid. An error
      // message shows the id name, not the field name.
      id = R.id.next_btn_transfertrapid;
      MaterialButton nextBtnTransfertrapid = rootView.findViewById(id);
      if (nextBtnTransfertrapid == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityRapidFormBinding((LinearLayout) rootView, clientcontactrapid,
          clientidentiterapid, clientmontantrapid, clientnomrapid, clientnumpiecerapid,
          clientpaysrapid, clientphonerapid, clientprenomrapid, clientvaliditerapid,
          clientvillerapid, expnomrapid, nextBtnTransfertrapid, textView);
    }
    // Reached only through a break. getResourceName turns the int id into a qualified name, so a
    // missing expnomrapid is reported as a string ending in id/expnomrapid.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller catching only other exception
    // types does not intercept a layout that lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
