/*
 * Holds typed references to the views of the activity_tire_chalk_location layout under its
 * ScrollView root: three RelativeLayout groups, five labels and four edit fields. inflate builds
 * the tree and passes its root to bind. bind checks the twelve ids in a fixed order and builds the
 * binding only when every one resolves. The first id not found ends bind with an exception naming
 * it, so a caller never receives a binding with a null view.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class ActivityTireChalkLocationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout layContainer;

  /**
   * The id name layLocation is bound as a RelativeLayout here but as a LinearLayout in
   * ActivityTireChalkBinding. Each binding casts to the type its own layout uses, so the two
   * fields are not interchangeable.
   */
  @NonNull
  public final RelativeLayout layLocation;

  @NonNull
  public final RelativeLayout layValveStem;

  @NonNull
  public final TextView lblLocation;

  @NonNull
  public final TextView lblSubLocation;

  @NonNull
  public final TextView lblValveStemHeader;

  @NonNull
  public final TextView lblValveStemTire1;

  @NonNull
  public final TextView lblValveStemTire2;

  /**
   * txtLocation and txtSubLocation share id names with ActivityTireChalkDetailBinding. Each bind
   * searches only the tree under its own root, so the shared names do not clash.
   */
  @NonNull
  public final EditText txtLocation;

  @NonNull
  public final EditText txtSubLocation;

  @NonNull
  public final EditText txtValveStemTire1;

  @NonNull
  public final EditText txtValveStemTire2;

  /**
   * Called only by bind once all twelve lookups pass. The five TextView parameters and the four
   * EditText parameters each sit together, so swapping, say, lblValveStemTire1 and
   * lblValveStemTire2 in bind would compile silently. Keep the argument order aligned with this
   * list.
   */
  private ActivityTireChalkLocationBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout layContainer, @NonNull RelativeLayout layLocation,
      @NonNull RelativeLayout layValveStem, @NonNull TextView lblLocation,
      @NonNull TextView lblSubLocation, @NonNull TextView lblValveStemHeader,
      @NonNull TextView lblValveStemTire1, @NonNull TextView lblValveStemTire2,
      @NonNull EditText txtLocation, @NonNull EditText txtSubLocation,
      @NonNull EditText txtValveStemTire1, @NonNull EditText txtValveStemTire2) {
    this.rootView = rootView;
    this.layContainer = layContainer;
    this.layLocation = layLocation;
    this.layValveStem = layValveStem;
    this.lblLocation = lblLocation;
    this.lblSubLocation = lblSubLocation;
    this.lblValveStemHeader = lblValveStemHeader;
    this.lblValveStemTire1 = lblValveStemTire1;
    this.lblValveStemTire2 = lblValveStemTire2;
    this.txtLocation = txtLocation;
    this.txtSubLocation = txtSubLocation;
    this.txtValveStemTire1 = txtValveStemTire1;
    this.txtValveStemTire2 = txtValveStemTire2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTireChalkLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params for the ScrollView root. Attaching is done by addView
   * below, which calls into parent and so needs it non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityTireChalkLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tire_chalk_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTireChalkLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.layContainer;
      RelativeLayout layContainer = ViewBindings.findChildViewById(rootView, id);
      if (layContainer == null) {
        break missingId;
      }

      id = R.id.layLocation;
      RelativeLayout layLocation = ViewBindings.findChildViewById(rootView, id);
      if (layLocation == null) {
        break missingId;
      }

      // A failure here skips every later lookup, so when several ids are missing only the earliest
      // in this order is reported. A layout lacking both layValveStem and txtValveStemTire2
      // reports layValveStem.
      id = R.id.layValveStem;
      RelativeLayout layValveStem = ViewBindings.findChildViewById(rootView, id);
      if (layValveStem == null) {
        break missingId;
      }

      id = R.id.lblLocation;
      TextView lblLocation = ViewBindings.findChildViewById(rootView, id);
      if (lblLocation == null) {
        break missingId;
      }

      id = R.id.lblSubLocation;
      TextView lblSubLocation = ViewBindings.findChildViewById(rootView, id);
      if (lblSubLocation == null) {
        break missingId;
      }

      id = R.id.lblValveStemHeader;
      TextView lblValveStemHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblValveStemHeader == null) {
        break missingId;
      }

      id = R.id.lblValveStemTire1;
      TextView lblValveStemTire1 = ViewBindings.findChildViewById(rootView, id);
      if (lblValveStemTire1 == null) {
        break missingId;
      }

      id = R.id.lblValveStemTire2;
      TextView lblValveStemTire2 = ViewBindings.findChildViewById(rootView, id);
      if (lblValveStemTire2 == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      EditText txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtSubLocation;
      EditText txtSubLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtSubLocation == null) {
        break missingId;
      }

      id = R.id.txtValveStemTire1;
      EditText txtValveStemTire1 = ViewBindings.findChildViewById(rootView, id);
      if (txtValveStemTire1 == null) {
        break missingId;
      }

      id = R.id.txtValveStemTire2;
      EditText txtValveStemTire2 = ViewBindings.findChildViewById(rootView, id);
      if (txtValveStemTire2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root must still be a ScrollView, or
      // this cast throws ClassCastException instead of the missing-view message.
      return new ActivityTireChalkLocationBinding((ScrollView) rootView, layContainer, layLocation,
          layValveStem, lblLocation, lblSubLocation, lblValveStemHeader, lblValveStemTire1,
          lblValveStemTire2, txtLocation, txtSubLocation, txtValveStemTire1, txtValveStemTire2);
    }
    // getResourceName turns the failed int id into its readable full name, package:id/entry, for
    // the message. The error is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
