/*
 * Binds the vehicle_history_citation_row layout to typed references for a row's labels and values.
 * The inflate methods create the view and hand it to bind. bind checks each of the thirteen
 * required child IDs in turn and builds an instance only if all are present. On the first missing
 * ID it throws a NullPointerException naming that resource.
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

/**
 * Fields are final and non-null once constructed. A binding therefore always refers to a complete
 * row from one inflated or supplied view tree.
 */
public final class VehicleHistoryCitationRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView, so the layout must give the view with this ID a TextView-compatible
   * type, or the generic lookup's assignment will fail.
   */
  @NonNull
  public final TextView itemDivider;

  /**
   * Each lbl field pairs by name with a txt field for the same item, for example lblFine with
   * txtFine. This class does not tie them together beyond the layout they share.
   */
  @NonNull
  public final TextView lblCitationNumber;

  @NonNull
  public final TextView lblComments;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblFine;

  @NonNull
  public final TextView lblViolation;

  @NonNull
  public final TextView lblWhere;

  @NonNull
  public final TextView txtCitationNumber;

  @NonNull
  public final TextView txtComments;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFine;

  @NonNull
  public final TextView txtViolation;

  @NonNull
  public final TextView txtWhere;

  /**
   * Only bind calls this, after each argument has been checked as non-null.
   */
  private VehicleHistoryCitationRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemDivider, @NonNull TextView lblCitationNumber,
      @NonNull TextView lblComments, @NonNull TextView lblDate, @NonNull TextView lblFine,
      @NonNull TextView lblViolation, @NonNull TextView lblWhere,
      @NonNull TextView txtCitationNumber, @NonNull TextView txtComments, @NonNull TextView txtDate,
      @NonNull TextView txtFine, @NonNull TextView txtViolation, @NonNull TextView txtWhere) {
    this.rootView = rootView;
    this.itemDivider = itemDivider;
    this.lblCitationNumber = lblCitationNumber;
    this.lblComments = lblComments;
    this.lblDate = lblDate;
    this.lblFine = lblFine;
    this.lblViolation = lblViolation;
    this.lblWhere = lblWhere;
    this.txtCitationNumber = txtCitationNumber;
    this.txtComments = txtComments;
    this.txtDate = txtDate;
    this.txtFine = txtFine;
    this.txtViolation = txtViolation;
    this.txtWhere = txtWhere;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleHistoryCitationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleHistoryCitationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false in the inflater call and handled below. A true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.vehicle_history_citation_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleHistoryCitationRowBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so the error path after the block can name the
    // first view that was not found.
    int id;
    missingId: {
      // Views are checked in alphabetical field order, starting with itemDivider. When several IDs
      // are missing, only the earliest in this order is reported.
      id = R.id.itemDivider;
      TextView itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.lblCitationNumber;
      TextView lblCitationNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblCitationNumber == null) {
        break missingId;
      }

      id = R.id.lblComments;
      TextView lblComments = ViewBindings.findChildViewById(rootView, id);
      if (lblComments == null) {
        break missingId;
      }

      id = R.id.lblDate;
      TextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.lblFine;
      TextView lblFine = ViewBindings.findChildViewById(rootView, id);
      if (lblFine == null) {
        break missingId;
      }

      id = R.id.lblViolation;
      TextView lblViolation = ViewBindings.findChildViewById(rootView, id);
      if (lblViolation == null) {
        break missingId;
      }

      id = R.id.lblWhere;
      TextView lblWhere = ViewBindings.findChildViewById(rootView, id);
      if (lblWhere == null) {
        break missingId;
      }

      id = R.id.txtCitationNumber;
      TextView txtCitationNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCitationNumber == null) {
        break missingId;
      }

      id = R.id.txtComments;
      TextView txtComments = ViewBindings.findChildViewById(rootView, id);
      if (txtComments == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtFine;
      TextView txtFine = ViewBindings.findChildViewById(rootView, id);
      if (txtFine == null) {
        break missingId;
      }

      id = R.id.txtViolation;
      TextView txtViolation = ViewBindings.findChildViewById(rootView, id);
      if (txtViolation == null) {
        break missingId;
      }

      id = R.id.txtWhere;
      TextView txtWhere = ViewBindings.findChildViewById(rootView, id);
      if (txtWhere == null) {
        break missingId;
      }

      // The root is cast without a check. A layout whose root is not a RelativeLayout throws
      // ClassCastException here, after all child lookups have passed.
      return new VehicleHistoryCitationRowBinding((RelativeLayout) rootView, itemDivider,
          lblCitationNumber, lblComments, lblDate, lblFine, lblViolation, lblWhere,
          txtCitationNumber, txtComments, txtDate, txtFine, txtViolation, txtWhere);
    }
    // Reached only through a break. The ID is turned into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
