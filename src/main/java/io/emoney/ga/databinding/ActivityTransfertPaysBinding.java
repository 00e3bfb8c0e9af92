/*
 * Wraps the activity_transfert_pays layout in an object whose final fields hold its root
 * ConstraintLayout and twelve ImageView children, each found once so callers need not search the
 * tree again. Both inflate overloads build the view tree and hand its root to bind. bind looks up
 * each child id in a fixed order and either builds the instance or throws a NullPointerException
 * naming the first id it could not find. The instance keeps no other state, and getRoot returns
 * the same view that was passed to bind.
 */
package io.emoney.ga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.emoney.ga.R;

public final class ActivityTransfertPaysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView afriqu;

  @NonNull
  public final ImageView benin;

  @NonNull
  public final ImageView bourki;

  @NonNull
  public final ImageView camer;

  @NonNull
  public final ImageView emir;

  @NonNull
  public final ImageView franc;

  @NonNull
  public final ImageView ghan;

  @NonNull
  public final ImageView mali;

  @NonNull
  public final ImageView maroc;

  @NonNull
  public final ImageView seneg;

  @NonNull
  public final ImageView togg;

  @NonNull
  public final ImageView tunn;

  private ActivityTransfertPaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView afriqu, @NonNull ImageView benin, @NonNull ImageView bourki,
      @NonNull ImageView camer, @NonNull ImageView emir, @NonNull ImageView franc,
      @NonNull ImageView ghan, @NonNull ImageView mali, @NonNull ImageView maroc,
      @NonNull ImageView seneg, @NonNull ImageView togg, @NonNull ImageView tunn) {
    this.rootView = rootView;
    this.afriqu = afriqu;
    this.benin = benin;
    this.bourki = bourki;
    this.camer = camer;
    this.emir = emir;
    this.franc = franc;
    this.ghan = ghan;
    this.mali = mali;
    this.maroc = maroc;
    this.seneg = seneg;
    this.togg = togg;
    this.tunn = tunn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransfertPaysBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransfertPaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value as the new root, which bind
    // needs; passing true would make inflate return the parent instead. The parent is still passed
    // so that the root's layout params are built for that parent type.
    View root = inflater.inflate(R.layout.activity_transfert_pays, parent, false);
    // With attachToParent true, parent must not be null, or the addView call below throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransfertPaysBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The order only decides which id is reported. If both benin and mali are absent, afriqu is
      // found, the block breaks at benin, and only benin is named. findViewById searches rootView
      // and its descendants, and its generic result is cast to ImageView here, so a view of
      // another type with this id throws ClassCastException.
      id = R.id.afriqu;
      ImageView afriqu = rootView.findViewById(id);
      if (afriqu == null) {
        break missingId;
      }

      id = R.id.benin;
      ImageView benin = rootView.findViewById(id);
      if (benin == null) {
        break missingId;
      }

      id = R.id.bourki;
      ImageView bourki = rootView.findViewById(id);
      if (bourki == null) {
        break missingId;
      }

      id = R.id.camer;
      ImageView camer = rootView.findViewById(id);
      if (camer == null) {
        break missingId;
      }

      id = R.id.emir;
      ImageView emir = rootView.findViewById(id);
      if (emir == null) {
        break missingId;
      }

      id = R.id.franc;
      ImageView franc = rootView.findViewById(id);
      if (franc == null) {
        break missingId;
      }

      id = R.id.ghan;
      ImageView ghan = rootView.findViewById(id);
      if (ghan == null) {
        break missingId;
      }

      id = R.id.mali;
      ImageView mali = rootView.findViewById(id);
      if (mali == null) {
        break missingId;
      }

      id = R.id.maroc;
      ImageView maroc = rootView.findViewById(id);
      if (maroc == null) {
        break missingId;
      }

      id = R.id.seneg;
      ImageView seneg = rootView.findViewById(id);
      if (seneg == null) {
        break missingId;
      }

      id = R.id.togg;
      ImageView togg = rootView.findViewById(id);
      if (togg == null) {
        break missingId;
      }

      id = R.id.tunn;
      ImageView tunn = rootView.findViewById(id);
      if (tunn == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast throws ClassCastException
      // if the view given to bind is not a ConstraintLayout.
      return new ActivityTransfertPaysBinding((ConstraintLayout) rootView, afriqu, benin, bourki,
          camer, emir, franc, ghan, mali, maroc, seneg, togg, tunn);
    }
    // id still holds the id that failed, and getResourceName turns it into a package:id/name
    // string, so a missing tunn gives a message ending in id/tunn. The label and this local can
    // both be named missingId because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
