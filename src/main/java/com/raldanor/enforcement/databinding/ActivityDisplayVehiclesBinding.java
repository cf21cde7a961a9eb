/*
 * Wraps the vehicle list layout, whose root is itself a ListView. The root is returned by getRoot
 * and also exposed as the listView field. bind needs no child lookups: it rejects null and casts
 * the root.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raldanor.enforcement.R;

public final class ActivityDisplayVehiclesBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  /**
   * The same ListView object as rootView, not a nested list.
   */
  @NonNull
  public final ListView listView;

  private ActivityDisplayVehiclesBinding(@NonNull ListView rootView, @NonNull ListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplayVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params; attaching is done by the following addView when
    // requested.
    View root = inflater.inflate(R.layout.activity_display_vehicles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayVehiclesBinding bind(@NonNull View rootView) {
    // The cast below accepts null without error, so null is rejected here to keep the non-null
    // fields valid.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated top view is not a ListView.
    ListView listView = (ListView) rootView;

    return new ActivityDisplayVehiclesBinding((ListView) rootView, listView);
  }
}
