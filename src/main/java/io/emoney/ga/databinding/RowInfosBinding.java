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

public final class RowInfosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataoneinfos;

  @NonNull
  public final TextView datatwoinfos;

  private RowInfosBinding(@NonNull LinearLayout rootView, @NonNull TextView dataoneinfos,
      @NonNull TextView datatwoinfos) {
    this.rootView = rootView;
    this.dataoneinfos = dataoneinfos;
    this.datatwoinfos = datatwoinfos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInfosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it uses the parent only for layout parameters; attaching is done
    // by addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.row_infos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInfosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break skips the return, and id still holds the ID that was not found.
    missingId: {
      id = R.id.dataoneinfos;
      TextView dataoneinfos = rootView.findViewById(id);
      if (dataoneinfos == null) {
        break missingId;
      }

      id = R.id.datatwoinfos;
      TextView datatwoinfos = rootView.findViewById(id);
      if (datatwoinfos == null) {
        break missingId;
      }

      // The root cast happens only after both children were found; a root of another type throws
      // ClassCastException.
      return new RowInfosBinding((LinearLayout) rootView, dataoneinfos, datatwoinfos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
