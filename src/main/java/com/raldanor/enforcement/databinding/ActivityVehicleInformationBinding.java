/*
 * Binds the activity_vehicle_information layout, whose root is the ScrollView itself. bind
 * performs no id lookup; rootView and vehicleInformationContainer end up referring to the same
 * view, so changes made through either field affect the same object.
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

public final class ActivityVehicleInformationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView vehicleInformationContainer;

  private ActivityVehicleInformationBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView vehicleInformationContainer) {
    this.rootView = rootView;
    this.vehicleInformationContainer = vehicleInformationContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; passing false to the inflater keeps the
   * returned view the ScrollView rather than parent.
   */
  @NonNull
  public static ActivityVehicleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vehicle_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleInformationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a ScrollView; any ScrollView is
    // accepted since no id is checked.
    ScrollView vehicleInformationContainer = (ScrollView) rootView;

    return new ActivityVehicleInformationBinding((ScrollView) rootView,
        vehicleInformationContainer);
  }
}
