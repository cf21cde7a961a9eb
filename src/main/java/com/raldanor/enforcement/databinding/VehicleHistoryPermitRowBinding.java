/*
 * Gives typed, final references to the views of the vehicle_history_permit_row layout, so callers
 * need no findViewById calls of their own. Either inflate overload inflates the layout and hands
 * the root to bind. bind looks up each child by id in a fixed order and passes them all to the
 * private constructor; bind can also be called on a view inflated elsewhere. If any lookup fails,
 * no binding is built and a NullPointerException names the first id that was not found. Fields are
 * set once in the constructor, so a binding stays tied to the one view tree it was built from.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class VehicleHistoryPermitRowBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as relativeLayout2, since bind casts the root for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDivider;

  @NonNull
  public final TextView lblClassification;

  @NonNull
  public final TextView lblCustomers;

  @NonNull
  public final TextView lblDistricts;

  @NonNull
  public final TextView lblExpirationDate;

  @NonNull
  public final TextView lblPermitNumber;

  @NonNull
  public final TextView lblStallId;

  @NonNull
  public final TextView lblStallType;

  @NonNull
  public final TextView lblStatus;

  @NonNull
  public final TextView lblValidLocations;

  @NonNull
  public final LinearLayout permitNotificationsContainer;

  /**
   * Not looked up by id: bind casts the root view itself, so this always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout relativeLayout2;

  @NonNull
  public final TextView txtClassification;

  @NonNull
  public final TextView txtCustomers;

  @NonNull
  public final TextView txtDistricts;

  @NonNull
  public final TextView txtExpirationDate;

  @NonNull
  public final TextView txtPermitNumber;

  @NonNull
  public final TextView txtStallId;

  @NonNull
  public final TextView txtStallType;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtValidLocations;

  @NonNull
  public final ImageView warningIcon;

  /**
   * Only bind calls this, after every lookup has succeeded, so the constructor does no checks of
   * its own and only stores the references.
   */
  private VehicleHistoryPermitRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDivider, @NonNull TextView lblClassification,
      @NonNull TextView lblCustomers, @NonNull TextView lblDistricts,
      @NonNull TextView lblExpirationDate, @NonNull TextView lblPermitNumber,
      @NonNull TextView lblStallId, @NonNull TextView lblStallType, @NonNull TextView lblStatus,
      @NonNull TextView lblValidLocations, @NonNull LinearLayout permitNotificationsContainer,
      @NonNull ConstraintLayout relativeLayout2, @NonNull TextView txtClassification,
      @NonNull TextView txtCustomers, @NonNull TextView txtDistricts,
      @NonNull TextView txtExpirationDate, @NonNull TextView txtPermitNumber,
      @NonNull TextView txtStallId, @NonNull TextView txtStallType, @NonNull TextView txtStatus,
      @NonNull TextView txtValidLocations, @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.itemDivider = itemDivider;
    this.lblClassification = lblClassification;
    this.lblCustomers = lblCustomers;
    this.lblDistricts = lblDistricts;
    this.lblExpirationDate = lblExpirationDate;
    this.lblPermitNumber = lblPermitNumber;
    this.lblStallId = lblStallId;
    this.lblStallType = lblStallType;
    this.lblStatus = lblStatus;
    this.lblValidLocations = lblValidLocations;
    this.permitNotificationsContainer = permitNotificationsContainer;
    this.relativeLayout2 = relativeLayout2;
    this.txtClassification = txtClassification;
    this.txtCustomers = txtCustomers;
    this.txtDistricts = txtDistricts;
    this.txtExpirationDate = txtExpirationDate;
    this.txtPermitNumber = txtPermitNumber;
    this.txtStallId = txtStallId;
    this.txtStallType = txtStallType;
    this.txtStatus = txtStatus;
    this.txtValidLocations = txtValidLocations;
    this.warningIcon = warningIcon;
  }

  /**
   * Narrows the View returned by ViewBinding.getRoot to ConstraintLayout, so callers get
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from the root's layout_
   * attributes, so a caller adding this root to a container later must supply suitable params.
   */
  @NonNull
  public static VehicleHistoryPermitRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleHistoryPermitRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, when given, is used only to build the root's
    // LayoutParams, and adding to it is left to the step below.
    View root = inflater.inflate(R.layout.vehicle_history_permit_row, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so a layout change that drops one of these ids fails
    // here, at inflation time.
    return bind(root);
  }

  @NonNull
  public static VehicleHistoryPermitRowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below, reporting its id.
    int id;
    missingId: {
      // id is set before each lookup so that a failed lookup leaves it holding exactly the id to
      // report after the break.
      id = R.id.itemDivider;
      TextView itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.lblClassification;
      TextView lblClassification = ViewBindings.findChildViewById(rootView, id);
      if (lblClassification == null) {
        break missingId;
      }

      id = R.id.lblCustomers;
      TextView lblCustomers = ViewBindings.findChildViewById(rootView, id);
      if (lblCustomers == null) {
        break missingId;
      }

      id = R.id.lblDistricts;
      TextView lblDistricts = ViewBindings.findChildViewById(rootView, id);
      if (lblDistricts == null) {
        break missingId;
      }

      id = R.id.lblExpirationDate;
      TextView lblExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (lblExpirationDate == null) {
        break missingId;
      }

      id = R.id.lblPermitNumber;
      TextView lblPermitNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblPermitNumber == null) {
        break missingId;
      }

      id = R.id.lblStallId;
      TextView lblStallId = ViewBindings.findChildViewById(rootView, id);
      if (lblStallId == null) {
        break missingId;
      }

      id = R.id.lblStallType;
      TextView lblStallType = ViewBindings.findChildViewById(rootView, id);
      if (lblStallType == null) {
        break missingId;
      }

      id = R.id.lblStatus;
      TextView lblStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblStatus == null) {
        break missingId;
      }

      id = R.id.lblValidLocations;
      TextView lblValidLocations = ViewBindings.findChildViewById(rootView, id);
      if (lblValidLocations == null) {
        break missingId;
      }

      id = R.id.permitNotificationsContainer;
      LinearLayout permitNotificationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (permitNotificationsContainer == null) {
        break missingId;
      }

      // The root is taken by cast rather than by findChildViewById, which searches only the root's
      // children and their descendants. A root that is not a ConstraintLayout raises
      // ClassCastException here, but only after the earlier lookups have succeeded.
      ConstraintLayout relativeLayout2 = (ConstraintLayout) rootView;

      id = R.id.txtClassification;
      TextView txtClassification = ViewBindings.findChildViewById(rootView, id);
      if (txtClassification == null) {
        break missingId;
      }

      id = R.id.txtCustomers;
      TextView txtCustomers = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomers == null) {
        break missingId;
      }

      id = R.id.txtDistricts;
      TextView txtDistricts = ViewBindings.findChildViewById(rootView, id);
      if (txtDistricts == null) {
        break missingId;
      }

      id = R.id.txtExpirationDate;
      TextView txtExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpirationDate == null) {
        break missingId;
      }

      id = R.id.txtPermitNumber;
      TextView txtPermitNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPermitNumber == null) {
        break missingId;
      }

      id = R.id.txtStallId;
      TextView txtStallId = ViewBindings.findChildViewById(rootView, id);
      if (txtStallId == null) {
        break missingId;
      }

      id = R.id.txtStallType;
      TextView txtStallType = ViewBindings.findChildViewById(rootView, id);
      if (txtStallType == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtValidLocations;
      TextView txtValidLocations = ViewBindings.findChildViewById(rootView, id);
      if (txtValidLocations == null) {
        break missingId;
      }

      id = R.id.warningIcon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as relativeLayout2.
      return new VehicleHistoryPermitRowBinding((ConstraintLayout) rootView, itemDivider,
          lblClassification, lblCustomers, lblDistricts, lblExpirationDate, lblPermitNumber,
          lblStallId, lblStallType, lblStatus, lblValidLocations, permitNotificationsContainer,
          relativeLayout2, txtClassification, txtCustomers, txtDistricts, txtExpirationDate,
          txtPermitNumber, txtStallId, txtStallType, txtStatus, txtValidLocations, warningIcon);
    }
    // Only the first missing id is reported: if lblCustomers were absent, id would still hold
    // R.id.lblCustomers. getResourceName would then give a name of the form
    // package:id/lblCustomers, and later ids would not be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
