package io.emoney.ga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.emoney.ga.R;

public final class RowTransactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataone;

  @NonNull
  public final TextView datathree;

  @NonNull
  public final TextView datatwo;

  private RowTransactBinding(@NonNull LinearLayout rootView, @NonNull TextView dataone,
      @NonNull TextView datathree, @NonNull TextView datatwo) {
    this.rootView = rootView;
    this.dataone = dataone;
    this.datathree = datathree;
    this.datatwo = datatwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTransactBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses no parent, so the row gets no layout parameters from a container
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTransactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_transact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTransactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dataone;
      TextView dataone = rootView.findViewById(id);
      if (dataone == null) {
        break missingId;
      }

      // The lookups run dataone, datathree, datatwo; if both datathree and datatwo are missing,
      // the error names datathree.
      id = R.id.datathree;
      TextView datathree = rootView.findViewById(id);
      if (datathree == null) {
        break missingId;
      }

      id = R.id.datatwo;
      TextView datatwo = rootView.findViewById(id);
      if (datatwo == null) {
        break missingId;
      }

      return new RowTransactBinding((LinearLayout) rootView, dataone, datathree, datatwo);
    }
    // id is whatever was assigned before the failed lookup, and getResourceName makes it readable
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
