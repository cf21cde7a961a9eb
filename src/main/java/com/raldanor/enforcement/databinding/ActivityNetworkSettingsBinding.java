/*
 * Binds the network settings layout: a ScrollView root containing header and info labels, a
 * secure-connection Switch, a CheckBox, and text fields for URL, username and password. The
 * inflate overloads load activity_network_settings and delegate to bind. bind requires every one
 * of the eleven child views, looks them up in declaration order and throws at the first one not
 * found. Because none is optional, every public field of a returned binding is non-null. The
 * object holds only view references and stores no settings values of its own.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class ActivityNetworkSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout layContainer;

  @NonNull
  public final TextView lblAccountHeader;

  @NonNull
  public final TextView lblAppVersion;

  @NonNull
  public final TextView lblDeviceID;

  @NonNull
  public final TextView lblNetworkHeader;

  @NonNull
  public final TextView lblODCInfo;

  @NonNull
  public final Switch swcSecureConnection;

  /**
   * Exposed as a plain CheckBox; reading or setting its checked state is left to the code holding
   * the binding.
   */
  @NonNull
  public final CheckBox throwOdcException;

  @NonNull
  public final EditText txtPassword;

  @NonNull
  public final EditText txtURL;

  @NonNull
  public final EditText txtUsername;

  /**
   * Several parameters share a type (five TextViews and three EditTexts), so a reordered argument
   * in bind's call would still compile and would wire the wrong view to a field.
   */
  private ActivityNetworkSettingsBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout layContainer, @NonNull TextView lblAccountHeader,
      @NonNull TextView lblAppVersion, @NonNull TextView lblDeviceID,
      @NonNull TextView lblNetworkHeader, @NonNull TextView lblODCInfo,
      @NonNull Switch swcSecureConnection, @NonNull CheckBox throwOdcException,
      @NonNull EditText txtPassword, @NonNull EditText txtURL, @NonNull EditText txtUsername) {
    this.rootView = rootView;
    this.layContainer = layContainer;
    this.lblAccountHeader = lblAccountHeader;
    this.lblAppVersion = lblAppVersion;
    this.lblDeviceID = lblDeviceID;
    this.lblNetworkHeader = lblNetworkHeader;
    this.lblODCInfo = lblODCInfo;
    this.swcSecureConnection = swcSecureConnection;
    this.throwOdcException = throwOdcException;
    this.txtPassword = txtPassword;
    this.txtURL = txtURL;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the resulting root has no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by addView when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_network_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkSettingsBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the exception below.
    int id;
    // Eleven required lookups follow, and id is reassigned before each one so that a break leaves
    // it pointing at the missing view. For example, a layout lacking swcSecureConnection stops
    // after the container and the five label lookups and skips the remaining four.
    missingId: {
      id = R.id.layContainer;
      RelativeLayout layContainer = ViewBindings.findChildViewById(rootView, id);
      if (layContainer == null) {
        break missingId;
      }

      id = R.id.lblAccountHeader;
      TextView lblAccountHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblAccountHeader == null) {
        break missingId;
      }

      id = R.id.lblAppVersion;
      TextView lblAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (lblAppVersion == null) {
        break missingId;
      }

      id = R.id.lblDeviceID;
      TextView lblDeviceID = ViewBindings.findChildViewById(rootView, id);
      if (lblDeviceID == null) {
        break missingId;
      }

      id = R.id.lblNetworkHeader;
      TextView lblNetworkHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblNetworkHeader == null) {
        break missingId;
      }

      id = R.id.lblODCInfo;
      TextView lblODCInfo = ViewBindings.findChildViewById(rootView, id);
      if (lblODCInfo == null) {
        break missingId;
      }

      id = R.id.swcSecureConnection;
      Switch swcSecureConnection = ViewBindings.findChildViewById(rootView, id);
      if (swcSecureConnection == null) {
        break missingId;
      }

      id = R.id.throwOdcException;
      CheckBox throwOdcException = ViewBindings.findChildViewById(rootView, id);
      if (throwOdcException == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      EditText txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txtURL;
      EditText txtURL = ViewBindings.findChildViewById(rootView, id);
      if (txtURL == null) {
        break missingId;
      }

      id = R.id.txtUsername;
      EditText txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // The root is cast to ScrollView; if the layout's top element were another type, this throws
      // ClassCastException even though every lookup succeeded.
      return new ActivityNetworkSettingsBinding((ScrollView) rootView, layContainer, lblAccountHeader,
          lblAppVersion, lblDeviceID, lblNetworkHeader, lblODCInfo, swcSecureConnection,
          throwOdcException, txtPassword, txtURL, txtUsername);
    }
    // Reached only by a break; the resource name of the failed id makes the exception message
    // point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
