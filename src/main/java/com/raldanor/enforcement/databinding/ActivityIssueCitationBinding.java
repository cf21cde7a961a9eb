/*
 * Wraps the issue-citation layout, whose ScrollView root is the only view it keeps and has no
 * public view fields. Callers reach the tree only through getRoot. bind rejects null and casts the
 * root to ScrollView.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raldanor.enforcement.R;

public final class ActivityIssueCitationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Only the root is stored, so any inner views must be found through getRoot.
   */
  private ActivityIssueCitationBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssueCitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueCitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, only supplies layout params; the attach step follows separately.
    View root = inflater.inflate(R.layout.activity_issue_citation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssueCitationBinding bind(@NonNull View rootView) {
    // The cast below would pass null through silently, so null is rejected here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's top view is not a ScrollView.
    return new ActivityIssueCitationBinding((ScrollView) rootView);
  }
}
