/*
 * Holds typed references to the views of the citation details layout so callers can reach each
 * child without their own lookups. Either inflate method builds the view tree from
 * R.layout.activity_citation_details and hands the root to bind. bind finds every child by id,
 * checks its type through the local variable it is assigned to, and only then calls the private
 * constructor. Construction is all-or-nothing: one absent id ends bind with a
 * NullPointerException, so any instance a caller holds has every field set. Fields are final, and
 * getRoot returns the same ScrollView that bind received.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

/**
 * Implements ViewBinding so code that works with any binding can ask for the root through getRoot.
 * Instances exist only through bind, because the constructor is private, and inflate reaches the
 * constructor only by way of bind.
 */
public final class ActivityCitationDetailsBinding implements ViewBinding {
  /**
   * The root passed to bind, stored as a ScrollView after the cast there. It is not one of the
   * children bind searches, so it needs no id lookup of its own.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The only LinearLayout among the children. bind types its lookup as LinearLayout, so a layout
   * that gives this id to another kind of view fails in bind with a ClassCastException rather than
   * producing a binding.
   */
  @NonNull
  public final LinearLayout citationOverviewImages;

  @NonNull
  public final RelativeLayout imagesHeader;

  /**
   * The lay fields from here through layViolationType are RelativeLayout containers. The field
   * list, the constructor parameters and the lookups in bind all follow alphabetical order of the
   * ids, which keeps the three easy to line up when one view is added or removed.
   */
  @NonNull
  public final RelativeLayout layFineAmount;

  @NonNull
  public final RelativeLayout layImages;

  @NonNull
  public final RelativeLayout layLocation;

  @NonNull
  public final RelativeLayout layLocationComments;

  @NonNull
  public final RelativeLayout layLocationInformation;

  @NonNull
  public final RelativeLayout layMeterNumber;

  @NonNull
  public final RelativeLayout layPlateExpiration;

  @NonNull
  public final RelativeLayout layPlateInformation;

  @NonNull
  public final RelativeLayout layPlateNumber;

  @NonNull
  public final RelativeLayout layPlateState;

  @NonNull
  public final RelativeLayout layPlateType;

  @NonNull
  public final RelativeLayout layPrivateComments;

  @NonNull
  public final RelativeLayout layPublicComments;

  @NonNull
  public final RelativeLayout laySublocation;

  @NonNull
  public final RelativeLayout layVehicleColor;

  @NonNull
  public final RelativeLayout layVehicleInformation;

  @NonNull
  public final RelativeLayout layVehicleMake;

  @NonNull
  public final RelativeLayout layVehicleModel;

  @NonNull
  public final RelativeLayout layVehicleStyle;

  @NonNull
  public final RelativeLayout layViolationInformation;

  @NonNull
  public final RelativeLayout layViolationType;

  /**
   * From here through lblViolationInformationHeader every field is a TextView, as are the txt
   * fields further down. bind fails with a ClassCastException if any of these ids names a view
   * that is neither a TextView nor a subclass of it.
   */
  @NonNull
  public final TextView lblColor;

  @NonNull
  public final TextView lblExpiration;

  @NonNull
  public final TextView lblFine;

  @NonNull
  public final TextView lblImagesHeader;

  @NonNull
  public final TextView lblLocation;

  @NonNull
  public final TextView lblLocationComments;

  @NonNull
  public final TextView lblLocationInformationHeader;

  @NonNull
  public final TextView lblMake;

  @NonNull
  public final TextView lblMeterNumber;

  @NonNull
  public final TextView lblModel;

  @NonNull
  public final TextView lblPlateHeader;

  @NonNull
  public final TextView lblPlateNumber;

  @NonNull
  public final TextView lblPlateScanner;

  @NonNull
  public final TextView lblPrivateComments;

  @NonNull
  public final TextView lblPublicComments;

  @NonNull
  public final TextView lblStyle;

  @NonNull
  public final TextView lblSubLocation;

  @NonNull
  public final TextView lblType;

  @NonNull
  public final TextView lblVehicleInformationHeader;

  @NonNull
  public final TextView lblViolation;

