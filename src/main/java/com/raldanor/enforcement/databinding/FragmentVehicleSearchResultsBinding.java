/*
 * Binds the vehicle search results layout to typed fields: a button, a status area, permit info
 * views and a vehicle container. inflate builds the tree and passes it to bind, which looks up all
 * seven children by id in order and fails on the first one absent. Unlike the vehicle information
 * and payment header bindings, every field here, including the containers, comes from a lookup
 * rather than from the root.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

/**
 * Built only by bind. The fields are final and never reassigned after construction.
 */
public final class FragmentVehicleSearchResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUnknownVehicle;

  @NonNull
  public final LinearLayout dataStatus;

  @NonNull
  public final RelativeLayout layPermitInfo;

  @NonNull
  public final LinearLayout layVehicleContainer;

  @NonNull
  public final FrameLayout permitInfoContainer;

  @NonNull
  public final TextView txtAssociatedVehicles;

  @NonNull
  public final TextView txtPermitInfo;

  private FragmentVehicleSearchResultsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUnknownVehicle, @NonNull LinearLayout dataStatus,
      @NonNull RelativeLayout layPermitInfo, @NonNull LinearLayout layVehicleContainer,
      @NonNull FrameLayout permitInfoContainer, @NonNull TextView txtAssociatedVehicles,
      @NonNull TextView txtPermitInfo) {
    this.rootView = rootView;
    this.btnUnknownVehicle = btnUnknownVehicle;
    this.dataStatus = dataStatus;
    this.layPermitInfo = layPermitInfo;
    this.layVehicleContainer = layVehicleContainer;
    this.permitInfoContainer = permitInfoContainer;
    this.txtAssociatedVehicles = txtAssociatedVehicles;
    this.txtPermitInfo = txtPermitInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. attachToRoot stays false so the layout's
    // own root comes back, and it is added to the parent just below when asked.
    View root = inflater.inflate(R.layout.fragment_vehicle_search_results, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleSearchResultsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Reaching the lines after this block means the lookup for id returned null. For instance, if
    // layPermitInfo is missing, id stays R.id.layPermitInfo and the later ids are never searched.
    missingId: {
      id = R.id.btnUnknownVehicle;
      Button btnUnknownVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnUnknownVehicle == null) {
        break missingId;
      }

      id = R.id.dataStatus;
      LinearLayout dataStatus = ViewBindings.findChildViewById(rootView, id);
      if (dataStatus == null) {
        break missingId;
      }

      id = R.id.layPermitInfo;
      RelativeLayout layPermitInfo = ViewBindings.findChildViewById(rootView, id);
      if (layPermitInfo == null) {
        break missingId;
      }

      id = R.id.layVehicleContainer;
      LinearLayout layVehicleContainer = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleContainer == null) {
        break missingId;
      }

      id = R.id.permitInfoContainer;
      FrameLayout permitInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (permitInfoContainer == null) {
        break missingId;
      }

      id = R.id.txtAssociatedVehicles;
      TextView txtAssociatedVehicles = ViewBindings.findChildViewById(rootView, id);
      if (txtAssociatedVehicles == null) {
        break missingId;
      }

      id = R.id.txtPermitInfo;
      TextView txtPermitInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtPermitInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException here, after
      // all lookups have succeeded.
      return new FragmentVehicleSearchResultsBinding((LinearLayout) rootView, btnUnknownVehicle,
          dataStatus, layPermitInfo, layVehicleContainer, permitInfoContainer, txtAssociatedVehicles,
          txtPermitInfo);
    }
    // The resource name lets the error name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
