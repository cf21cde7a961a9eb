/*
 * Holds one inflated row of plate-read details whose root is a ConstraintLayout. It has label and
 * value text pairs for address, GPS X and Y, hit type, permit name, user name and zone name, plus
 * a guideline and two separators. inflate creates the view tree and hands it to bind. bind finds
 * each child by id in a fixed order and builds the instance only if none is missing, so all fields
 * are non-null and final. The binding keeps no other state, so callers can hold it and rewrite the
 * text views freely.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class ItemLprDetailsLprDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, not a looked-up child, so it is the same object getRoot() returns.
   * Layout or visibility changes on it apply to the whole row.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View horizontalSeparator;

  /**
   * Each lbl view is the caption for the txt view with the same suffix (lblGpsX with txtGpsX, and
   * so on). All of them are found through the R.id constant of the same name.
   */
  @NonNull
  public final TextView lblAddress;

  @NonNull
  public final TextView lblGpsX;

  @NonNull
  public final TextView lblGpsY;

  @NonNull
  public final TextView lblHitType;

  @NonNull
  public final TextView lblPermitName;

  @NonNull
  public final TextView lblUserName;

  @NonNull
  public final TextView lblZoneName;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtGpsX;

  @NonNull
  public final TextView txtGpsY;

  @NonNull
  public final TextView txtHitType;

  @NonNull
  public final TextView txtPermitName;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtZoneName;

  @NonNull
  public final View verticalSeparator;

  /**
   * Private and reached only from bind, after all seventeen child lookups succeeded, so callers
   * can read any field without a null check.
   */
  private ItemLprDetailsLprDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Guideline guideline,
      @NonNull View horizontalSeparator, @NonNull TextView lblAddress, @NonNull TextView lblGpsX,
      @NonNull TextView lblGpsY, @NonNull TextView lblHitType, @NonNull TextView lblPermitName,
      @NonNull TextView lblUserName, @NonNull TextView lblZoneName, @NonNull TextView txtAddress,
      @NonNull TextView txtGpsX, @NonNull TextView txtGpsY, @NonNull TextView txtHitType,
      @NonNull TextView txtPermitName, @NonNull TextView txtUserName, @NonNull TextView txtZoneName,
      @NonNull View verticalSeparator) {
    this.rootView = rootView;
    this.container = container;
    this.guideline = guideline;
    this.horizontalSeparator = horizontalSeparator;
    this.lblAddress = lblAddress;
    this.lblGpsX = lblGpsX;
    this.lblGpsY = lblGpsY;
    this.lblHitType = lblHitType;
    this.lblPermitName = lblPermitName;
    this.lblUserName = lblUserName;
    this.lblZoneName = lblZoneName;
    this.txtAddress = txtAddress;
    this.txtGpsX = txtGpsX;
    this.txtGpsY = txtGpsY;
    this.txtHitType = txtHitType;
    this.txtPermitName = txtPermitName;
    this.txtUserName = txtUserName;
    this.txtZoneName = txtZoneName;
    this.verticalSeparator = verticalSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLprDetailsLprDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not generated for any container.
    // Use the three-argument form when the view is going into a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLprDetailsLprDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params. Attaching stays
    // false here, and the manual addView below keeps a single path into bind.
    View root = inflater.inflate(R.layout.item_lpr_details_lpr_data, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first id not found. A root that is not a
   * ConstraintLayout fails at the first cast with ClassCastException before any lookup.
   */
  @NonNull
  public static ItemLprDetailsLprDataBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Taken from the root by a cast; there is no search by id for it.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in field order. If lblGpsY and txtZoneName are both missing, lblGpsY is
      // reported because it is checked earlier, and the second gap shows up only after the first
      // is fixed.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.horizontalSeparator;
      View horizontalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSeparator == null) {
        break missingId;
      }

      id = R.id.lblAddress;
      TextView lblAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblAddress == null) {
        break missingId;
      }

      id = R.id.lblGpsX;
      TextView lblGpsX = ViewBindings.findChildViewById(rootView, id);
      if (lblGpsX == null) {
        break missingId;
      }

      id = R.id.lblGpsY;
      TextView lblGpsY = ViewBindings.findChildViewById(rootView, id);
      if (lblGpsY == null) {
        break missingId;
      }

      id = R.id.lblHitType;
      TextView lblHitType = ViewBindings.findChildViewById(rootView, id);
      if (lblHitType == null) {
        break missingId;
      }

      id = R.id.lblPermitName;
      TextView lblPermitName = ViewBindings.findChildViewById(rootView, id);
      if (lblPermitName == null) {
        break missingId;
      }

      id = R.id.lblUserName;
      TextView lblUserName = ViewBindings.findChildViewById(rootView, id);
      if (lblUserName == null) {
        break missingId;
      }

      id = R.id.lblZoneName;
      TextView lblZoneName = ViewBindings.findChildViewById(rootView, id);
      if (lblZoneName == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtGpsX;
      TextView txtGpsX = ViewBindings.findChildViewById(rootView, id);
      if (txtGpsX == null) {
        break missingId;
      }

      id = R.id.txtGpsY;
      TextView txtGpsY = ViewBindings.findChildViewById(rootView, id);
      if (txtGpsY == null) {
        break missingId;
      }

      id = R.id.txtHitType;
      TextView txtHitType = ViewBindings.findChildViewById(rootView, id);
      if (txtHitType == null) {
        break missingId;
      }

      id = R.id.txtPermitName;
      TextView txtPermitName = ViewBindings.findChildViewById(rootView, id);
      if (txtPermitName == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txtZoneName;
      TextView txtZoneName = ViewBindings.findChildViewById(rootView, id);
      if (txtZoneName == null) {
        break missingId;
      }

      id = R.id.verticalSeparator;
      View verticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (verticalSeparator == null) {
        break missingId;
      }

      // rootView is cast a second time instead of passing container. The two are one object, so
      // getRoot() and container stay identical.
      return new ItemLprDetailsLprDataBinding((ConstraintLayout) rootView, container, guideline,
          horizontalSeparator, lblAddress, lblGpsX, lblGpsY, lblHitType, lblPermitName, lblUserName,
          lblZoneName, txtAddress, txtGpsX, txtGpsY, txtHitType, txtPermitName, txtUserName,
          txtZoneName, verticalSeparator);
    }
    // Only a break reaches here. id holds the id that failed, and getResourceName renders it as
    // package:type/name so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
