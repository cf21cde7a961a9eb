/*
 * Binds the vehicle_history_empty_row layout, whose root RelativeLayout also serves as emptyView,
 * together with the one label inside it. inflate creates the view and calls bind. bind needs only
 * one child lookup and throws if that label is missing.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class VehicleHistoryEmptyRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final TextView lblEmptyRowText;

  private VehicleHistoryEmptyRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyView, @NonNull TextView lblEmptyRowText) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.lblEmptyRowText = lblEmptyRowText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleHistoryEmptyRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleHistoryEmptyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_history_empty_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleHistoryEmptyRowBinding bind(@NonNull View rootView) {
    // The root is cast rather than looked up by ID, so emptyView and getRoot() are the same
    // object. A non-RelativeLayout root throws ClassCastException before the label is checked.
    RelativeLayout emptyView = (RelativeLayout) rootView;

    // This is the only required child, so a plain if replaces the labeled-block pattern used by
    // bindings with many views.
    int id = R.id.lblEmptyRowText;
    TextView lblEmptyRowText = ViewBindings.findChildViewById(rootView, id);
    if (lblEmptyRowText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView is cast a second time for the root argument. It is the same object as emptyView.
    return new VehicleHistoryEmptyRowBinding((RelativeLayout) rootView, emptyView, lblEmptyRowText);
  }
}
