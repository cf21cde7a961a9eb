/*
 * Binds the views of the activity_citation_overview layout to typed final fields, so callers reach
 * each view without their own id lookups. The inflate methods build the view tree from that layout
 * and pass its root to bind. bind looks up each required child id in turn, and only when every
 * lookup succeeds does it pass all the views to the private constructor. A missing id stops the
 * lookups at the first absent view and raises a NullPointerException naming that id's resource.
 * The root must be a RelativeLayout, and getRoot returns that same instance.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;
import com.raldanor.enforcement.views.CustomViewPager;

import me.relex.circleindicator.CircleIndicator;

/**
 * Holds one reference per required view of the layout plus the root. Every reference is final and
 * assigned once in the private constructor, so an instance always reflects the tree it was bound
 * against and is never rebound by a later inflate. Instances can be built only through bind or the
 * inflate methods that call it.
 */
public final class ActivityCitationOverviewBinding implements ViewBinding {
  /**
   * The top view of the bound tree. bind stores its rootView argument here after casting it to
   * RelativeLayout, and getRoot exposes it under the ViewBinding interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only ImageButton field. bind needs the view with id btnDeletePhoto to be an ImageButton or
   * a subclass; otherwise the assignment from the generic lookup fails with ClassCastException.
   */
  @NonNull
  public final ImageButton btnDeletePhoto;

  /**
   * Declared as TextView even though its name starts with btn, so callers reach it through
   * TextView methods; the same holds for the other btnEdit fields below.
   */
  @NonNull
  public final TextView btnEditImages;

  @NonNull
  public final TextView btnEditLocationInformation;

  @NonNull
  public final TextView btnEditPermitInformation;

  @NonNull
  public final TextView btnEditPlateInformation;

  @NonNull
  public final TextView btnEditVehicleInformation;

  @NonNull
  public final TextView btnEditViolationInformation;

  /**
   * Typed as the library's CircleIndicator class, so the view with id circleIndicator in the
   * layout must be that class or a subclass of it for bind to succeed.
   */
  @NonNull
  public final CircleIndicator circleIndicator;

  /**
   * The single LinearLayout field; deleteBar, imagesHeader, the lay fields and the header fields
   * are all RelativeLayout.
   */
  @NonNull
  public final LinearLayout citationOverviewImages;

  /**
   * Found by the id deleteBar like every other field. Being NonNull and final, it can be shown,
   * hidden or filled by callers without a null check.
   */
  @NonNull
  public final RelativeLayout deleteBar;

  @NonNull
  public final RelativeLayout imagesHeader;

  /**
   * The lay fields are RelativeLayout containers, each found by the id of the same name. Being
   * final and non-null, they let callers show, hide or fill a section without checking for
   * absence.
   */
  @NonNull
  public final RelativeLayout layChalkTime;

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
  public final RelativeLayout layPermitInformation;

  @NonNull
  public final RelativeLayout layPermitNumber;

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
  public final RelativeLayout layVIN;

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

  @NonNull
  public final RelativeLayout layVoidInformation;

  @NonNull
  public final RelativeLayout layVoidReason;

  /**
   * The lbl fields and the txt fields are all TextView. Each comes from the R.id constant of the
   * same name, so removing or renaming that id in the layout file leaves the matching R.id
   * reference in bind without a target.
   */
  @NonNull
  public final TextView lblChalkTime;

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
  public final TextView lblPermitHeader;

  @NonNull
  public final TextView lblPermitNumber;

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
  public final TextView lblVIN;

  @NonNull
  public final TextView lblVehicleInformationHeader;

  @NonNull
  public final TextView lblViolation;

  @NonNull
  public final TextView lblViolationInformationHeader;

  @NonNull
  public final TextView lblVoidHeader;

  @NonNull
  public final TextView lblVoidReason;

  /**
   * locationHeader, permitHeader and plateHeader are RelativeLayouts, as are vehicleHeader,
   * violationHeader and voidHeader further down; the lbl fields ending in Header are separate
   * TextViews.
   */
  @NonNull
  public final RelativeLayout locationHeader;

  @NonNull
  public final RelativeLayout permitHeader;

  @NonNull
  public final RelativeLayout plateHeader;