  @NonNull
  public final TextView lblViolationInformationHeader;

  /**
   * locationHeader and plateHeader sit between the lbl and txt runs only because the lists follow
   * alphabetical id order. Like the other header fields they are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout locationHeader;

  @NonNull
  public final RelativeLayout plateHeader;

  /**
   * Holding these references lets a caller set text directly, for example txtFine.setText(...),
   * without a findViewById call on each update.
   */
  @NonNull
  public final TextView txtColor;

  @NonNull
  public final TextView txtExpiration;

  @NonNull
  public final TextView txtFine;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtLocationComments;

  @NonNull
  public final TextView txtMake;

  @NonNull
  public final TextView txtMeterNumber;

  @NonNull
  public final TextView txtModel;

  @NonNull
  public final TextView txtPlateNumber;

  @NonNull
  public final TextView txtPrivateComments;

  @NonNull
  public final TextView txtPublicComments;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView txtStyle;

  @NonNull
  public final TextView txtSubLocation;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtViolation;

  /**
   * vehicleHeader and violationHeader close the field list and are also the last two lookups in
   * bind. A layout missing both therefore reports vehicleHeader, since its check runs first.
   */
  @NonNull
  public final RelativeLayout vehicleHeader;

  @NonNull
  public final RelativeLayout violationHeader;

