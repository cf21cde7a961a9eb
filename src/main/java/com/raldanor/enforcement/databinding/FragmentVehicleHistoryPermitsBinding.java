/*
 * Inflates the fragment_vehicle_history_permits layout and binds its LinearLayout root, an inner
 * LinearLayout and a TextView to final fields. Both inflate overloads end in bind. bind checks the
 * two ids in order below the root and throws a NullPointerException naming the first missing one
 * rather than returning a partial binding.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class FragmentVehicleHistoryPermitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lstVehicleHistoryPermits;

  @NonNull
  public final TextView textView;

  private FragmentVehicleHistoryPermitsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lstVehicleHistoryPermits, @NonNull TextView textView) {
    this.rootView = rootView;
    this.lstVehicleHistoryPermits = lstVehicleHistoryPermits;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleHistoryPermitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, since the view is then added to it
   * directly.
   */
  @NonNull
  public static FragmentVehicleHistoryPermitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false builds layout parameters for that parent but
    // returns the layout root unattached.
    View root = inflater.inflate(R.layout.fragment_vehicle_history_permits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleHistoryPermitsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: lstVehicleHistoryPermits found but textView missing leaves id at R.id.textView, and
    // that name goes into the exception.
    missingId: {
      id = R.id.lstVehicleHistoryPermits;
      LinearLayout lstVehicleHistoryPermits = ViewBindings.findChildViewById(rootView, id);
      if (lstVehicleHistoryPermits == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound view is not a LinearLayout.
      return new FragmentVehicleHistoryPermitsBinding((LinearLayout) rootView,
          lstVehicleHistoryPermits, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
