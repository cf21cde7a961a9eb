/*
 * Gives final references to the views of the vehicle_results_row layout. inflate builds the view
 * tree and passes its root to bind. bind casts the root, finds each remaining child by id in
 * order, and calls the private constructor. The first child not found stops bind with a
 * NullPointerException naming that id, so a partially bound object is never returned.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class VehicleResultsRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root view itself, the same object that getRoot returns, because bind casts the root
   * instead of searching for it.
   */
  @NonNull
  public final RelativeLayout layVehicleRow;

  @NonNull
  public final TextView lblPlateType;

  @NonNull
  public final TextView makeModel;

  @NonNull
  public final TextView plateNumber;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView state;

  @NonNull
  public final ImageView warningIcon;

  @NonNull
  public final LinearLayout warnings;

  private VehicleResultsRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layVehicleRow, @NonNull TextView lblPlateType,
      @NonNull TextView makeModel, @NonNull TextView plateNumber, @NonNull ImageView rightArrow,
      @NonNull TextView state, @NonNull ImageView warningIcon, @NonNull LinearLayout warnings) {
    this.rootView = rootView;
    this.layVehicleRow = layVehicleRow;
    this.lblPlateType = lblPlateType;
    this.makeModel = makeModel;
    this.plateNumber = plateNumber;
    this.rightArrow = rightArrow;
    this.state = state;
    this.warningIcon = warningIcon;
    this.warnings = warnings;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleResultsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleResultsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent contributes only LayoutParams, and adds the root
    // afterwards when attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.vehicle_results_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleResultsRowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below, reporting its id.
    int id;
    missingId: {
      // The cast comes first, before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any missing-id check runs. findChildViewById searches only below
      // the root, so it could not return the root itself.
      RelativeLayout layVehicleRow = (RelativeLayout) rootView;

      // Each id is stored before its lookup, so after a break it still names the view that was not
      // found.
      id = R.id.lblPlateType;
      TextView lblPlateType = ViewBindings.findChildViewById(rootView, id);
      if (lblPlateType == null) {
        break missingId;
      }

      id = R.id.makeModel;
      TextView makeModel = ViewBindings.findChildViewById(rootView, id);
      if (makeModel == null) {
        break missingId;
      }

      id = R.id.plateNumber;
      TextView plateNumber = ViewBindings.findChildViewById(rootView, id);
      if (plateNumber == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.warningIcon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      id = R.id.warnings;
      LinearLayout warnings = ViewBindings.findChildViewById(rootView, id);
      if (warnings == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and as layVehicleRow, both RelativeLayout
      // casts of the same view.
      return new VehicleResultsRowBinding((RelativeLayout) rootView, layVehicleRow, lblPlateType,
          makeModel, plateNumber, rightArrow, state, warningIcon, warnings);
    }
    // If, say, makeModel were missing, id would still hold R.id.makeModel. The message would then
    // carry its full resource name, of the form package:id/makeModel, and the lookups for
    // plateNumber and later views would not run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
