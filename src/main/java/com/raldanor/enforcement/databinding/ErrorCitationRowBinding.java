/*
 * Gives typed access to one error_citation_row layout: a RelativeLayout root and seven views under
 * it, namely itemDivider, four label TextViews, the layCitationItem container and the rightArrow
 * image. inflate produces the tree and hands it to bind. bind checks the seven IDs one after
 * another and returns a binding only when all of them resolve; otherwise it throws with the name
 * of the first missing ID.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class ErrorCitationRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView, so the layout must use a TextView or a subclass for this ID, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView itemDivider;

  @NonNull
  public final RelativeLayout layCitationItem;

  @NonNull
  public final TextView lblCitationNumber;

  @NonNull
  public final TextView lblIssueDate;

  @NonNull
  public final TextView lblPlateNumber;

  @NonNull
  public final TextView lblViolation;

  @NonNull
  public final ImageView rightArrow;

  private ErrorCitationRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemDivider,
      @NonNull RelativeLayout layCitationItem, @NonNull TextView lblCitationNumber,
      @NonNull TextView lblIssueDate, @NonNull TextView lblPlateNumber,
      @NonNull TextView lblViolation, @NonNull ImageView rightArrow) {
    this.rootView = rootView;
    this.itemDivider = itemDivider;
    this.layCitationItem = layCitationItem;
    this.lblCitationNumber = lblCitationNumber;
    this.lblIssueDate = lblIssueDate;
    this.lblPlateNumber = lblPlateNumber;
    this.lblViolation = lblViolation;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorCitationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorCitationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the caller must supply a non-null parent, since addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.error_citation_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorCitationRowBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that was not
    // found. Checks run from itemDivider to rightArrow, so only the earliest missing view is ever
    // reported.
    missingId: {
      id = R.id.itemDivider;
      TextView itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.layCitationItem;
      RelativeLayout layCitationItem = ViewBindings.findChildViewById(rootView, id);
      if (layCitationItem == null) {
        break missingId;
      }

      id = R.id.lblCitationNumber;
      TextView lblCitationNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblCitationNumber == null) {
        break missingId;
      }

      id = R.id.lblIssueDate;
      TextView lblIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (lblIssueDate == null) {
        break missingId;
      }

      id = R.id.lblPlateNumber;
      TextView lblPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblPlateNumber == null) {
        break missingId;
      }

      id = R.id.lblViolation;
      TextView lblViolation = ViewBindings.findChildViewById(rootView, id);
      if (lblViolation == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast makes a root other than
      // RelativeLayout fail with ClassCastException.
      return new ErrorCitationRowBinding((RelativeLayout) rootView, itemDivider, layCitationItem,
          lblCitationNumber, lblIssueDate, lblPlateNumber, lblViolation, rightArrow);
    }
    // The exception is a NullPointerException whose message carries the resource name from
    // getResourceName, such as one ending in id/lblViolation when that is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
