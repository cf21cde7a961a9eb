/*
 * Wraps a layout whose root FrameLayout is its only bound view. The root is exposed both through
 * getRoot and as the container field. inflate loads R.layout.activity_generic_searchable_list and
 * passes the result to bind, which checks for null and casts.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raldanor.enforcement.R;

public final class ActivityGenericSearchableListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same FrameLayout object as rootView, so content placed in container goes directly into the
   * root.
   */
  @NonNull
  public final FrameLayout container;

  private ActivityGenericSearchableListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenericSearchableListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenericSearchableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false uses it only to build layout params; the attach step
    // below is separate.
    View root = inflater.inflate(R.layout.activity_generic_searchable_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenericSearchableListBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so this explicit test is what stops a binding from holding null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout container = (FrameLayout) rootView;

    return new ActivityGenericSearchableListBinding((FrameLayout) rootView, container);
  }
}
