/*
 * Holds direct references to the views of one pending-citation row so callers can use them as
 * fields instead of repeating lookups. An instance comes from inflate, which builds
 * R.layout.pending_citation_row and hands the root to bind, or from calling bind on a row that is
 * already inflated. bind looks up fourteen child views by id in a fixed order. It either returns a
 * binding with every field set or throws an exception naming the first id it could not find. The
 * root must be a RelativeLayout.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class PendingCitationRowBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnDeleteCitation;

  @NonNull
  public final LinearLayout btnUploadErroredCitation;

  @NonNull
  public final CheckBox cbDelete;

  @NonNull
  public final Button deleteIndicator;

  @NonNull
  public final TextView itemDivider;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final RelativeLayout layCitationInfo;

  @NonNull
  public final LinearLayout layCitationItem;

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

  @NonNull
  public final TextView txtPendingReason;

  /**
   * Private, so bind is the only place an instance is built, and bind passes only non-null views
   * found under the same root.
   */
  private PendingCitationRowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnDeleteCitation, @NonNull LinearLayout btnUploadErroredCitation,
      @NonNull CheckBox cbDelete, @NonNull Button deleteIndicator, @NonNull TextView itemDivider,
      @NonNull ImageView ivUpload, @NonNull RelativeLayout layCitationInfo,
      @NonNull LinearLayout layCitationItem, @NonNull TextView lblCitationNumber,
      @NonNull TextView lblIssueDate, @NonNull TextView lblPlateNumber,
      @NonNull TextView lblViolation, @NonNull ImageView rightArrow,
      @NonNull TextView txtPendingReason) {
    this.rootView = rootView;
    this.btnDeleteCitation = btnDeleteCitation;
    this.btnUploadErroredCitation = btnUploadErroredCitation;
    this.cbDelete = cbDelete;
    this.deleteIndicator = deleteIndicator;
    this.itemDivider = itemDivider;
    this.ivUpload = ivUpload;
    this.layCitationInfo = layCitationInfo;
    this.layCitationItem = layCitationItem;
    this.lblCitationNumber = lblCitationNumber;
    this.lblIssueDate = lblIssueDate;
    this.lblPlateNumber = lblPlateNumber;
    this.lblViolation = lblViolation;
    this.rightArrow = rightArrow;
    this.txtPendingReason = txtPendingReason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater gives the root no layout params from a container, and the view is
   * left detached.
   */
  @NonNull
  public static PendingCitationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static PendingCitationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while keeping the view detached. The addView below is therefore the only step that attaches
    // it, so it is added at most once.
    View root = inflater.inflate(R.layout.pending_citation_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout missing any expected id fails here rather than on
    // first use of a field.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere. ViewBindings.findChildViewById searches the views
   * below rootView and skips rootView itself.
   */
  @NonNull
  public static PendingCitationRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still holding the id
    // that was not found. Only reaching the end of the block returns a binding.
    missingId: {
      id = R.id.btnDeleteCitation;
      LinearLayout btnDeleteCitation = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteCitation == null) {
        break missingId;
      }

      id = R.id.btnUploadErroredCitation;
      LinearLayout btnUploadErroredCitation = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadErroredCitation == null) {
        break missingId;
      }

      id = R.id.cbDelete;
      CheckBox cbDelete = ViewBindings.findChildViewById(rootView, id);
      if (cbDelete == null) {
        break missingId;
      }

      id = R.id.deleteIndicator;
      Button deleteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (deleteIndicator == null) {
        break missingId;
      }

      id = R.id.itemDivider;
      TextView itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.ivUpload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.layCitationInfo;
      RelativeLayout layCitationInfo = ViewBindings.findChildViewById(rootView, id);
      if (layCitationInfo == null) {
        break missingId;
      }

      id = R.id.layCitationItem;
      LinearLayout layCitationItem = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.txtPendingReason;
      TextView txtPendingReason = ViewBindings.findChildViewById(rootView, id);
      if (txtPendingReason == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when every
      // child was found.
      return new PendingCitationRowBinding((RelativeLayout) rootView, btnDeleteCitation,
          btnUploadErroredCitation, cbDelete, deleteIndicator, itemDivider, ivUpload,
          layCitationInfo, layCitationItem, lblCitationNumber, lblIssueDate, lblPlateNumber,
          lblViolation, rightArrow, txtPendingReason);
    }
    // Example: if cbDelete is absent, the first two lookups succeed and the third breaks out with
    // id equal to R.id.cbDelete. getResourceName then yields a name of the form
    // package:id/cbDelete for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, since the block stops at the first null and later
    // ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
