/*
 * Inflates the fragment_vehicle_history_citations layout and binds its LinearLayout root, a second
 * LinearLayout and a TextView to final fields. inflate creates the tree and passes it to bind.
 * bind resolves both ids below the root, in order, and returns a binding only if both exist;
 * otherwise it throws with the name of the first missing id.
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

public final class FragmentVehicleHistoryCitationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lstVehicleHistoryCitations;

  @NonNull
  public final TextView textView;

  private FragmentVehicleHistoryCitationsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lstVehicleHistoryCitations, @NonNull TextView textView) {
    this.rootView = rootView;
    this.lstVehicleHistoryCitations = lstVehicleHistoryCitations;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleHistoryCitationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; otherwise addView below throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentVehicleHistoryCitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which is
    // the view bind expects.
    View root = inflater.inflate(R.layout.fragment_vehicle_history_citations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleHistoryCitationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If neither view exists, id still holds R.id.lstVehicleHistoryCitations, because the first
    // break leaves the block before id is reassigned.
    missingId: {
      id = R.id.lstVehicleHistoryCitations;
      LinearLayout lstVehicleHistoryCitations = ViewBindings.findChildViewById(rootView, id);
      if (lstVehicleHistoryCitations == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Requires the bound view to be a LinearLayout; any other type throws ClassCastException.
      return new FragmentVehicleHistoryCitationsBinding((LinearLayout) rootView,
          lstVehicleHistoryCitations, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
