/*
 * Binds the activity_xpat_form layout, a LinearLayout root with eight TextInputEditText fields,
 * three Spinners, a MaterialButton and a TextView, to public final fields. The inflate overloads
 * inflate the layout and route the tree through bind, which can also be called directly on an
 * existing tree. bind searches for each view by id in declaration order and constructs the binding
 * only if all thirteen exist; the first missing one causes an exception. A binding that exists
 * therefore never has a null field.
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

public final class ActivityXpatFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field refers to the view found under its matching id in the root tree and is set once, by
   * the constructor.
   */
  @NonNull
  public final TextInputEditText clientcontactxpat;

  @NonNull
  public final Spinner clientidentitexpat;

  @NonNull
  public final Spinner clientmontantxpat;

  @NonNull
  public final TextInputEditText clientnomxpat;

  @NonNull
  public final TextInputEditText clientnumpiecexpat;

  @NonNull
  public final Spinner clientpaysxpat;

  @NonNull
  public final TextInputEditText clientphonexpat;

  @NonNull
  public final TextInputEditText clientprenomxpat;

  @NonNull
  public final TextInputEditText clientvaliditexpat;

  @NonNull
  public final TextInputEditText clientvillexpat;

  @NonNull
  public final TextInputEditText expnomxpat;

  /**
   * Resolved by the id next_btn_transfertxpat, which is spelled differently from the field name.
   */
  @NonNull
  public final MaterialButton nextBtnTransfertxpat;

  @NonNull
  public final TextView textView;

  /**
   * Private, so instances can only come from bind once every lookup has returned a view.
   */
  private ActivityXpatFormBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText clientcontactxpat, @NonNull Spinner clientidentitexpat,
      @NonNull Spinner clientmontantxpat, @NonNull TextInputEditText clientnomxpat,
      @NonNull TextInputEditText clientnumpiecexpat, @NonNull Spinner clientpaysxpat,
      @NonNull TextInputEditText clientphonexpat, @NonNull TextInputEditText clientprenomxpat,
      @NonNull TextInputEditText clientvaliditexpat, @NonNull TextInputEditText clientvillexpat,
      @NonNull TextInputEditText expnomxpat, @NonNull MaterialButton nextBtnTransfertxpat,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.clientcontactxpat = clientcontactxpat;
    this.clientidentitexpat = clientidentitexpat;
    this.clientmontantxpat = clientmontantxpat;
    this.clientnomxpat = clientnomxpat;
    this.clientnumpiecexpat = clientnumpiecexpat;
    this.clientpaysxpat = clientpaysxpat;
    this.clientphonexpat = clientphonexpat;
    this.clientprenomxpat = clientprenomxpat;
    this.clientvaliditexpat = clientvaliditexpat;
    this.clientvillexpat = clientvillexpat;
    this.expnomxpat = expnomxpat;
    this.nextBtnTransfertxpat = nextBtnTransfertxpat;
    this.textView = textView;
  }

  /**
   * Returns the LinearLayout root containing all thirteen bound views.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXpatFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXpatFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only provides layout parameters. Attaching is done afterwards by addView, so the
    // same bind path runs in both cases, and true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_xpat_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXpatFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each findViewById call. When a break exits the block, id holds the first
    // unresolved id, and the views after it are never searched.
    missingId: {
      id = R.id.clientcontactxpat;
      TextInputEditText clientcontactxpat = rootView.findViewById(id);
      if (clientcontactxpat == null) {
        break missingId;
      }

      id = R.id.clientidentitexpat;
      Spinner clientidentitexpat = rootView.findViewById(id);
      if (clientidentitexpat == null) {
        break missingId;
      }

      id = R.id.clientmontantxpat;
      Spinner clientmontantxpat = rootView.findViewById(id);
      if (clientmontantxpat == null) {
        break missingId;
      }

      id = R.id.clientnomxpat;
      TextInputEditText clientnomxpat = rootView.findViewById(id);
      if (clientnomxpat == null) {
        break missingId;
      }

      id = R.id.clientnumpiecexpat;
      TextInputEditText clientnumpiecexpat = rootView.findViewById(id);
      if (clientnumpiecexpat == null) {
        break missingId;
      }

      id = R.id.clientpaysxpat;
      Spinner clientpaysxpat = rootView.findViewById(id);
      if (clientpaysxpat == null) {
        break missingId;
      }

      id = R.id.clientphonexpat;
      TextInputEditText clientphonexpat = rootView.findViewById(id);
      if (clientphonexpat == null) {
        break missingId;
      }

      id = R.id.clientprenomxpat;
      TextInputEditText clientprenomxpat = rootView.findViewById(id);
      if (clientprenomxpat == null) {
        break missingId;
      }

      id = R.id.clientvaliditexpat;
      TextInputEditText clientvaliditexpat = rootView.findViewById(id);
      if (clientvaliditexpat == null) {
        break missingId;
      }

      id = R.id.clientvillexpat;
      TextInputEditText clientvillexpat = rootView.findViewById(id);
      if (clientvillexpat == null) {
        break missingId;
      }

      id = R.id.expnomxpat;
      TextInputEditText expnomxpat = rootView.findViewById(id);
      if (expnomxpat == null) {
        break missingId;
      }

      id = R.id.next_btn_transfertxpat;
      MaterialButton nextBtnTransfertxpat = rootView.findViewById(id);
      if (nextBtnTransfertxpat == null) {
        break missingId;
      }

      // textView comes last, so its absence is reported only when all twelve earlier views exist.
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Reached only with all thirteen views found. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityXpatFormBinding((LinearLayout) rootView, clientcontactxpat,
          clientidentitexpat, clientmontantxpat, clientnomxpat, clientnumpiecexpat, clientpaysxpat,
          clientphonexpat, clientprenomxpat, clientvaliditexpat, clientvillexpat, expnomxpat,
          nextBtnTransfertxpat, textView);
    }
    // For example, if the first four lookups succeed but clientnumpiecexpat is missing, id equals
    // R.id.clientnumpiecexpat and its full resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
