/*
 * Inflates the fragment_vehicle_history_warnings layout and binds its LinearLayout root plus one
 * required inner LinearLayout. The inflate overloads create the tree and pass it to bind. bind
 * returns a binding only when that single id resolves below the root.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class FragmentVehicleHistoryWarningsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lstVehicleHistoryWarnings;

  private FragmentVehicleHistoryWarningsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lstVehicleHistoryWarnings) {
    this.rootView = rootView;
    this.lstVehicleHistoryWarnings = lstVehicleHistoryWarnings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleHistoryWarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleHistoryWarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; attaching, if requested, is
    // done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vehicle_history_warnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleHistoryWarningsBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block: a single check either throws at once
    // or falls through to construction.
    int id = R.id.lstVehicleHistoryWarnings;
    LinearLayout lstVehicleHistoryWarnings = ViewBindings.findChildViewById(rootView, id);
    if (lstVehicleHistoryWarnings == null) {
      // Converts the numeric id to its resource name so the exception identifies the view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new FragmentVehicleHistoryWarningsBinding((LinearLayout) rootView,
        lstVehicleHistoryWarnings);
  }
}
