/*
 * Binds the activity_juba_form layout, whose LinearLayout root holds eight TextInputEditText
 * inputs, three Spinners, one MaterialButton and one TextView, each exposed as a final field.
 * Callers use an inflate overload or call bind on an existing view, and both paths end in bind.
 * Bind must find all thirteen children before the private constructor runs. The class only keeps
 * references and never reads or writes the views' contents; that is left to whoever holds the
 * binding.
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

public final class ActivityJubaFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText clientcontactjuba;

  /**
   * Typed as Spinner, so the lookup in bind assigns whatever view carries this id to a Spinner
   * variable; a different widget under the same id would fail there with a ClassCastException, not
   * with the missing-view error.
   */
  @NonNull
  public final Spinner clientidentitejuba;

  @NonNull
  public final Spinner clientmontantjuba;

  @NonNull
  public final TextInputEditText clientnomjuba;

  @NonNull
  public final TextInputEditText clientnumpiecejuba;

  @NonNull
  public final Spinner clientpaysjuba;

  @NonNull
  public final TextInputEditText clientphonejuba;

  @NonNull
  public final TextInputEditText clientprenjuba;

  @NonNull
  public final TextInputEditText clientvaliditejuba;

  @NonNull
  public final TextInputEditText clientvillejuba;

  @NonNull
  public final TextInputEditText expnomjuba;

  /**
   * The field name is the camel-case form of the layout id next_btn_transfertjuba, which is the id
   * bind looks up for it.
   */
  @NonNull
  public final MaterialButton nextBtnTransfertjuba;

  @NonNull
  public final TextView textView;

  /**
   * Only bind calls this, after checking each argument for null, so the fields never hold null.
   */
  private ActivityJubaFormBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText clientcontactjuba, @NonNull Spinner clientidentitejuba,
      @NonNull Spinner clientmontantjuba, @NonNull TextInputEditText clientnomjuba,
      @NonNull TextInputEditText clientnumpiecejuba, @NonNull Spinner clientpaysjuba,
      @NonNull TextInputEditText clientphonejuba, @NonNull TextInputEditText clientprenjuba,
      @NonNull TextInputEditText clientvaliditejuba, @NonNull TextInputEditText clientvillejuba,
      @NonNull TextInputEditText expnomjuba, @NonNull MaterialButton nextBtnTransfertjuba,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.clientcontactjuba = clientcontactjuba;
    this.clientidentitejuba = clientidentitejuba;
    this.clientmontantjuba = clientmontantjuba;
    this.clientnomjuba = clientnomjuba;
    this.clientnumpiecejuba = clientnumpiecejuba;
    this.clientpaysjuba = clientpaysjuba;
    this.clientphonejuba = clientphonejuba;
    this.clientprenjuba = clientprenjuba;
    this.clientvaliditejuba = clientvaliditejuba;
    this.clientvillejuba = clientvillejuba;
    this.expnomjuba = expnomjuba;
    this.nextBtnTransfertjuba = nextBtnTransfertjuba;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached, with no parent layout params, for the caller to place.
   */
  @NonNull
  public static ActivityJubaFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJubaFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout params here; the actual
    // attach happens below.
    View root = inflater.inflate(R.layout.activity_juba_form, parent, false);
    // A true attachToParent with a null parent throws at addView before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains these ids, for example a root inflated elsewhere, but
   * the root itself must be a LinearLayout.
   */
  @NonNull
  public static ActivityJubaFormBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clientcontactjuba;
      TextInputEditText clientcontactjuba = rootView.findViewById(id);
      if (clientcontactjuba == null) {
        break missingId;
      }

      id = R.id.clientidentitejuba;
      Spinner clientidentitejuba = rootView.findViewById(id);
      if (clientidentitejuba == null) {
        break missingId;
      }

      id = R.id.clientmontantjuba;
      Spinner clientmontantjuba = rootView.findViewById(id);
      if (clientmontantjuba == null) {
        break missingId;
      }

      id = R.id.clientnomjuba;
      TextInputEditText clientnomjuba = rootView.findViewById(id);
      if (clientnomjuba == null) {
        break missingId;
      }

      id = R.id.clientnumpiecejuba;
      TextInputEditText clientnumpiecejuba = rootView.findViewById(id);
      if (clientnumpiecejuba == null) {
        break missingId;
      }

      id = R.id.clientpaysjuba;
      Spinner clientpaysjuba = rootView.findViewById(id);
      if (clientpaysjuba == null) {
        break missingId;
      }

      id = R.id.clientphonejuba;
      TextInputEditText clientphonejuba = rootView.findViewById(id);
      if (clientphonejuba == null) {
        break missingId;
      }

      id = R.id.clientprenjuba;
      TextInputEditText clientprenjuba = rootView.findViewById(id);
      if (clientprenjuba == null) {
        break missingId;
      }

      id = R.id.clientvaliditejuba;
      TextInputEditText clientvaliditejuba = rootView.findViewById(id);
      if (clientvaliditejuba == null) {
        break missingId;
      }

      id = R.id.clientvillejuba;
      TextInputEditText clientvillejuba = rootView.findViewById(id);
      if (clientvillejuba == null) {
        break missingId;
      }

      id = R.id.expnomjuba;
      TextInputEditText expnomjuba = rootView.findViewById(id);
      if (expnomjuba == null) {
        break missingId;
      }

      // The id uses underscores while the local variable and field are camel case, so renaming the
      // layout id changes this constant but not the field name.
      id = R.id.next_btn_transfertjuba;
      MaterialButton nextBtnTransfertjuba = rootView.findViewById(id);
      if (nextBtnTransfertjuba == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The order of arguments must match the constructor's parameter order exactly; the three
      // Spinner and eight text-input parameters share types, so a swap would still compile.
      return new ActivityJubaFormBinding((LinearLayout) rootView, clientcontactjuba,
          clientidentitejuba, clientmontantjuba, clientnomjuba, clientnumpiecejuba, clientpaysjuba,
          clientphonejuba, clientprenjuba, clientvaliditejuba, clientvillejuba, expnomjuba,
          nextBtnTransfertjuba, textView);
    }
    // Reached only through a break. If, say, every earlier view is found but expnomjuba is
    // missing, id is R.id.expnomjuba and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never see a binding with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
