/*
 * Holds typed references to the id'd views of the violation-information layout, so callers use
 * fields instead of repeated findViewById calls. A binding is made either by inflate, which
 * inflates R.layout.activity_violation_information and hands the new view to bind, or by bind
 * alone on a view that is already inflated. bind looks up each of the 28 child views by id in a
 * fixed order, stops at the first one that is absent and throws, and otherwise passes every view
 * to the private constructor. The fields never change after construction, and getRoot returns the
 * ScrollView at the top of the tree.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

/**
 * The class is final and its constructor is private, so the static inflate and bind methods are
 * the only way to get an instance; code holding an existing view tree calls bind rather than new.
 */
public final class ActivityViolationInformationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is the view whose R.id has the same name, and bind only builds a binding
   * when every one was found, so callers need no null checks on these fields.
   */
  @NonNull
  public final Button btnClearTime;

  @NonNull
  public final DatePicker datChalkDate;

  @NonNull
  public final RelativeLayout layChalkTime;

  @NonNull
  public final LinearLayout layContainer;

  @NonNull
  public final RelativeLayout layPrivateComments;

  @NonNull
  public final RelativeLayout layPublicComments;

  @NonNull
  public final ConstraintLayout layTimePicker;

  @NonNull
  public final RelativeLayout layViolationInformation;

  @NonNull
  public final TextView lblChalkTime;

  @NonNull
  public final TextView lblChalkTimeHeader;

  @NonNull
  public final TextView lblFineAmount;

  @NonNull
  public final TextView lblMeterNumber;

  @NonNull
  public final TextView lblPrivateCommentsCount;

  @NonNull
  public final TextView lblPrivateCommentsHeader;

  @NonNull
  public final TextView lblPublicCommentsCount;

  @NonNull
  public final TextView lblPublicCommentsHeader;

  @NonNull
  public final TextView lblViolation;

  @NonNull
  public final TextView lblWarning;

  @NonNull
  public final ToggleButton tglWarning;

  @NonNull
  public final TimePicker timChalkTime;

  @NonNull
  public final EditText txtChalkTime;

  @NonNull
  public final EditText txtFineAmount;

  @NonNull
  public final EditText txtMeterNumber;

  @NonNull
  public final EditText txtPickFromListPrivate;

  @NonNull
  public final EditText txtPickFromListPublic;

  @NonNull
  public final EditText txtPrivateComments;

  @NonNull
  public final EditText txtPublicComments;

  @NonNull
  public final EditText txtViolation;

  /**
   * Only stores its arguments; every lookup is checked in bind before this runs, so none of the
   * values can be null here.
   */
  private ActivityViolationInformationBinding(@NonNull ScrollView rootView,
      @NonNull Button btnClearTime, @NonNull DatePicker datChalkDate,
      @NonNull RelativeLayout layChalkTime, @NonNull LinearLayout layContainer,
      @NonNull RelativeLayout layPrivateComments, @NonNull RelativeLayout layPublicComments,
      @NonNull ConstraintLayout layTimePicker, @NonNull RelativeLayout layViolationInformation,
      @NonNull TextView lblChalkTime, @NonNull TextView lblChalkTimeHeader,
      @NonNull TextView lblFineAmount, @NonNull TextView lblMeterNumber,
      @NonNull TextView lblPrivateCommentsCount, @NonNull TextView lblPrivateCommentsHeader,
      @NonNull TextView lblPublicCommentsCount, @NonNull TextView lblPublicCommentsHeader,
      @NonNull TextView lblViolation, @NonNull TextView lblWarning,
      @NonNull ToggleButton tglWarning, @NonNull TimePicker timChalkTime,
      @NonNull EditText txtChalkTime, @NonNull EditText txtFineAmount,
      @NonNull EditText txtMeterNumber, @NonNull EditText txtPickFromListPrivate,
      @NonNull EditText txtPickFromListPublic, @NonNull EditText txtPrivateComments,
      @NonNull EditText txtPublicComments, @NonNull EditText txtViolation) {
    this.rootView = rootView;
    this.btnClearTime = btnClearTime;
    this.datChalkDate = datChalkDate;
    this.layChalkTime = layChalkTime;
    this.layContainer = layContainer;
    this.layPrivateComments = layPrivateComments;
    this.layPublicComments = layPublicComments;
    this.layTimePicker = layTimePicker;
    this.layViolationInformation = layViolationInformation;
    this.lblChalkTime = lblChalkTime;
    this.lblChalkTimeHeader = lblChalkTimeHeader;
    this.lblFineAmount = lblFineAmount;
    this.lblMeterNumber = lblMeterNumber;
    this.lblPrivateCommentsCount = lblPrivateCommentsCount;
    this.lblPrivateCommentsHeader = lblPrivateCommentsHeader;
    this.lblPublicCommentsCount = lblPublicCommentsCount;
    this.lblPublicCommentsHeader = lblPublicCommentsHeader;
    this.lblViolation = lblViolation;
    this.lblWarning = lblWarning;
    this.tglWarning = tglWarning;
    this.timChalkTime = timChalkTime;
    this.txtChalkTime = txtChalkTime;
    this.txtFineAmount = txtFineAmount;
    this.txtMeterNumber = txtMeterNumber;
    this.txtPickFromListPrivate = txtPickFromListPrivate;
    this.txtPickFromListPublic = txtPickFromListPublic;
    this.txtPrivateComments = txtPrivateComments;
    this.txtPublicComments = txtPublicComments;
    this.txtViolation = txtViolation;
  }

  /**
   * Returns the same view that bind received, already cast to ScrollView, so it is either the view
   * inflate created or the one a caller passed to bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attachment, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static ActivityViolationInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it directly and a null parent would throw NullPointerException there.
   */
  @NonNull
  public static ActivityViolationInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so the inflater returns the layout's own root rather
    // than parent, while parent, if given, still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_violation_information, parent, false);
    // Adding the view by hand after inflation keeps root pointing at the inflated ScrollView,
    // which is what bind casts.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every id is found under rootView, and otherwise throws a
   * NullPointerException naming the first missing id. rootView must be a ScrollView for the final
   * cast to work, and each found view must have its field's class, because the generic lookup
   * result is cast at each assignment; a layout that changes a view's class fails here with
   * ClassCastException.
   */
  @NonNull
  public static ActivityViolationInformationBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Every null check breaks out of this labeled block, skipping the return and landing on the
    // throw below; the return is the only normal way out.
    missingId: {
      // Lookups run in field order, so when several views are missing the earliest is reported:
      // with both lblWarning and txtViolation absent, the message names lblWarning.
      id = R.id.btnClearTime;
      Button btnClearTime = ViewBindings.findChildViewById(rootView, id);
      if (btnClearTime == null) {
        break missingId;
      }

      id = R.id.datChalkDate;
      DatePicker datChalkDate = ViewBindings.findChildViewById(rootView, id);
      if (datChalkDate == null) {
        break missingId;
      }

      id = R.id.layChalkTime;
      RelativeLayout layChalkTime = ViewBindings.findChildViewById(rootView, id);
      if (layChalkTime == null) {
        break missingId;
      }

      id = R.id.layContainer;
      LinearLayout layContainer = ViewBindings.findChildViewById(rootView, id);
      if (layContainer == null) {
        break missingId;
      }

      id = R.id.layPrivateComments;
      RelativeLayout layPrivateComments = ViewBindings.findChildViewById(rootView, id);
      if (layPrivateComments == null) {
        break missingId;
      }

      id = R.id.layPublicComments;
      RelativeLayout layPublicComments = ViewBindings.findChildViewById(rootView, id);
      if (layPublicComments == null) {
        break missingId;
      }

      id = R.id.layTimePicker;
      ConstraintLayout layTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (layTimePicker == null) {
        break missingId;
      }

      id = R.id.layViolationInformation;
      RelativeLayout layViolationInformation = ViewBindings.findChildViewById(rootView, id);
      if (layViolationInformation == null) {
        break missingId;
      }

      id = R.id.lblChalkTime;
      TextView lblChalkTime = ViewBindings.findChildViewById(rootView, id);
      if (lblChalkTime == null) {
        break missingId;
      }

      id = R.id.lblChalkTimeHeader;
      TextView lblChalkTimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblChalkTimeHeader == null) {
        break missingId;
      }

      id = R.id.lblFineAmount;
      TextView lblFineAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblFineAmount == null) {
        break missingId;
      }

      id = R.id.lblMeterNumber;
      TextView lblMeterNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblMeterNumber == null) {
        break missingId;
      }

      id = R.id.lblPrivateCommentsCount;
      TextView lblPrivateCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (lblPrivateCommentsCount == null) {
        break missingId;
      }

      id = R.id.lblPrivateCommentsHeader;
      TextView lblPrivateCommentsHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblPrivateCommentsHeader == null) {
        break missingId;
      }

      id = R.id.lblPublicCommentsCount;
      TextView lblPublicCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (lblPublicCommentsCount == null) {
        break missingId;
      }

      id = R.id.lblPublicCommentsHeader;
      TextView lblPublicCommentsHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblPublicCommentsHeader == null) {
        break missingId;
      }

      id = R.id.lblViolation;
      TextView lblViolation = ViewBindings.findChildViewById(rootView, id);
      if (lblViolation == null) {
        break missingId;
      }

      id = R.id.lblWarning;
      TextView lblWarning = ViewBindings.findChildViewById(rootView, id);
      if (lblWarning == null) {
        break missingId;
      }

      id = R.id.tglWarning;
      ToggleButton tglWarning = ViewBindings.findChildViewById(rootView, id);
      if (tglWarning == null) {
        break missingId;
      }

      id = R.id.timChalkTime;
      TimePicker timChalkTime = ViewBindings.findChildViewById(rootView, id);
      if (timChalkTime == null) {
        break missingId;
      }

      id = R.id.txtChalkTime;
      EditText txtChalkTime = ViewBindings.findChildViewById(rootView, id);
      if (txtChalkTime == null) {
        break missingId;
      }

      id = R.id.txtFineAmount;
      EditText txtFineAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtFineAmount == null) {
        break missingId;
      }

      id = R.id.txtMeterNumber;
      EditText txtMeterNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtMeterNumber == null) {
        break missingId;
      }

      id = R.id.txtPickFromListPrivate;
      EditText txtPickFromListPrivate = ViewBindings.findChildViewById(rootView, id);
      if (txtPickFromListPrivate == null) {
        break missingId;
      }

      id = R.id.txtPickFromListPublic;
      EditText txtPickFromListPublic = ViewBindings.findChildViewById(rootView, id);
      if (txtPickFromListPublic == null) {
        break missingId;
      }

      id = R.id.txtPrivateComments;
      EditText txtPrivateComments = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivateComments == null) {
        break missingId;
      }

      id = R.id.txtPublicComments;
      EditText txtPublicComments = ViewBindings.findChildViewById(rootView, id);
      if (txtPublicComments == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all 28 views were found.
      id = R.id.txtViolation;
      EditText txtViolation = ViewBindings.findChildViewById(rootView, id);
      if (txtViolation == null) {
        break missingId;
      }

      // The cast assumes the bound view is the layout's root ScrollView; passing some other
      // container throws ClassCastException here, after all the child lookups have already
      // succeeded.
      return new ActivityViolationInformationBinding((ScrollView) rootView, btnClearTime,
          datChalkDate, layChalkTime, layContainer, layPrivateComments, layPublicComments,
          layTimePicker, layViolationInformation, lblChalkTime, lblChalkTimeHeader, lblFineAmount,
          lblMeterNumber, lblPrivateCommentsCount, lblPrivateCommentsHeader, lblPublicCommentsCount,
          lblPublicCommentsHeader, lblViolation, lblWarning, tglWarning, timChalkTime, txtChalkTime,
          txtFineAmount, txtMeterNumber, txtPickFromListPrivate, txtPickFromListPublic,
          txtPrivateComments, txtPublicComments, txtViolation);
    }
    // id still holds the first failing lookup's id. getResourceName gives package:type/entry, so a
    // missing txtViolation yields "Missing required view with ID:
    // com.raldanor.enforcement:id/txtViolation".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind declares nothing and callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
