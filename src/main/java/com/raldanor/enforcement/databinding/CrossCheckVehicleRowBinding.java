/*
 * Binds the cross_check_vehicle_row layout to final fields: a divider, two column layouts, a
 * marked-on layout and label, and text views for make/model, marked-on and plate. Either inflate
 * overload ends in bind, which looks up eight children by id in order. It stops at the first
 * absent child and throws with that child's resource name. layContainer is not looked up: it is
 * the root view itself, so it and rootView refer to the same object.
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

public final class CrossCheckVehicleRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDivider;

  @NonNull
  public final LinearLayout layColumn1;

  @NonNull
  public final LinearLayout layColumn2;

  @NonNull
  public final LinearLayout layContainer;

  @NonNull
  public final LinearLayout layMarkedOn;

  @NonNull
  public final TextView lblMarkedOn;

  @NonNull
  public final TextView txtMakeModel;

  @NonNull
  public final TextView txtMarkedOn;

  @NonNull
  public final TextView txtPlateNumber;

  private CrossCheckVehicleRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemDivider, @NonNull LinearLayout layColumn1,
      @NonNull LinearLayout layColumn2, @NonNull LinearLayout layContainer,
      @NonNull LinearLayout layMarkedOn, @NonNull TextView lblMarkedOn,
      @NonNull TextView txtMakeModel, @NonNull TextView txtMarkedOn,
      @NonNull TextView txtPlateNumber) {
    this.rootView = rootView;
    this.itemDivider = itemDivider;
    this.layColumn1 = layColumn1;
    this.layColumn2 = layColumn2;
    this.layContainer = layContainer;
    this.layMarkedOn = layMarkedOn;
    this.lblMarkedOn = lblMarkedOn;
    this.txtMakeModel = txtMakeModel;
    this.txtMarkedOn = txtMarkedOn;
    this.txtPlateNumber = txtPlateNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrossCheckVehicleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrossCheckVehicleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row root that bind expects. When
    // attachToParent is true, the row is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.cross_check_vehicle_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrossCheckVehicleRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the lookup in progress. For example, if layMarkedOn is absent, itemDivider
    // and both columns are found, id is R.id.layMarkedOn at the break, and the message names it.
    missingId: {
      id = R.id.itemDivider;
      TextView itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.layColumn1;
      LinearLayout layColumn1 = ViewBindings.findChildViewById(rootView, id);
      if (layColumn1 == null) {
        break missingId;
      }

      id = R.id.layColumn2;
      LinearLayout layColumn2 = ViewBindings.findChildViewById(rootView, id);
      if (layColumn2 == null) {
        break missingId;
      }

      // The container is the root itself, so it comes from a cast rather than a child lookup and
      // can never trigger the missing-view error. id is left unchanged here, and the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout layContainer = (LinearLayout) rootView;

      id = R.id.layMarkedOn;
      LinearLayout layMarkedOn = ViewBindings.findChildViewById(rootView, id);
      if (layMarkedOn == null) {
        break missingId;
      }

      id = R.id.lblMarkedOn;
      TextView lblMarkedOn = ViewBindings.findChildViewById(rootView, id);
      if (lblMarkedOn == null) {
        break missingId;
      }

      id = R.id.txtMakeModel;
      TextView txtMakeModel = ViewBindings.findChildViewById(rootView, id);
      if (txtMakeModel == null) {
        break missingId;
      }

      id = R.id.txtMarkedOn;
      TextView txtMarkedOn = ViewBindings.findChildViewById(rootView, id);
      if (txtMarkedOn == null) {
        break missingId;
      }

      id = R.id.txtPlateNumber;
      TextView txtPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPlateNumber == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. rootView and layContainer are passed as the
      // same object.
      return new CrossCheckVehicleRowBinding((LinearLayout) rootView, itemDivider, layColumn1,
          layColumn2, layContainer, layMarkedOn, lblMarkedOn, txtMakeModel, txtMarkedOn,
          txtPlateNumber);
    }
    // getResourceName converts the failing id into its package:type/entry name. It throws
    // Resources.NotFoundException for an id those resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
