/*
 * Wraps the cross-check search layout, whose only bound view is its root RelativeLayout. The same
 * object is both the private root returned by getRoot and the public viewCrossCheckSearchScroll
 * field. bind does no child lookups, so its only checks are the explicit null test and the cast.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raldanor.enforcement.R;

public final class ActivityCrossCheckSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the very same RelativeLayout as rootView, not to a child of it.
   */
  @NonNull
  public final RelativeLayout viewCrossCheckSearchScroll;

  private ActivityCrossCheckSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout viewCrossCheckSearchScroll) {
    this.rootView = rootView;
    this.viewCrossCheckSearchScroll = viewCrossCheckSearchScroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrossCheckSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrossCheckSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; it is attached on the next line when
    // asked.
    View root = inflater.inflate(R.layout.activity_cross_check_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrossCheckSearchBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView before the cast, and casting null succeeds, so without this
    // test a null root would yield a binding whose fields are all null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the layout's top view is a RelativeLayout.
    RelativeLayout viewCrossCheckSearchScroll = (RelativeLayout) rootView;

    return new ActivityCrossCheckSearchBinding((RelativeLayout) rootView,
        viewCrossCheckSearchScroll);
  }
}
