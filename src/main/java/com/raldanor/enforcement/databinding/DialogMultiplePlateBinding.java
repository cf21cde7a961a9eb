/*
 * Wraps the dialog_multiple_plate layout, whose root is itself the RecyclerView rvItems. No child
 * lookup is needed, so rvItems and getRoot return the same object.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.raldanor.enforcement.R;

public final class DialogMultiplePlateBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvItems;

  private DialogMultiplePlateBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvItems) {
    this.rootView = rootView;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultiplePlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultiplePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the RecyclerView itself. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_multiple_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultiplePlateBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave both fields null, so this check throws early with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a RecyclerView.
    RecyclerView rvItems = (RecyclerView) rootView;

    return new DialogMultiplePlateBinding((RecyclerView) rootView, rvItems);
  }
}
