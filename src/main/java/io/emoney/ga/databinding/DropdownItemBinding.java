/*
 * Gives typed access to the dropdown_item layout, whose root view is itself the only TextView, so
 * nothing needs to be looked up by ID. Both inflate overloads and a direct call to bind end in
 * bind, which stores that one view as both the root and textView34.
 */
package io.emoney.ga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.emoney.ga.R;

public final class DropdownItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView34;

  private DropdownItemBinding(@NonNull TextView rootView, @NonNull TextView textView34) {
    this.rootView = rootView;
    this.textView34 = textView34;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters while attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // The same object fills both fields; a root that is not a TextView fails this cast with
    // ClassCastException.
    return new DropdownItemBinding((TextView) rootView, (TextView) rootView);
  }
}