  /**
   * It is a descendant of the root, not the root itself: bind finds it by id under rootView, and
   * the root must be a RelativeLayout, which a ScrollView is not.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Uses a tv prefix rather than txt but is bound the same way, as a TextView from the id of its
   * own name.
   */
  @NonNull
  public final TextView tvPhotoText;

  @NonNull
  public final TextView txtChalkTime;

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
  public final TextView txtPermitNumber;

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
  public final TextView txtVIN;

  @NonNull
  public final TextView txtViolation;

  @NonNull
  public final TextView txtVoidReason;

  @NonNull
  public final RelativeLayout vehicleHeader;

  @NonNull
  public final RelativeLayout violationHeader;

  @NonNull
  public final RelativeLayout voidHeader;

  /**
   * Typed as CustomViewPager from this app's views package; the view with id vpFullPhoto must be
   * of that class or a subclass for bind to accept it.
   */
  @NonNull
  public final CustomViewPager vpFullPhoto;

  /**
   * Private so that only bind can create an instance, which makes sure every argument was found
   * and is non-null before any field is set. The parameter order must match the argument order in
   * the call at the end of bind's block, since many neighbouring parameters share a type and a
   * swap would still compile.
   */
  private ActivityCitationOverviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnDeletePhoto, @NonNull TextView btnEditImages,
      @NonNull TextView btnEditLocationInformation, @NonNull TextView btnEditPermitInformation,
      @NonNull TextView btnEditPlateInformation, @NonNull TextView btnEditVehicleInformation,
      @NonNull TextView btnEditViolationInformation, @NonNull CircleIndicator circleIndicator,
      @NonNull LinearLayout citationOverviewImages, @NonNull RelativeLayout deleteBar,
      @NonNull RelativeLayout imagesHeader, @NonNull RelativeLayout layChalkTime,
      @NonNull RelativeLayout layFineAmount, @NonNull RelativeLayout layImages,
      @NonNull RelativeLayout layLocation, @NonNull RelativeLayout layLocationComments,
      @NonNull RelativeLayout layLocationInformation, @NonNull RelativeLayout layMeterNumber,
      @NonNull RelativeLayout layPermitInformation, @NonNull RelativeLayout layPermitNumber,
      @NonNull RelativeLayout layPlateExpiration, @NonNull RelativeLayout layPlateInformation,
      @NonNull RelativeLayout layPlateNumber, @NonNull RelativeLayout layPlateState,
      @NonNull RelativeLayout layPlateType, @NonNull RelativeLayout layPrivateComments,
      @NonNull RelativeLayout layPublicComments, @NonNull RelativeLayout laySublocation,
      @NonNull RelativeLayout layVIN, @NonNull RelativeLayout layVehicleColor,
      @NonNull RelativeLayout layVehicleInformation, @NonNull RelativeLayout layVehicleMake,
      @NonNull RelativeLayout layVehicleModel, @NonNull RelativeLayout layVehicleStyle,
      @NonNull RelativeLayout layViolationInformation, @NonNull RelativeLayout layViolationType,
      @NonNull RelativeLayout layVoidInformation, @NonNull RelativeLayout layVoidReason,
      @NonNull TextView lblChalkTime, @NonNull TextView lblColor, @NonNull TextView lblExpiration,
      @NonNull TextView lblFine, @NonNull TextView lblImagesHeader, @NonNull TextView lblLocation,
      @NonNull TextView lblLocationComments, @NonNull TextView lblLocationInformationHeader,
      @NonNull TextView lblMake, @NonNull TextView lblMeterNumber, @NonNull TextView lblModel,
      @NonNull TextView lblPermitHeader, @NonNull TextView lblPermitNumber,
      @NonNull TextView lblPlateHeader, @NonNull TextView lblPlateNumber,
      @NonNull TextView lblPlateScanner, @NonNull TextView lblPrivateComments,
      @NonNull TextView lblPublicComments, @NonNull TextView lblStyle,
      @NonNull TextView lblSubLocation, @NonNull TextView lblType, @NonNull TextView lblVIN,
      @NonNull TextView lblVehicleInformationHeader, @NonNull TextView lblViolation,
      @NonNull TextView lblViolationInformationHeader, @NonNull TextView lblVoidHeader,
      @NonNull TextView lblVoidReason, @NonNull RelativeLayout locationHeader,
      @NonNull RelativeLayout permitHeader, @NonNull RelativeLayout plateHeader,
      @NonNull ScrollView scrollView, @NonNull TextView tvPhotoText, @NonNull TextView txtChalkTime,
      @NonNull TextView txtColor, @NonNull TextView txtExpiration, @NonNull TextView txtFine,
      @NonNull TextView txtLocation, @NonNull TextView txtLocationComments,
      @NonNull TextView txtMake, @NonNull TextView txtMeterNumber, @NonNull TextView txtModel,
      @NonNull TextView txtPermitNumber, @NonNull TextView txtPlateNumber,
      @NonNull TextView txtPrivateComments, @NonNull TextView txtPublicComments,
      @NonNull TextView txtState, @NonNull TextView txtStyle, @NonNull TextView txtSubLocation,
      @NonNull TextView txtType, @NonNull TextView txtVIN, @NonNull TextView txtViolation,
      @NonNull TextView txtVoidReason, @NonNull RelativeLayout vehicleHeader,
      @NonNull RelativeLayout violationHeader, @NonNull RelativeLayout voidHeader,
      @NonNull CustomViewPager vpFullPhoto) {
    // Plain assignments with no checks. Non-nullness rests on bind having tested each lookup; the
    // NonNull annotations only document that.
    this.rootView = rootView;
    this.btnDeletePhoto = btnDeletePhoto;
    this.btnEditImages = btnEditImages;
    this.btnEditLocationInformation = btnEditLocationInformation;
    this.btnEditPermitInformation = btnEditPermitInformation;
    this.btnEditPlateInformation = btnEditPlateInformation;
    this.btnEditVehicleInformation = btnEditVehicleInformation;
    this.btnEditViolationInformation = btnEditViolationInformation;
    this.circleIndicator = circleIndicator;
    this.citationOverviewImages = citationOverviewImages;
    this.deleteBar = deleteBar;
    this.imagesHeader = imagesHeader;
    this.layChalkTime = layChalkTime;
    this.layFineAmount = layFineAmount;
    this.layImages = layImages;
    this.layLocation = layLocation;
    this.layLocationComments = layLocationComments;
    this.layLocationInformation = layLocationInformation;
    this.layMeterNumber = layMeterNumber;
    this.layPermitInformation = layPermitInformation;
    this.layPermitNumber = layPermitNumber;
    this.layPlateExpiration = layPlateExpiration;
    this.layPlateInformation = layPlateInformation;
    this.layPlateNumber = layPlateNumber;
    this.layPlateState = layPlateState;
    this.layPlateType = layPlateType;
    this.layPrivateComments = layPrivateComments;
    this.layPublicComments = layPublicComments;
    this.laySublocation = laySublocation;
    this.layVIN = layVIN;
    this.layVehicleColor = layVehicleColor;
    this.layVehicleInformation = layVehicleInformation;
    this.layVehicleMake = layVehicleMake;
    this.layVehicleModel = layVehicleModel;
    this.layVehicleStyle = layVehicleStyle;
    this.layViolationInformation = layViolationInformation;
    this.layViolationType = layViolationType;
    this.layVoidInformation = layVoidInformation;
    this.layVoidReason = layVoidReason;
    this.lblChalkTime = lblChalkTime;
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
    this.lblPermitHeader = lblPermitHeader;
    this.lblPermitNumber = lblPermitNumber;
    this.lblPlateHeader = lblPlateHeader;
    this.lblPlateNumber = lblPlateNumber;
    this.lblPlateScanner = lblPlateScanner;
    this.lblPrivateComments = lblPrivateComments;
    this.lblPublicComments = lblPublicComments;
    this.lblStyle = lblStyle;
    this.lblSubLocation = lblSubLocation;
    this.lblType = lblType;
    this.lblVIN = lblVIN;
    this.lblVehicleInformationHeader = lblVehicleInformationHeader;
    this.lblViolation = lblViolation;
    this.lblViolationInformationHeader = lblViolationInformationHeader;
    this.lblVoidHeader = lblVoidHeader;
    this.lblVoidReason = lblVoidReason;
    this.locationHeader = locationHeader;
    this.permitHeader = permitHeader;
    this.plateHeader = plateHeader;
    this.scrollView = scrollView;
    this.tvPhotoText = tvPhotoText;
    this.txtChalkTime = txtChalkTime;
    this.txtColor = txtColor;
    this.txtExpiration = txtExpiration;
    this.txtFine = txtFine;
    this.txtLocation = txtLocation;
    this.txtLocationComments = txtLocationComments;
    this.txtMake = txtMake;
    this.txtMeterNumber = txtMeterNumber;
    this.txtModel = txtModel;
    this.txtPermitNumber = txtPermitNumber;
    this.txtPlateNumber = txtPlateNumber;
    this.txtPrivateComments = txtPrivateComments;
    this.txtPublicComments = txtPublicComments;
    this.txtState = txtState;
    this.txtStyle = txtStyle;
    this.txtSubLocation = txtSubLocation;
    this.txtType = txtType;
    this.txtVIN = txtVIN;
    this.txtViolation = txtViolation;
    this.txtVoidReason = txtVoidReason;
    this.vehicleHeader = vehicleHeader;
    this.violationHeader = violationHeader;
    this.voidHeader = voidHeader;
    // After this last assignment every public field is set, and since all are final no later code
    // can point them at other views.
    this.vpFullPhoto = vpFullPhoto;
  }

  /**
   * Narrows the ViewBinding return type View to RelativeLayout, which Java allows as a covariant
   * override, so callers get RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the very object that was passed to bind, so the root and all the fields always
    // belong to one view tree.
    return rootView;
  }

  /**
   * Inflates the layout with no parent, so the root's layout attributes are not resolved against
   * any container and the root is not attached anywhere; the caller decides where it goes.
   */
  @NonNull
  public static ActivityCitationOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false; false matters here, because the
    // three-argument form calls parent.addView when the flag is true.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with an optional parent. When attachToParent is true, parent must be non-null,
   * because the root is added with parent.addView and a null parent fails there with
   * NullPointerException.
   */
  @NonNull
  public static ActivityCitationOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, so that inflate returns the layout root itself
    // rather than the parent. The parent, when given, still supplies layout params for the root's
    // layout attributes.
    View root = inflater.inflate(R.layout.activity_citation_overview, parent, false);
    // Attaching happens after inflation and before bind, so if bind throws for a missing view, the
    // root is already a child of parent at that point.
    if (attachToParent) {
      // addView with only the child uses the layout params set on root during inflation, so the
      // attributes resolved against parent carry over.
      parent.addView(root);
    }
    // Binding runs on the inflated root, not on parent, so the lookups search only the layout's
    // own tree and never sibling views already in parent.
    return bind(root);
  }

  /**
   * Finds each required view under rootView by id and, when all are present, returns a binding
   * over them; the first missing view ends the search with a NullPointerException naming its id.
   * rootView must be a RelativeLayout or the final cast throws ClassCastException, and a view of
   * the wrong class under a known id throws ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityCitationOverviewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is reassigned before each search, so after a
    // break it still names the view that was not found, and the code after the block turns it into
    // a resource name.
    int id;
    // A labeled block: break missingId jumps past the return to the code after the block, which is
    // the only way out other than returning a binding. The label has the same spelling as the
    // local String declared after the block; Java allows this because labels and variables live in
    // separate namespaces.
    missingId: {
      // Checks run in the order written here, so when several views are missing only the first in
      // this sequence is reported. For example, with both lblFine and txtFine absent, the message
      // names lblFine, because lblFine is looked up earlier.
      id = R.id.btnDeletePhoto;
      // findChildViewById is generic in its return type, so the cast to ImageButton happens at
      // this assignment. It yields null when it finds no view with that id below rootView.
      ImageButton btnDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      // A null result breaks out at once, so later lookups are skipped and no binding is ever
      // built from a partial set.
      if (btnDeletePhoto == null) {
        break missingId;
      }

      // Looked up as TextView, so a Button with this id would still pass, since Button extends
      // TextView, while an ImageButton would fail, since it extends ImageView.
      id = R.id.btnEditImages;
      TextView btnEditImages = ViewBindings.findChildViewById(rootView, id);
      if (btnEditImages == null) {
        break missingId;
      }

      id = R.id.btnEditLocationInformation;
      TextView btnEditLocationInformation = ViewBindings.findChildViewById(rootView, id);
      if (btnEditLocationInformation == null) {
        break missingId;
      }

      id = R.id.btnEditPermitInformation;
      TextView btnEditPermitInformation = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPermitInformation == null) {
        break missingId;
      }

      id = R.id.btnEditPlateInformation;
      TextView btnEditPlateInformation = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPlateInformation == null) {
        break missingId;
      }

      id = R.id.btnEditVehicleInformation;
      TextView btnEditVehicleInformation = ViewBindings.findChildViewById(rootView, id);
      if (btnEditVehicleInformation == null) {
        break missingId;
      }

      id = R.id.btnEditViolationInformation;
      TextView btnEditViolationInformation = ViewBindings.findChildViewById(rootView, id);
      if (btnEditViolationInformation == null) {
        break missingId;
      }

      // Whatever view carries the id circleIndicator must be assignable to CircleIndicator. A
      // plain View with that id still lets this code compile but fails at run time with
      // ClassCastException here.
      id = R.id.circleIndicator;
      CircleIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      // Must be a LinearLayout or a subclass of it. A RelativeLayout is neither, so changing this
      // container's type in the layout makes this assignment throw.
      id = R.id.citationOverviewImages;
      LinearLayout citationOverviewImages = ViewBindings.findChildViewById(rootView, id);
      if (citationOverviewImages == null) {
        break missingId;
      }

      // Each RelativeLayout lookup from here through the lay group accepts any subclass of
      // RelativeLayout but rejects other ViewGroup types such as FrameLayout.
      id = R.id.deleteBar;
      RelativeLayout deleteBar = ViewBindings.findChildViewById(rootView, id);
      if (deleteBar == null) {
        break missingId;
      }

      id = R.id.imagesHeader;
      RelativeLayout imagesHeader = ViewBindings.findChildViewById(rootView, id);
      if (imagesHeader == null) {
        break missingId;
      }

      id = R.id.layChalkTime;
      RelativeLayout layChalkTime = ViewBindings.findChildViewById(rootView, id);
      if (layChalkTime == null) {
        break missingId;
      }

      id = R.id.layFineAmount;
      RelativeLayout layFineAmount = ViewBindings.findChildViewById(rootView, id);
      if (layFineAmount == null) {
        break missingId;
      }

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

      id = R.id.layPermitInformation;
      RelativeLayout layPermitInformation = ViewBindings.findChildViewById(rootView, id);
      if (layPermitInformation == null) {
        break missingId;
      }

      id = R.id.layPermitNumber;
      RelativeLayout layPermitNumber = ViewBindings.findChildViewById(rootView, id);
      if (layPermitNumber == null) {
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

      id = R.id.layVIN;
      RelativeLayout layVIN = ViewBindings.findChildViewById(rootView, id);
      if (layVIN == null) {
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

      id = R.id.layVoidInformation;
      RelativeLayout layVoidInformation = ViewBindings.findChildViewById(rootView, id);
      if (layVoidInformation == null) {
        break missingId;
      }

      id = R.id.layVoidReason;
      RelativeLayout layVoidReason = ViewBindings.findChildViewById(rootView, id);
      if (layVoidReason == null) {
        break missingId;
      }

      // Each TextView lookup below also accepts TextView subclasses, such as Button or EditText,
      // so the layout may use them without changing this class.
      id = R.id.lblChalkTime;
      TextView lblChalkTime = ViewBindings.findChildViewById(rootView, id);
      if (lblChalkTime == null) {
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

      id = R.id.lblPermitHeader;
      TextView lblPermitHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblPermitHeader == null) {
        break missingId;
      }

      id = R.id.lblPermitNumber;
      TextView lblPermitNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblPermitNumber == null) {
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

      id = R.id.lblVoidHeader;
      TextView lblVoidHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblVoidHeader == null) {
        break missingId;
      }

      id = R.id.lblVoidReason;
      TextView lblVoidReason = ViewBindings.findChildViewById(rootView, id);
      if (lblVoidReason == null) {
        break missingId;
      }

      id = R.id.locationHeader;
      RelativeLayout locationHeader = ViewBindings.findChildViewById(rootView, id);
      if (locationHeader == null) {
        break missingId;
      }

      id = R.id.permitHeader;
      RelativeLayout permitHeader = ViewBindings.findChildViewById(rootView, id);
      if (permitHeader == null) {
        break missingId;
      }

      id = R.id.plateHeader;
      RelativeLayout plateHeader = ViewBindings.findChildViewById(rootView, id);
      if (plateHeader == null) {
        break missingId;
      }

      // The view with id scrollView must extend ScrollView. HorizontalScrollView extends
      // FrameLayout rather than ScrollView, so using it here would throw ClassCastException.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The lookup follows the same pattern, by the R.id constant of the field's own name, even
      // though this field is named with tv rather than txt.
      id = R.id.tvPhotoText;
      TextView tvPhotoText = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoText == null) {
        break missingId;
      }

      id = R.id.txtChalkTime;
      TextView txtChalkTime = ViewBindings.findChildViewById(rootView, id);
      if (txtChalkTime == null) {
        break missingId;
      }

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

      id = R.id.txtPermitNumber;
      TextView txtPermitNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPermitNumber == null) {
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

      id = R.id.txtVIN;
      TextView txtVIN = ViewBindings.findChildViewById(rootView, id);
      if (txtVIN == null) {
        break missingId;
      }

      id = R.id.txtViolation;
      TextView txtViolation = ViewBindings.findChildViewById(rootView, id);
      if (txtViolation == null) {
        break missingId;
      }

      id = R.id.txtVoidReason;
      TextView txtVoidReason = ViewBindings.findChildViewById(rootView, id);
      if (txtVoidReason == null) {
        break missingId;
      }

      id = R.id.vehicleHeader;
      RelativeLayout vehicleHeader = ViewBindings.findChildViewById(rootView, id);
      if (vehicleHeader == null) {
        break missingId;
      }

      id = R.id.violationHeader;
      RelativeLayout violationHeader = ViewBindings.findChildViewById(rootView, id);
      if (violationHeader == null) {
        break missingId;
      }

      id = R.id.voidHeader;
      RelativeLayout voidHeader = ViewBindings.findChildViewById(rootView, id);
      if (voidHeader == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means every earlier check passed and no local
      // is null.
      id = R.id.vpFullPhoto;
      CustomViewPager vpFullPhoto = ViewBindings.findChildViewById(rootView, id);
      if (vpFullPhoto == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all lookups. A root of another type is
      // therefore detected last, with ClassCastException rather than the missing-view message, and
      // only once every id has been found.
      return new ActivityCitationOverviewBinding((RelativeLayout) rootView, btnDeletePhoto,
          btnEditImages, btnEditLocationInformation, btnEditPermitInformation, btnEditPlateInformation,
          btnEditVehicleInformation, btnEditViolationInformation, circleIndicator,
          citationOverviewImages, deleteBar, imagesHeader, layChalkTime, layFineAmount, layImages,
          layLocation, layLocationComments, layLocationInformation, layMeterNumber,
          layPermitInformation, layPermitNumber, layPlateExpiration, layPlateInformation,
          layPlateNumber, layPlateState, layPlateType, layPrivateComments, layPublicComments,
          laySublocation, layVIN, layVehicleColor, layVehicleInformation, layVehicleMake,
          layVehicleModel, layVehicleStyle, layViolationInformation, layViolationType,
          layVoidInformation, layVoidReason, lblChalkTime, lblColor, lblExpiration, lblFine,
          lblImagesHeader, lblLocation, lblLocationComments, lblLocationInformationHeader, lblMake,
          lblMeterNumber, lblModel, lblPermitHeader, lblPermitNumber, lblPlateHeader, lblPlateNumber,
          lblPlateScanner, lblPrivateComments, lblPublicComments, lblStyle, lblSubLocation, lblType,
          lblVIN, lblVehicleInformationHeader, lblViolation, lblViolationInformationHeader,
          lblVoidHeader, lblVoidReason, locationHeader, permitHeader, plateHeader, scrollView,
          tvPhotoText, txtChalkTime, txtColor, txtExpiration, txtFine, txtLocation,
          txtLocationComments, txtMake, txtMeterNumber, txtModel, txtPermitNumber, txtPlateNumber,
          txtPrivateComments, txtPublicComments, txtState, txtStyle, txtSubLocation, txtType,
          txtVIN, txtViolation, txtVoidReason, vehicleHeader, violationHeader, voidHeader,
          vpFullPhoto);
    }
    // getResourceName gives the full name in package:type/entry form, for example
    // com.raldanor.enforcement:id/txtFine for a missing txtFine. If id is not a resource of this
    // package, this call throws Resources.NotFoundException and that replaces the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view, whatever its type, ends here with NullPointerException and nothing is
    // returned, so callers never receive a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
