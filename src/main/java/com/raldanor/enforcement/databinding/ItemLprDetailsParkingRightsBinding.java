/*
 * Holds one inflated parking-rights row whose root is a ConstraintLayout with an icon, text views
 * for plate number, location, stall, date and two time displays, a guideline and two separators.
 * Callers use inflate, which creates the tree and passes it to bind, or call bind on an existing
 * view. bind checks each child by id in a fixed order and calls the private constructor only when
 * all are present. Every field is final and non-null, and the binding holds no other state.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class ItemLprDetailsParkingRightsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view cast to ConstraintLayout, not a separate child, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View horizontalSeparator;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvStall;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeBig;

  @NonNull
  public final View verticalSeparator;

  private ItemLprDetailsParkingRightsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Guideline guideline,
      @NonNull View horizontalSeparator, @NonNull ImageView ivIcon, @NonNull TextView tvDate,
      @NonNull TextView tvLocation, @NonNull TextView tvPlateNumber, @NonNull TextView tvStall,
      @NonNull TextView tvTime, @NonNull TextView tvTimeBig, @NonNull View verticalSeparator) {
    this.rootView = rootView;
    this.container = container;
    this.guideline = guideline;
    this.horizontalSeparator = horizontalSeparator;
    this.ivIcon = ivIcon;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvPlateNumber = tvPlateNumber;
    this.tvStall = tvStall;
    this.tvTime = tvTime;
    this.tvTimeBig = tvTimeBig;
    this.verticalSeparator = verticalSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLprDetailsParkingRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLprDetailsParkingRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params and does not attach. Attaching is done by the
    // addView below, so both paths hand the same detached-then-optionally-added root to bind.
    View root = inflater.inflate(R.layout.item_lpr_details_parking_rights, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id not found. A root that is not a
   * ConstraintLayout fails earlier at the cast with ClassCastException.
   */
  @NonNull
  public static ItemLprDetailsParkingRightsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Checks run in field order, so if tvStall and tvTimeBig are both missing, only tvStall is
      // reported on this call.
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

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvPlateNumber;
      TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = R.id.tvStall;
      TextView tvStall = ViewBindings.findChildViewById(rootView, id);
      if (tvStall == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeBig;
      TextView tvTimeBig = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBig == null) {
        break missingId;
      }

      id = R.id.verticalSeparator;
      View verticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (verticalSeparator == null) {
        break missingId;
      }

      // rootView is cast again rather than reusing container; both are one object, so container
      // and getRoot() match.
      return new ItemLprDetailsParkingRightsBinding((ConstraintLayout) rootView, container, guideline,
          horizontalSeparator, ivIcon, tvDate, tvLocation, tvPlateNumber, tvStall, tvTime, tvTimeBig,
          verticalSeparator);
    }
    // Only a break lands here, with id set to the id that failed, which getResourceName renders as
    // package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
