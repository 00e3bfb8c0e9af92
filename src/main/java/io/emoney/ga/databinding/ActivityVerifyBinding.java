/*
 * Binds the activity_verify layout by finding its LinearLayout root, a PinView, a TextView and a
 * Button once and keeping them in final fields. The inflate overloads create the tree and delegate
 * to bind, which throws a NullPointerException naming the first absent id.
 */
package io.emoney.ga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;

import io.emoney.ga.R;

public final class ActivityVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PinView idOtp;

  @NonNull
  public final TextView idtexte;

  @NonNull
  public final Button verifyBtn;

  private ActivityVerifyBinding(@NonNull LinearLayout rootView, @NonNull PinView idOtp,
      @NonNull TextView idtexte, @NonNull Button verifyBtn) {
    this.rootView = rootView;
    this.idOtp = idOtp;
    this.idtexte = idtexte;
    this.verifyBtn = verifyBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the new root, which bind needs. A true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // A missing id_otp, idtexte or verifyBtn stops the lookups, and that id is reported.
    missingId: {
      id = R.id.id_otp;
      // The id is named id_otp while the field is idOtp. The result is cast to PinView, so a
      // different view type under this id throws ClassCastException.
      PinView idOtp = rootView.findViewById(id);
      if (idOtp == null) {
        break missingId;
      }

      id = R.id.idtexte;
      TextView idtexte = rootView.findViewById(id);
      if (idtexte == null) {
        break missingId;
      }

      id = R.id.verifyBtn;
      // Any Button subclass, such as a MaterialButton, under this id still passes the cast.
      Button verifyBtn = rootView.findViewById(id);
      if (verifyBtn == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout.
      return new ActivityVerifyBinding((LinearLayout) rootView, idOtp, idtexte, verifyBtn);
    }
    // The failing id is turned into a package:id/name string. For example, a missing verifyBtn
    // gives a message ending in id/verifyBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
