/*
 * Holds typed references to the views of the location entry screen: three RelativeLayout
 * containers, four labels and five EditText fields inside a ScrollView root. inflate loads
 * R.layout.activity_location and passes the tree to bind. bind resolves each child by id in a
 * fixed order, and all but the two txtLocation fields are required. A missing required view ends
 * the lookup with an exception naming its id. A missing optional view is simply stored as null.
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

public final class ActivityLocationBinding implements ViewBinding {
  /**
   * The scrolling root, returned by getRoot; every field below is one of its descendants.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout layContainer;

  @NonNull
  public final RelativeLayout layLocation;

  @NonNull
  public final RelativeLayout layLocationComments;

  @NonNull
  public final TextView lblLocation;

  @NonNull
  public final TextView lblLocationCommentsCount;

  @NonNull
  public final TextView lblLocationCommentsHeader;

  @NonNull
  public final TextView lblSubLocation;

  /**
   * May be null: bind stores whatever the lookup returns without checking, so callers must test it
   * before use.
   */
  @Nullable
  public final EditText txtLocation;

  /**
   * Also nullable and unchecked in bind, unlike the EditText fields below it.
   */
  @Nullable
  public final EditText txtLocation1;

  @NonNull
  public final EditText txtLocationComments;

  @NonNull
  public final EditText txtPickFromListLocation;

  @NonNull
  public final EditText txtSubLocation;

  private ActivityLocationBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout layContainer, @NonNull RelativeLayout layLocation,
      @NonNull RelativeLayout layLocationComments, @NonNull TextView lblLocation,
      @NonNull TextView lblLocationCommentsCount, @NonNull TextView lblLocationCommentsHeader,
      @NonNull TextView lblSubLocation, @Nullable EditText txtLocation,
      @Nullable EditText txtLocation1, @NonNull EditText txtLocationComments,
      @NonNull EditText txtPickFromListLocation, @NonNull EditText txtSubLocation) {
    this.rootView = rootView;
    this.layContainer = layContainer;
    this.layLocation = layLocation;
    this.layLocationComments = layLocationComments;
    this.lblLocation = lblLocation;
    this.lblLocationCommentsCount = lblLocationCommentsCount;
    this.lblLocationCommentsHeader = lblLocationCommentsHeader;
    this.lblSubLocation = lblSubLocation;
    this.txtLocation = txtLocation;
    this.txtLocation1 = txtLocation1;
    this.txtLocationComments = txtLocationComments;
    this.txtPickFromListLocation = txtPickFromListLocation;
    this.txtSubLocation = txtSubLocation;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only provides layout params here; the explicit addView below attaches it
    // when requested.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception below.
    int id;
    // The required lookups break on the first null, and id still holds that lookup's value. For
    // example, if the three layouts are found but lblLocation is not, the message names
    // R.id.lblLocation and the later lookups never run.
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

      id = R.id.layLocationComments;
      RelativeLayout layLocationComments = ViewBindings.findChildViewById(rootView, id);
      if (layLocationComments == null) {
        break missingId;
      }

      id = R.id.lblLocation;
      TextView lblLocation = ViewBindings.findChildViewById(rootView, id);
      if (lblLocation == null) {
        break missingId;
      }

      id = R.id.lblLocationCommentsCount;
      TextView lblLocationCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (lblLocationCommentsCount == null) {
        break missingId;
      }

      id = R.id.lblLocationCommentsHeader;
      TextView lblLocationCommentsHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblLocationCommentsHeader == null) {
        break missingId;
      }

      id = R.id.lblSubLocation;
      TextView lblSubLocation = ViewBindings.findChildViewById(rootView, id);
      if (lblSubLocation == null) {
        break missingId;
      }

      // txtLocation is optional here, so a missing one is not an error.
      id = R.id.txtLocation;
      EditText txtLocation = ViewBindings.findChildViewById(rootView, id);

      // No null check follows, so txtLocation1 may also reach the constructor as null.
      id = R.id.txtLocation;
      EditText txtLocation1 = ViewBindings.findChildViewById(rootView, id);

      // id is reset before each required lookup, so an earlier optional lookup never affects which
      // name is reported.
      id = R.id.txtLocationComments;
      EditText txtLocationComments = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationComments == null) {
        break missingId;
      }

      id = R.id.txtPickFromListLocation;
      EditText txtPickFromListLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtPickFromListLocation == null) {
        break missingId;
      }

      id = R.id.txtSubLocation;
      EditText txtSubLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtSubLocation == null) {
        break missingId;
      }

      // Reached once every required view is present; the two optional fields may still be null
      // here. The root cast throws ClassCastException if the top view is not a ScrollView.
      return new ActivityLocationBinding((ScrollView) rootView, layContainer, layLocation,
          layLocationComments, lblLocation, lblLocationCommentsCount, lblLocationCommentsHeader,
          lblSubLocation, txtLocation, txtLocation1, txtLocationComments, txtPickFromListLocation,
          txtSubLocation);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
