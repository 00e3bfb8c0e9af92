/*
 * Holds the LinearLayout root of the activity_login layout and six child views found in it: a
 * MaterialButton, a Spinner, a TextView and three TextInputEditText inputs. Both inflate overloads
 * feed the inflated root into bind. Bind resolves the six ids in order and builds the instance
 * only when all of them are present; otherwise it throws, naming the first absent id.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Starts with a capital letter because it copies the layout id BtnCreateNewUser exactly, unlike
   * the fields below, which are camel-cased from underscored ids.
   */
  @NonNull
  public final MaterialButton BtnCreateNewUser;

  @NonNull
  public final Spinner loginpays;

  @NonNull
  public final TextView textView13;

  /**
   * Looked up in bind as R.id.user_name_new; the two fields after it follow the same pattern with
   * user_phone_new and user_ville_new.
   */
  @NonNull
  public final TextInputEditText userNameNew;

  @NonNull
  public final TextInputEditText userPhoneNew;

  @NonNull
  public final TextInputEditText userVilleNew;

  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton BtnCreateNewUser, @NonNull Spinner loginpays,
      @NonNull TextView textView13, @NonNull TextInputEditText userNameNew,
      @NonNull TextInputEditText userPhoneNew, @NonNull TextInputEditText userVilleNew) {
    this.rootView = rootView;
    this.BtnCreateNewUser = BtnCreateNewUser;
    this.loginpays = loginpays;
    this.textView13 = textView13;
    this.userNameNew = userNameNew;
    this.userPhoneNew = userPhoneNew;
    this.userVilleNew = userVilleNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching is done separately so bind always
    // gets the inflated root itself.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.BtnCreateNewUser;
      MaterialButton BtnCreateNewUser = rootView.findViewById(id);
      if (BtnCreateNewUser == null) {
        break missingId;
      }

      id = R.id.loginpays;
      Spinner loginpays = rootView.findViewById(id);
      if (loginpays == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.user_name_new;
      TextInputEditText userNameNew = rootView.findViewById(id);
      if (userNameNew == null) {
        break missingId;
      }

      id = R.id.user_phone_new;
      TextInputEditText userPhoneNew = rootView.findViewById(id);
      if (userPhoneNew == null) {
        break missingId;
      }

      id = R.id.user_ville_new;
      TextInputEditText userVilleNew = rootView.findViewById(id);
      if (userVilleNew == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityLoginBinding((LinearLayout) rootView, BtnCreateNewUser, loginpays,
          textView13, userNameNew, userPhoneNew, userVilleNew);
    }
    // For example, if the button and Spinner are found but textView13 is missing, id is
    // R.id.textView13 and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
