/*
 * Gives typed access to the views of one payment-check row, R.layout.check_payment_row, whose root
 * is a LinearLayout. inflate creates the row and hands it to bind, which finds the 11 id'd child
 * views in a fixed order and either builds the binding or throws, naming the first missing id.
 * Each call makes a fresh binding tied to the view tree it was given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

/**
 * The private constructor leaves the static inflate and bind methods as the only way to create a
 * row binding.
 */
public final class CheckPaymentRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatusIcon;

  /**
   * itemDivider is a TextView, so it is looked up and cast as one; if the layout makes it a plain
   * View, bind fails with ClassCastException.
   */
  @NonNull
  public final TextView itemDivider;

  /**
   * R.id.layContainer is also used by ActivityViolationInformationBinding; bind only searches this
   * row's tree, so the shared id does not clash, and here it names a LinearLayout inside the root.
   */
  @NonNull
  public final LinearLayout layContainer;

  @NonNull
  public final TextView txtExpirationDate;

  @NonNull
  public final TextView txtExpirationTime;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtRowData1;

  @NonNull
  public final TextView txtRowData2;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTimeRemaining;

  @NonNull
  public final TextView txtZone;

  /**
   * Only stores the views; bind calls it after every lookup has returned non-null.
   */
  private CheckPaymentRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgStatusIcon,
      @NonNull TextView itemDivider, @NonNull LinearLayout layContainer,
      @NonNull TextView txtExpirationDate, @NonNull TextView txtExpirationTime,
      @NonNull TextView txtLocation, @NonNull TextView txtRowData1, @NonNull TextView txtRowData2,
      @NonNull TextView txtStatus, @NonNull TextView txtTimeRemaining, @NonNull TextView txtZone) {
    this.rootView = rootView;
    this.imgStatusIcon = imgStatusIcon;
    this.itemDivider = itemDivider;
    this.layContainer = layContainer;
    this.txtExpirationDate = txtExpirationDate;
    this.txtExpirationTime = txtExpirationTime;
    this.txtLocation = txtLocation;
    this.txtRowData1 = txtRowData1;
    this.txtRowData2 = txtRowData2;
    this.txtStatus = txtStatus;
    this.txtTimeRemaining = txtTimeRemaining;
    this.txtZone = txtZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckPaymentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the row that parent's layout params without
   * adding it, while passing true adds it and so needs a non-null parent.
   */
  @NonNull
  public static CheckPaymentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.check_payment_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child id, or ClassCastException if
   * rootView is not a LinearLayout or a found view has another class.
   */
  @NonNull
  public static CheckPaymentRowBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order, so a row missing both txtStatus and txtZone reports txtStatus.
      id = R.id.imgStatusIcon;
      ImageView imgStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusIcon == null) {
        break missingId;
      }

      id = R.id.itemDivider;
      TextView itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.layContainer;
      LinearLayout layContainer = ViewBindings.findChildViewById(rootView, id);
      if (layContainer == null) {
        break missingId;
      }

      id = R.id.txtExpirationDate;
      TextView txtExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpirationDate == null) {
        break missingId;
      }

      id = R.id.txtExpirationTime;
      TextView txtExpirationTime = ViewBindings.findChildViewById(rootView, id);
      if (txtExpirationTime == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtRowData1;
      TextView txtRowData1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRowData1 == null) {
        break missingId;
      }

      id = R.id.txtRowData2;
      TextView txtRowData2 = ViewBindings.findChildViewById(rootView, id);
      if (txtRowData2 == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTimeRemaining;
      TextView txtTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeRemaining == null) {
        break missingId;
      }

      id = R.id.txtZone;
      TextView txtZone = ViewBindings.findChildViewById(rootView, id);
      if (txtZone == null) {
        break missingId;
      }

      // Reached only when all 11 views were found.
      return new CheckPaymentRowBinding((LinearLayout) rootView, imgStatusIcon, itemDivider,
          layContainer, txtExpirationDate, txtExpirationTime, txtLocation, txtRowData1, txtRowData2,
          txtStatus, txtTimeRemaining, txtZone);
    }
    // Runs only after a break, with id holding the failed lookup; R.id.txtZone, for example, gives
    // a message ending in id/txtZone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
