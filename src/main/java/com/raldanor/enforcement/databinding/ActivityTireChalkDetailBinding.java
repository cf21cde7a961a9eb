/*
 * Holds typed references to the views of the activity_tire_chalk_detail layout, whose root is a
 * ScrollView. inflate creates the tree and hands its root to bind. bind looks up six child ids in
 * order and throws, naming the first one missing, before any binding is built. Unlike the other
 * fields, scrollView is not searched for but is the root itself.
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

public final class ActivityTireChalkDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout layTireChalkRow;

  @NonNull
  public final TextView lblLocation;

  @NonNull
  public final TextView lblLocationHeader;

  @NonNull
  public final TextView lblSubLocation;

  /**
   * Same object as rootView and as the result of getRoot, because bind fills it from the cast root
   * rather than from an id lookup; so it can never be reported missing.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText txtLocation;

  @NonNull
  public final EditText txtSubLocation;

  private ActivityTireChalkDetailBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout layTireChalkRow, @NonNull TextView lblLocation,
      @NonNull TextView lblLocationHeader, @NonNull TextView lblSubLocation,
      @NonNull ScrollView scrollView, @NonNull EditText txtLocation,
      @NonNull EditText txtSubLocation) {
    this.rootView = rootView;
    this.layTireChalkRow = layTireChalkRow;
    this.lblLocation = lblLocation;
    this.lblLocationHeader = lblLocationHeader;
    this.lblSubLocation = lblSubLocation;
    this.scrollView = scrollView;
    this.txtLocation = txtLocation;
    this.txtSubLocation = txtSubLocation;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTireChalkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params. Attaching is done
   * by addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityTireChalkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tire_chalk_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTireChalkDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.layTireChalkRow;
      RelativeLayout layTireChalkRow = ViewBindings.findChildViewById(rootView, id);
      if (layTireChalkRow == null) {
        break missingId;
      }

      id = R.id.lblLocation;
      TextView lblLocation = ViewBindings.findChildViewById(rootView, id);
      if (lblLocation == null) {
        break missingId;
      }

      id = R.id.lblLocationHeader;
      TextView lblLocationHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblLocationHeader == null) {
        break missingId;
      }

      id = R.id.lblSubLocation;
      TextView lblSubLocation = ViewBindings.findChildViewById(rootView, id);
      if (lblSubLocation == null) {
        break missingId;
      }

      // There is no id to report for this field. If the root is not a ScrollView, this cast throws
      // ClassCastException here, before txtLocation and txtSubLocation are looked up.
      ScrollView scrollView = (ScrollView) rootView;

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

      // rootView is cast a second time for the root parameter. Both casts give the same object, so
      // scrollView and getRoot() are interchangeable.
      return new ActivityTireChalkDetailBinding((ScrollView) rootView, layTireChalkRow, lblLocation,
          lblLocationHeader, lblSubLocation, scrollView, txtLocation, txtSubLocation);
    }
    // Only a failed lookup reaches this point, with id set to the view that was missing, so the
    // message names the first absent id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