  private ActivityCitationDetailsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout citationOverviewImages, @NonNull RelativeLayout imagesHeader,
      @NonNull RelativeLayout layFineAmount, @NonNull RelativeLayout layImages,
      @NonNull RelativeLayout layLocation, @NonNull RelativeLayout layLocationComments,
      @NonNull RelativeLayout layLocationInformation, @NonNull RelativeLayout layMeterNumber,
      @NonNull RelativeLayout layPlateExpiration, @NonNull RelativeLayout layPlateInformation,
      @NonNull RelativeLayout layPlateNumber, @NonNull RelativeLayout layPlateState,
      @NonNull RelativeLayout layPlateType, @NonNull RelativeLayout layPrivateComments,
      @NonNull RelativeLayout layPublicComments, @NonNull RelativeLayout laySublocation,
      @NonNull RelativeLayout layVehicleColor, @NonNull RelativeLayout layVehicleInformation,
      @NonNull RelativeLayout layVehicleMake, @NonNull RelativeLayout layVehicleModel,
      @NonNull RelativeLayout layVehicleStyle, @NonNull RelativeLayout layViolationInformation,
      @NonNull RelativeLayout layViolationType, @NonNull TextView lblColor,
      @NonNull TextView lblExpiration, @NonNull TextView lblFine, @NonNull TextView lblImagesHeader,
      @NonNull TextView lblLocation, @NonNull TextView lblLocationComments,
      @NonNull TextView lblLocationInformationHeader, @NonNull TextView lblMake,
      @NonNull TextView lblMeterNumber, @NonNull TextView lblModel,
      @NonNull TextView lblPlateHeader, @NonNull TextView lblPlateNumber,
      @NonNull TextView lblPlateScanner, @NonNull TextView lblPrivateComments,
      @NonNull TextView lblPublicComments, @NonNull TextView lblStyle,
      @NonNull TextView lblSubLocation, @NonNull TextView lblType,
      @NonNull TextView lblVehicleInformationHeader, @NonNull TextView lblViolation,
      @NonNull TextView lblViolationInformationHeader, @NonNull RelativeLayout locationHeader,
      @NonNull RelativeLayout plateHeader, @NonNull TextView txtColor,
      @NonNull TextView txtExpiration, @NonNull TextView txtFine, @NonNull TextView txtLocation,
      @NonNull TextView txtLocationComments, @NonNull TextView txtMake,
      @NonNull TextView txtMeterNumber, @NonNull TextView txtModel,
      @NonNull TextView txtPlateNumber, @NonNull TextView txtPrivateComments,
      @NonNull TextView txtPublicComments, @NonNull TextView txtState, @NonNull TextView txtStyle,
      @NonNull TextView txtSubLocation, @NonNull TextView txtType, @NonNull TextView txtViolation,
      @NonNull RelativeLayout vehicleHeader, @NonNull RelativeLayout violationHeader) {
    // Plain assignments with no checks. The binding keeps the very view objects found in bind, so
    // changes made through a field show up in the inflated tree.
    this.rootView = rootView;
    this.citationOverviewImages = citationOverviewImages;
    this.imagesHeader = imagesHeader;
    this.layFineAmount = layFineAmount;
    this.layImages = layImages;
    this.layLocation = layLocation;
    this.layLocationComments = layLocationComments;
    this.layLocationInformation = layLocationInformation;
    this.layMeterNumber = layMeterNumber;
    this.layPlateExpiration = layPlateExpiration;
    this.layPlateInformation = layPlateInformation;
    this.layPlateNumber = layPlateNumber;
    this.layPlateState = layPlateState;
    this.layPlateType = layPlateType;
    this.layPrivateComments = layPrivateComments;
    this.layPublicComments = layPublicComments;
    this.laySublocation = laySublocation;
    this.layVehicleColor = layVehicleColor;
    this.layVehicleInformation = layVehicleInformation;
    this.layVehicleMake = layVehicleMake;
    this.layVehicleModel = layVehicleModel;
    this.layVehicleStyle = layVehicleStyle;
    this.layViolationInformation = layViolationInformation;
    this.layViolationType = layViolationType;
    this.lblColor = lblColor;
    this.lblExpiration = lblExpiration;
    this.lblFine = lblFine;
    this.lblImagesHeader = lblImagesHeader;
    this.lblLocation = lblLocation;
    this.lblLocationComments = lblLocationComments;
    this.lblLocationInformationHeader = lblLocationInformationHeader;
    this.lblMake = lblMake;
    this.lblMeterNumber = lblMeterNumber;
    this.lblModel = lblModel;
    this.lblPlateHeader = lblPlateHeader;
    this.lblPlateNumber = lblPlateNumber;
    this.lblPlateScanner = lblPlateScanner;
    this.lblPrivateComments = lblPrivateComments;
    this.lblPublicComments = lblPublicComments;
    this.lblStyle = lblStyle;
    this.lblSubLocation = lblSubLocation;
    this.lblType = lblType;
    this.lblVehicleInformationHeader = lblVehicleInformationHeader;
    this.lblViolation = lblViolation;
    this.lblViolationInformationHeader = lblViolationInformationHeader;
    this.locationHeader = locationHeader;
    this.plateHeader = plateHeader;
    this.txtColor = txtColor;
    this.txtExpiration = txtExpiration;
    this.txtFine = txtFine;
    this.txtLocation = txtLocation;
    this.txtLocationComments = txtLocationComments;
    this.txtMake = txtMake;
    this.txtMeterNumber = txtMeterNumber;
    this.txtModel = txtModel;
    this.txtPlateNumber = txtPlateNumber;
    this.txtPrivateComments = txtPrivateComments;
    this.txtPublicComments = txtPublicComments;
    this.txtState = txtState;
    this.txtStyle = txtStyle;
    this.txtSubLocation = txtSubLocation;
    this.txtType = txtType;
    this.txtViolation = txtViolation;
    this.vehicleHeader = vehicleHeader;
    this.violationHeader = violationHeader;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ScrollView. The value is the object
   * passed to bind, so a caller can give it to setContentView or add it to a parent.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCitationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. With no parent, LayoutInflater does
    // not turn the root's layout_ attributes into layout params, and the root stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is dereferenced for addView.
   * When attachToParent is false, parent may be null and only supplies layout params.
   */
  @NonNull
  public static ActivityCitationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach, so the call
    // returns the layout's own root. With true, LayoutInflater would return parent instead, and
    // bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_citation_details, parent, false);
    // Attaching is done by hand after inflation so the returned root stays the ScrollView. parent
    // has already supplied layout params in the inflate call above.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs every check. A layout that lacks any required id makes inflate throw instead
    // of returning a partial binding. By then the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the layout's ids, not only one returned by inflate, such as
   * a root a caller inflated itself. The root must be a ScrollView for the cast at the end; any
   * other root type ends in a ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ActivityCitationDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call with break, leaving
    // id set to the id that was not found. On success the block never falls through, because it
    // ends in return.
    missingId: {
      // id is assigned before each lookup, not after, so after a break it names the view that
      // failed. For example, if citationOverviewImages is absent, the very first break leaves id
      // equal to R.id.citationOverviewImages.
      id = R.id.citationOverviewImages;
      // ViewBindings.findChildViewById searches below the root and infers its return type from
      // this local. A found view of another class fails the implicit cast with ClassCastException,
      // which is separate from the null path below.
      LinearLayout citationOverviewImages = ViewBindings.findChildViewById(rootView, id);
      // null means no view with this id exists under the root. The check stops at the first
      // absence, so later ids are never looked up.
      if (citationOverviewImages == null) {
        break missingId;
      }

      id = R.id.imagesHeader;
      RelativeLayout imagesHeader = ViewBindings.findChildViewById(rootView, id);
      if (imagesHeader == null) {
        break missingId;
      }

      id = R.id.layFineAmount;
      RelativeLayout layFineAmount = ViewBindings.findChildViewById(rootView, id);
      if (layFineAmount == null) {
        break missingId;
      }

      // If layImages is the only id missing, the four lookups above succeed, id becomes
      // R.id.layImages here, and the break fires. The exception message then ends with that id's
      // resource name.
      id = R.id.layImages;
      RelativeLayout layImages = ViewBindings.findChildViewById(rootView, id);
      if (layImages == null) {
        break missingId;
      }

      id = R.id.layLocation;
      RelativeLayout layLocation = ViewBindings.findChildViewById(rootView, id);
      if (layLocation == null) {
        break missingId;
      }

      id = R.id.layLocationComments;
      RelativeLayout layLocationComments = ViewBindings.findChildViewById(rootView, id);
      if (layLocationComments == null) {
        break missingId;
      }

      id = R.id.layLocationInformation;
      RelativeLayout layLocationInformation = ViewBindings.findChildViewById(rootView, id);
      if (layLocationInformation == null) {
        break missingId;
      }

      id = R.id.layMeterNumber;
      RelativeLayout layMeterNumber = ViewBindings.findChildViewById(rootView, id);
      if (layMeterNumber == null) {
        break missingId;
      }

      id = R.id.layPlateExpiration;
      RelativeLayout layPlateExpiration = ViewBindings.findChildViewById(rootView, id);
      if (layPlateExpiration == null) {
        break missingId;
      }

      id = R.id.layPlateInformation;
      RelativeLayout layPlateInformation = ViewBindings.findChildViewById(rootView, id);
      if (layPlateInformation == null) {
        break missingId;
      }

      id = R.id.layPlateNumber;
      RelativeLayout layPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (layPlateNumber == null) {
        break missingId;
      }

      id = R.id.layPlateState;
      RelativeLayout layPlateState = ViewBindings.findChildViewById(rootView, id);
      if (layPlateState == null) {
        break missingId;
      }

      id = R.id.layPlateType;
      RelativeLayout layPlateType = ViewBindings.findChildViewById(rootView, id);
      if (layPlateType == null) {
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

      id = R.id.laySublocation;
      RelativeLayout laySublocation = ViewBindings.findChildViewById(rootView, id);
      if (laySublocation == null) {
        break missingId;
      }

      id = R.id.layVehicleColor;
      RelativeLayout layVehicleColor = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleColor == null) {
        break missingId;
      }

      id = R.id.layVehicleInformation;
      RelativeLayout layVehicleInformation = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleInformation == null) {
        break missingId;
      }

      id = R.id.layVehicleMake;
      RelativeLayout layVehicleMake = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleMake == null) {
        break missingId;
      }

      id = R.id.layVehicleModel;
      RelativeLayout layVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleModel == null) {
        break missingId;
      }

      id = R.id.layVehicleStyle;
      RelativeLayout layVehicleStyle = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleStyle == null) {
        break missingId;
      }

      id = R.id.layViolationInformation;
      RelativeLayout layViolationInformation = ViewBindings.findChildViewById(rootView, id);
      if (layViolationInformation == null) {
        break missingId;
      }

      id = R.id.layViolationType;
      RelativeLayout layViolationType = ViewBindings.findChildViewById(rootView, id);
      if (layViolationType == null) {
        break missingId;
      }

      // The lookups switch from RelativeLayout to TextView here. Each local's declared type is
      // what the found view is cast to, so changing a view's class in the layout means changing
      // the type here, in the field and in the constructor.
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

      id = R.id.lblFine;
      TextView lblFine = ViewBindings.findChildViewById(rootView, id);
      if (lblFine == null) {
        break missingId;
      }

      id = R.id.lblImagesHeader;
      TextView lblImagesHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblImagesHeader == null) {
        break missingId;
      }

      id = R.id.lblLocation;
      TextView lblLocation = ViewBindings.findChildViewById(rootView, id);
      if (lblLocation == null) {
        break missingId;
      }

      id = R.id.lblLocationComments;
      TextView lblLocationComments = ViewBindings.findChildViewById(rootView, id);
      if (lblLocationComments == null) {
        break missingId;
      }

      id = R.id.lblLocationInformationHeader;
      TextView lblLocationInformationHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblLocationInformationHeader == null) {
        break missingId;
      }

      id = R.id.lblMake;
      TextView lblMake = ViewBindings.findChildViewById(rootView, id);
      if (lblMake == null) {
        break missingId;
      }

      id = R.id.lblMeterNumber;
      TextView lblMeterNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblMeterNumber == null) {
        break missingId;
      }

      id = R.id.lblModel;
      TextView lblModel = ViewBindings.findChildViewById(rootView, id);
      if (lblModel == null) {
        break missingId;
      }

      id = R.id.lblPlateHeader;
      TextView lblPlateHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblPlateHeader == null) {
        break missingId;
      }

      id = R.id.lblPlateNumber;
      TextView lblPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblPlateNumber == null) {
        break missingId;
      }

      id = R.id.lblPlateScanner;
      TextView lblPlateScanner = ViewBindings.findChildViewById(rootView, id);
      if (lblPlateScanner == null) {
        break missingId;
      }

      id = R.id.lblPrivateComments;
      TextView lblPrivateComments = ViewBindings.findChildViewById(rootView, id);
      if (lblPrivateComments == null) {
        break missingId;
      }

      id = R.id.lblPublicComments;
      TextView lblPublicComments = ViewBindings.findChildViewById(rootView, id);
      if (lblPublicComments == null) {
        break missingId;
      }

      id = R.id.lblStyle;
      TextView lblStyle = ViewBindings.findChildViewById(rootView, id);
      if (lblStyle == null) {
        break missingId;
      }

      id = R.id.lblSubLocation;
      TextView lblSubLocation = ViewBindings.findChildViewById(rootView, id);
      if (lblSubLocation == null) {
        break missingId;
      }

      id = R.id.lblType;
      TextView lblType = ViewBindings.findChildViewById(rootView, id);
      if (lblType == null) {
        break missingId;
      }

      id = R.id.lblVehicleInformationHeader;
      TextView lblVehicleInformationHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblVehicleInformationHeader == null) {
        break missingId;
      }

      id = R.id.lblViolation;
      TextView lblViolation = ViewBindings.findChildViewById(rootView, id);
      if (lblViolation == null) {
        break missingId;
      }

      id = R.id.lblViolationInformationHeader;
      TextView lblViolationInformationHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblViolationInformationHeader == null) {
        break missingId;
      }

      // Back to RelativeLayout for the two headers whose ids fall alphabetically between the lbl
      // and txt ids.
      id = R.id.locationHeader;
      RelativeLayout locationHeader = ViewBindings.findChildViewById(rootView, id);
      if (locationHeader == null) {
        break missingId;
      }

      id = R.id.plateHeader;
      RelativeLayout plateHeader = ViewBindings.findChildViewById(rootView, id);
      if (plateHeader == null) {
        break missingId;
      }

      // The txt lookups from here to txtViolation are TextViews, each checked in the same
      // early-exit way, so the first missing one among them is the one reported.
      id = R.id.txtColor;
      TextView txtColor = ViewBindings.findChildViewById(rootView, id);
      if (txtColor == null) {
        break missingId;
      }

      id = R.id.txtExpiration;
      TextView txtExpiration = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiration == null) {
        break missingId;
      }

      id = R.id.txtFine;
      TextView txtFine = ViewBindings.findChildViewById(rootView, id);
      if (txtFine == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtLocationComments;
      TextView txtLocationComments = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationComments == null) {
        break missingId;
      }

      id = R.id.txtMake;
      TextView txtMake = ViewBindings.findChildViewById(rootView, id);
      if (txtMake == null) {
        break missingId;
      }

      id = R.id.txtMeterNumber;
      TextView txtMeterNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtMeterNumber == null) {
        break missingId;
      }

      id = R.id.txtModel;
      TextView txtModel = ViewBindings.findChildViewById(rootView, id);
      if (txtModel == null) {
        break missingId;
      }

      id = R.id.txtPlateNumber;
      TextView txtPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPlateNumber == null) {
        break missingId;
      }

      id = R.id.txtPrivateComments;
      TextView txtPrivateComments = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivateComments == null) {
        break missingId;
      }

      id = R.id.txtPublicComments;
      TextView txtPublicComments = ViewBindings.findChildViewById(rootView, id);
      if (txtPublicComments == null) {
        break missingId;
      }

      id = R.id.txtState;
      TextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.txtStyle;
      TextView txtStyle = ViewBindings.findChildViewById(rootView, id);
      if (txtStyle == null) {
        break missingId;
      }

      id = R.id.txtSubLocation;
      TextView txtSubLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtSubLocation == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txtViolation;
      TextView txtViolation = ViewBindings.findChildViewById(rootView, id);
      if (txtViolation == null) {
        break missingId;
      }

      id = R.id.vehicleHeader;
      RelativeLayout vehicleHeader = ViewBindings.findChildViewById(rootView, id);
      if (vehicleHeader == null) {
        break missingId;
      }

      // The last lookup. Passing this check means every required child exists, so control reaches
      // the constructor call and never the throw below.
      id = R.id.violationHeader;
      RelativeLayout violationHeader = ViewBindings.findChildViewById(rootView, id);
      if (violationHeader == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order, which matches the field order. The cast
      // to ScrollView is the one type check not done by a lookup, and it throws if the root is
      // some other view type.
      return new ActivityCitationDetailsBinding((ScrollView) rootView, citationOverviewImages,
          imagesHeader, layFineAmount, layImages, layLocation, layLocationComments,
          layLocationInformation, layMeterNumber, layPlateExpiration, layPlateInformation,
          layPlateNumber, layPlateState, layPlateType, layPrivateComments, layPublicComments,
          laySublocation, layVehicleColor, layVehicleInformation, layVehicleMake, layVehicleModel,
          layVehicleStyle, layViolationInformation, layViolationType, lblColor, lblExpiration,
          lblFine, lblImagesHeader, lblLocation, lblLocationComments, lblLocationInformationHeader,
          lblMake, lblMeterNumber, lblModel, lblPlateHeader, lblPlateNumber, lblPlateScanner,
          lblPrivateComments, lblPublicComments, lblStyle, lblSubLocation, lblType,
          lblVehicleInformationHeader, lblViolation, lblViolationInformationHeader, locationHeader,
          plateHeader, txtColor, txtExpiration, txtFine, txtLocation, txtLocationComments, txtMake,
          txtMeterNumber, txtModel, txtPlateNumber, txtPrivateComments, txtPublicComments, txtState,
          txtStyle, txtSubLocation, txtType, txtViolation, vehicleHeader, violationHeader);
    }
    // Reached only through a break. getResourceName turns the int id into its full name in
    // package:type/entry form, so the message names the view rather than showing a raw number. It
    // throws Resources.NotFoundException if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown for a missing view. Callers of inflate or bind then
    // get no binding object, so they can never hold one with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
