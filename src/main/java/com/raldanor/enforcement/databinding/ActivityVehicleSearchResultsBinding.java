/*
 * Binds the activity_vehicle_search_results layout, whose root is the ScrollView that container
 * names. bind checks only for null and the ScrollView type, so container and getRoot return the
 * same view.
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

public final class ActivityVehicleSearchResultsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView container;

  private ActivityVehicleSearchResultsBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; it is passed to the inflater only to give
   * the root matching LayoutParams.
   */
  @NonNull
  public static ActivityVehicleSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vehicle_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleSearchResultsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id is checked here, so any ScrollView is accepted; another view type fails this cast with
    // ClassCastException.
    ScrollView container = (ScrollView) rootView;

    return new ActivityVehicleSearchResultsBinding((ScrollView) rootView, container);
  }
}
