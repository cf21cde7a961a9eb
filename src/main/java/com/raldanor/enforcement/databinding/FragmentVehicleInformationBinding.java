/*
 * Binds the vehicle information layout to typed fields, so callers reach its image views, labels
 * and text inputs without repeated id lookups. Callers start from one of the inflate methods, or
 * from bind with a view that is already inflated. inflate builds the view tree and passes it to
 * bind, which finds each required child by id and hands them all to the private constructor.
 * Lookups run in a fixed order and stop at the first missing view, so a layout that lacks several
 * ids reports only the earliest one. The resulting object holds no state beyond the final view
 * references it was given.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

/**
 * Instances exist only through bind, because the constructor is private. Each public field is
 * fixed once and points into the view tree under rootView.
 */
public final class FragmentVehicleInformationBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot. It is the same object as layContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgCamera;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout layContainer;

  @NonNull
  public final RelativeLayout layPermitScanner;

  @NonNull
  public final TextView lblColor;

  @NonNull
  public final TextView lblExpiration;

  @NonNull
  public final TextView lblMake;

  @NonNull
  public final TextView lblModel;

  @NonNull
  public final TextView lblPermitNumber;

  @NonNull
  public final TextView lblPlateNumber;

  @NonNull
  public final TextView lblScanPermit;

  @NonNull
  public final TextView lblState;

  @NonNull
  public final TextView lblStyle;

  @NonNull
  public final TextView lblType;

  @NonNull
  public final TextView lblVIN;

  @NonNull
  public final TextView lblVehicleInformationHeader;

  @NonNull
  public final TextView permitInformation;

  @NonNull
  public final TextView textView;

  @NonNull
  public final EditText txtColor;

  @NonNull
  public final EditText txtExpiration;

  @NonNull
  public final EditText txtMake;

  @NonNull
  public final EditText txtModel;

  @NonNull
  public final EditText txtPermitNumber;

  @NonNull
  public final EditText txtPlateNumber;

  @NonNull
  public final EditText txtState;

  @NonNull
  public final EditText txtStyle;

  @NonNull
  public final EditText txtType;

  @NonNull
  public final EditText txtVehicleVIN;

  /**
   * Stores the views bind has already found. It does no lookups or null checks itself, so the
   * non-null guarantee on each field rests on bind.
   */
  private FragmentVehicleInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgArrow, @NonNull ImageView imgCamera,
      @NonNull LinearLayout layContainer, @NonNull RelativeLayout layPermitScanner,
      @NonNull TextView lblColor, @NonNull TextView lblExpiration, @NonNull TextView lblMake,
      @NonNull TextView lblModel, @NonNull TextView lblPermitNumber,
      @NonNull TextView lblPlateNumber, @NonNull TextView lblScanPermit, @NonNull TextView lblState,
      @NonNull TextView lblStyle, @NonNull TextView lblType, @NonNull TextView lblVIN,
      @NonNull TextView lblVehicleInformationHeader, @NonNull TextView permitInformation,
      @NonNull TextView textView, @NonNull EditText txtColor, @NonNull EditText txtExpiration,
      @NonNull EditText txtMake, @NonNull EditText txtModel, @NonNull EditText txtPermitNumber,
      @NonNull EditText txtPlateNumber, @NonNull EditText txtState, @NonNull EditText txtStyle,
      @NonNull EditText txtType, @NonNull EditText txtVehicleVIN) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgCamera = imgCamera;
    this.layContainer = layContainer;
    this.layPermitScanner = layPermitScanner;
    this.lblColor = lblColor;
    this.lblExpiration = lblExpiration;
    this.lblMake = lblMake;
    this.lblModel = lblModel;
    this.lblPermitNumber = lblPermitNumber;
    this.lblPlateNumber = lblPlateNumber;
    this.lblScanPermit = lblScanPermit;
    this.lblState = lblState;
    this.lblStyle = lblStyle;
    this.lblType = lblType;
    this.lblVIN = lblVIN;
    this.lblVehicleInformationHeader = lblVehicleInformationHeader;
    this.permitInformation = permitInformation;
    this.textView = textView;
    this.txtColor = txtColor;
    this.txtExpiration = txtExpiration;
    this.txtMake = txtMake;
    this.txtModel = txtModel;
    this.txtPermitNumber = txtPermitNumber;
    this.txtPlateNumber = txtPlateNumber;
    this.txtState = txtState;
    this.txtStyle = txtStyle;
    this.txtType = txtType;
    this.txtVehicleVIN = txtVehicleVIN;
  }

  /**
   * Hands the root view to whoever hosts the binding, while the widgets inside it stay reachable
   * through the fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container until
   * someone adds it to one.
   */
  @NonNull
  public static FragmentVehicleInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. A given parent still lets the inflater build matching layout parameters for that
    // root.
    View root = inflater.inflate(R.layout.fragment_vehicle_information, parent, false);
    // Attaching is done by hand after inflating. Passing true with a null parent makes the addView
    // call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, so it can wrap a view inflated elsewhere.
   * The root must be a LinearLayout, or the cast further down throws ClassCastException.
   */
  @NonNull
  public static FragmentVehicleInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Every successful path returns inside this block, so reaching the code after it means id
    // holds the first id that was not found. For example, if txtMake is absent, the checks pass
    // lblVehicleInformationHeader and all earlier ids. id is then set to R.id.txtMake, the lookup
    // returns null, and the break skips the rest.
    missingId: {
      id = R.id.imgArrow;
      // findChildViewById searches the children of rootView for the id and returns null when
      // nothing matches. The result is cast to the declared type, so a view of a different class
      // with this id throws ClassCastException instead of taking the missing path.
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgCamera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      // The root is used directly, with no lookup and no change to id, so it never triggers the
      // missing-view path. A root that is not a LinearLayout throws ClassCastException here,
      // before the remaining lookups run.
      LinearLayout layContainer = (LinearLayout) rootView;

      id = R.id.layPermitScanner;
      RelativeLayout layPermitScanner = ViewBindings.findChildViewById(rootView, id);
      if (layPermitScanner == null) {
        break missingId;
      }

      id = R.id.lblColor;
      TextView lblColor = ViewBindings.findChildViewById(rootView, id);
      if (lblColor == null) {
        break missingId;
      }

      id = R.id.lblExpiration;
      TextView lblExpiration = ViewBindings.findChildViewById(rootView, id);
      if (lblExpiration == null) {
        break missingId;
      }

      id = R.id.lblMake;
      TextView lblMake = ViewBindings.findChildViewById(rootView, id);
      if (lblMake == null) {
        break missingId;
      }

      id = R.id.lblModel;
      TextView lblModel = ViewBindings.findChildViewById(rootView, id);
      if (lblModel == null) {
        break missingId;
      }

      id = R.id.lblPermitNumber;
      TextView lblPermitNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblPermitNumber == null) {
        break missingId;
      }

      id = R.id.lblPlateNumber;
      TextView lblPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblPlateNumber == null) {
        break missingId;
      }

      id = R.id.lblScanPermit;
      TextView lblScanPermit = ViewBindings.findChildViewById(rootView, id);
      if (lblScanPermit == null) {
        break missingId;
      }

      id = R.id.lblState;
      TextView lblState = ViewBindings.findChildViewById(rootView, id);
      if (lblState == null) {
        break missingId;
      }

      id = R.id.lblStyle;
      TextView lblStyle = ViewBindings.findChildViewById(rootView, id);
      if (lblStyle == null) {
        break missingId;
      }

      id = R.id.lblType;
      TextView lblType = ViewBindings.findChildViewById(rootView, id);
      if (lblType == null) {
        break missingId;
      }

      id = R.id.lblVIN;
      TextView lblVIN = ViewBindings.findChildViewById(rootView, id);
      if (lblVIN == null) {
        break missingId;
      }

      id = R.id.lblVehicleInformationHeader;
      TextView lblVehicleInformationHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblVehicleInformationHeader == null) {
        break missingId;
      }

      id = R.id.permitInformation;
      TextView permitInformation = ViewBindings.findChildViewById(rootView, id);
      if (permitInformation == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txtColor;
      EditText txtColor = ViewBindings.findChildViewById(rootView, id);
      if (txtColor == null) {
        break missingId;
      }

      id = R.id.txtExpiration;
      EditText txtExpiration = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiration == null) {
        break missingId;
      }

      id = R.id.txtMake;
      EditText txtMake = ViewBindings.findChildViewById(rootView, id);
      if (txtMake == null) {
        break missingId;
      }

      id = R.id.txtModel;
      EditText txtModel = ViewBindings.findChildViewById(rootView, id);
      if (txtModel == null) {
        break missingId;
      }

      id = R.id.txtPermitNumber;
      EditText txtPermitNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPermitNumber == null) {
        break missingId;
      }

      id = R.id.txtPlateNumber;
      EditText txtPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPlateNumber == null) {
        break missingId;
      }

      id = R.id.txtState;
      EditText txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.txtStyle;
      EditText txtStyle = ViewBindings.findChildViewById(rootView, id);
      if (txtStyle == null) {
        break missingId;
      }

      id = R.id.txtType;
      EditText txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txtVehicleVIN;
      EditText txtVehicleVIN = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleVIN == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it is the same object already held in
      // layContainer.
      return new FragmentVehicleInformationBinding((LinearLayout) rootView, imgArrow, imgCamera,
          layContainer, layPermitScanner, lblColor, lblExpiration, lblMake, lblModel,
          lblPermitNumber, lblPlateNumber, lblScanPermit, lblState, lblStyle, lblType, lblVIN,
          lblVehicleInformationHeader, permitInformation, textView, txtColor, txtExpiration,
          txtMake, txtModel, txtPermitNumber, txtPlateNumber, txtState, txtStyle, txtType,
          txtVehicleVIN);
    }
    // Turns the numeric id into its full resource name, so the message names the view instead of
    // showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, with the resource name appended to the
    // fixed text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
