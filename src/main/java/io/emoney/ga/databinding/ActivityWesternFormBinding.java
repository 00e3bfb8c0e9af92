/*
 * Binds the activity_western_form layout: a LinearLayout root holding eight TextInputEditText
 * fields, three Spinners, a MaterialButton and a TextView, all exposed as public final fields.
 * Both inflate overloads inflate the layout and pass the tree to bind, and bind can also be called
 * directly on a tree inflated elsewhere. bind resolves each view by id in declaration order and
 * builds the binding only when all thirteen are present; otherwise it throws. Any binding a caller
 * holds therefore has every field filled.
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

public final class ActivityWesternFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field holds the view found under the matching id inside the root tree and is assigned
   * once, in the constructor.
   */
  @NonNull
  public final TextInputEditText clientcontactwest;

  @NonNull
  public final Spinner clientidentitewest;

  @NonNull
  public final Spinner clientmontantwest;

  @NonNull
  public final TextInputEditText clientnomwest;

  @NonNull
  public final TextInputEditText clientnumpiecewest;

  @NonNull
  public final Spinner clientpayswest;

  @NonNull
  public final TextInputEditText clientphonewest;

  @NonNull
  public final TextInputEditText clientprenomwest;

  @NonNull
  public final TextInputEditText clientvaliditewest;

  @NonNull
  public final TextInputEditText clientvillewest;

  @NonNull
  public final TextInputEditText expnomwest;

  /**
   * Resolved by the id next_btn_transfertwest, which is spelled differently from the field name.
   */
  @NonNull
  public final MaterialButton nextBtnTransfertwest;

  @NonNull
  public final TextView textView;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded.
   */
  private ActivityWesternFormBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText clientcontactwest, @NonNull Spinner clientidentitewest,
      @NonNull Spinner clientmontantwest, @NonNull TextInputEditText clientnomwest,
      @NonNull TextInputEditText clientnumpiecewest, @NonNull Spinner clientpayswest,
      @NonNull TextInputEditText clientphonewest, @NonNull TextInputEditText clientprenomwest,
      @NonNull TextInputEditText clientvaliditewest, @NonNull TextInputEditText clientvillewest,
      @NonNull TextInputEditText expnomwest, @NonNull MaterialButton nextBtnTransfertwest,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.clientcontactwest = clientcontactwest;
    this.clientidentitewest = clientidentitewest;
    this.clientmontantwest = clientmontantwest;
    this.clientnomwest = clientnomwest;
    this.clientnumpiecewest = clientnumpiecewest;
    this.clientpayswest = clientpayswest;
    this.clientphonewest = clientphonewest;
    this.clientprenomwest = clientprenomwest;
    this.clientvaliditewest = clientvaliditewest;
    this.clientvillewest = clientvillewest;
    this.expnomwest = expnomwest;
    this.nextBtnTransfertwest = nextBtnTransfertwest;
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
  public static ActivityWesternFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given parent layout parameters nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWesternFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only lends layout parameters. Attachment is left to addView, so
    // the same bind path runs either way, and true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_western_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWesternFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search. When a break leaves the block, id holds the first id that
    // findViewById could not resolve, and the views after it are not searched.
    missingId: {
      id = R.id.clientcontactwest;
      TextInputEditText clientcontactwest = rootView.findViewById(id);
      if (clientcontactwest == null) {
        break missingId;
      }

      id = R.id.clientidentitewest;
      Spinner clientidentitewest = rootView.findViewById(id);
      if (clientidentitewest == null) {
        break missingId;
      }

      id = R.id.clientmontantwest;
      Spinner clientmontantwest = rootView.findViewById(id);
      if (clientmontantwest == null) {
        break missingId;
      }

      id = R.id.clientnomwest;
      TextInputEditText clientnomwest = rootView.findViewById(id);
      if (clientnomwest == null) {
        break missingId;
      }

      id = R.id.clientnumpiecewest;
      TextInputEditText clientnumpiecewest = rootView.findViewById(id);
      if (clientnumpiecewest == null) {
        break missingId;
      }

      id = R.id.clientpayswest;
      Spinner clientpayswest = rootView.findViewById(id);
      if (clientpayswest == null) {
        break missingId;
      }

      id = R.id.clientphonewest;
      TextInputEditText clientphonewest = rootView.findViewById(id);
      if (clientphonewest == null) {
        break missingId;
      }

      id = R.id.clientprenomwest;
      TextInputEditText clientprenomwest = rootView.findViewById(id);
      if (clientprenomwest == null) {
        break missingId;
      }

      id = R.id.clientvaliditewest;
      TextInputEditText clientvaliditewest = rootView.findViewById(id);
      if (clientvaliditewest == null) {
        break missingId;
      }

      id = R.id.clientvillewest;
      TextInputEditText clientvillewest = rootView.findViewById(id);
      if (clientvillewest == null) {
        break missingId;
      }

      id = R.id.expnomwest;
      TextInputEditText expnomwest = rootView.findViewById(id);
      if (expnomwest == null) {
        break missingId;
      }

      id = R.id.next_btn_transfertwest;
      MaterialButton nextBtnTransfertwest = rootView.findViewById(id);
      if (nextBtnTransfertwest == null) {
        break missingId;
      }

      // textView is searched last, so its absence is reported only when every earlier view exists.
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Reached only with all thirteen views found. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityWesternFormBinding((LinearLayout) rootView, clientcontactwest,
          clientidentitewest, clientmontantwest, clientnomwest, clientnumpiecewest, clientpayswest,
          clientphonewest, clientprenomwest, clientvaliditewest, clientvillewest, expnomwest,
          nextBtnTransfertwest, textView);
    }
    // For example, if clientcontactwest and clientidentitewest are found but clientmontantwest is
    // not, id equals R.id.clientmontantwest and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
