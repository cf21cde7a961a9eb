/*
 * Holds typed references to the views of the activity_tire_chalk_optimized layout, whose root is a
 * RelativeLayout containing buttons, plate and location text fields, a RecyclerView, a progress
 * bar, and header and filter views. An instance comes either from inflate, which builds the tree
 * and hands it to bind, or from bind called on an existing tree. bind resolves all ids once, so
 * the public fields stay fixed for the binding's lifetime and callers never repeat the lookups.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the private
 * constructor leaves the static factories as the only way to create one.
 */
public final class ActivityTireChalkOptimizedBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnIssueCitation;

  @NonNull
  public final Button btnRestartClock;

  @NonNull
  public final Button btnTireChalkOptions;

  @NonNull
  public final Button btnViewRecord;

  @NonNull
  public final LinearLayout chalRecordsHeader;

  @NonNull
  public final ImageView ivCleanFilter;

  @NonNull
  public final RelativeLayout layActions;

  @NonNull
  public final RelativeLayout layActionsTireChalkRecord;

  @NonNull
  public final LinearLayout layContainer;

  @NonNull
  public final LinearLayout layLocation;

  @NonNull
  public final Button missingPlate;

  @NonNull
  public final ProgressBar pbProcessing;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtChalkRecordsHeader;

  @NonNull
  public final EditText txtLicensePlate;

  @NonNull
  public final EditText txtLocation;

  @NonNull
  public final TextView txtRefresh;

  @NonNull
  public final TextView txtSortBy;

  private ActivityTireChalkOptimizedBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDelete, @NonNull Button btnEdit, @NonNull Button btnIssueCitation,
      @NonNull Button btnRestartClock, @NonNull Button btnTireChalkOptions,
      @NonNull Button btnViewRecord, @NonNull LinearLayout chalRecordsHeader,
      @NonNull ImageView ivCleanFilter, @NonNull RelativeLayout layActions,
      @NonNull RelativeLayout layActionsTireChalkRecord, @NonNull LinearLayout layContainer,
      @NonNull LinearLayout layLocation, @NonNull Button missingPlate,
      @NonNull ProgressBar pbProcessing, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtChalkRecordsHeader, @NonNull EditText txtLicensePlate,
      @NonNull EditText txtLocation, @NonNull TextView txtRefresh, @NonNull TextView txtSortBy) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnIssueCitation = btnIssueCitation;
    this.btnRestartClock = btnRestartClock;
    this.btnTireChalkOptions = btnTireChalkOptions;
    this.btnViewRecord = btnViewRecord;
    this.chalRecordsHeader = chalRecordsHeader;
    this.ivCleanFilter = ivCleanFilter;
    this.layActions = layActions;
    this.layActionsTireChalkRecord = layActionsTireChalkRecord;
    this.layContainer = layContainer;
    this.layLocation = layLocation;
    this.missingPlate = missingPlate;
    this.pbProcessing = pbProcessing;
    this.recyclerView = recyclerView;
    this.txtChalkRecordsHeader = txtChalkRecordsHeader;
    this.txtLicensePlate = txtLicensePlate;
    this.txtLocation = txtLocation;
    this.txtRefresh = txtRefresh;
    this.txtSortBy = txtSortBy;
  }

  /**
   * Returns the same object that was passed to bind, already cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no LayoutParams for the root, so the layout_ attributes
   * on the XML root are dropped; the three-argument form keeps them when the container is known.
   */
  @NonNull
  public static ActivityTireChalkOptimizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because it is used directly for addView.
   */
  @NonNull
  public static ActivityTireChalkOptimizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can make LayoutParams that fit it; attaching with
    // false here means the returned view is always the layout root, not the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.activity_tire_chalk_optimized, parent, false);
    if (attachToParent) {
      // The root is added with the LayoutParams produced during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id in a fixed order and builds the binding only when all are found. The
   * first absent id in that order is reported, so if both btnEdit and txtSortBy are missing, only
   * btnEdit appears in the error. It works on any tree carrying these ids, not only one made by
   * inflate.
   */
  @NonNull
  public static ActivityTireChalkOptimizedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnDelete;
      // findChildViewById is generic, so the result is cast to the declared local type at this
      // assignment; a view with this id but another class throws ClassCastException here instead
      // of producing null.
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnIssueCitation;
      Button btnIssueCitation = ViewBindings.findChildViewById(rootView, id);
      if (btnIssueCitation == null) {
        break missingId;
      }

      id = R.id.btnRestartClock;
      Button btnRestartClock = ViewBindings.findChildViewById(rootView, id);
      if (btnRestartClock == null) {
        break missingId;
      }

      id = R.id.btnTireChalkOptions;
      Button btnTireChalkOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnTireChalkOptions == null) {
        break missingId;
      }

      id = R.id.btnViewRecord;
      Button btnViewRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnViewRecord == null) {
        break missingId;
      }

      id = R.id.chalRecordsHeader;
      LinearLayout chalRecordsHeader = ViewBindings.findChildViewById(rootView, id);
      if (chalRecordsHeader == null) {
        break missingId;
      }

      id = R.id.ivCleanFilter;
      ImageView ivCleanFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanFilter == null) {
        break missingId;
      }

      id = R.id.layActions;
      RelativeLayout layActions = ViewBindings.findChildViewById(rootView, id);
      if (layActions == null) {
        break missingId;
      }

      id = R.id.layActionsTireChalkRecord;
      RelativeLayout layActionsTireChalkRecord = ViewBindings.findChildViewById(rootView, id);
      if (layActionsTireChalkRecord == null) {
        break missingId;
      }

      id = R.id.layContainer;
      LinearLayout layContainer = ViewBindings.findChildViewById(rootView, id);
      if (layContainer == null) {
        break missingId;
      }

      id = R.id.layLocation;
      LinearLayout layLocation = ViewBindings.findChildViewById(rootView, id);
      if (layLocation == null) {
        break missingId;
      }

      id = R.id.missingPlate;
      Button missingPlate = ViewBindings.findChildViewById(rootView, id);
      if (missingPlate == null) {
        break missingId;
      }

      id = R.id.pbProcessing;
      ProgressBar pbProcessing = ViewBindings.findChildViewById(rootView, id);
      if (pbProcessing == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtChalkRecordsHeader;
      TextView txtChalkRecordsHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtChalkRecordsHeader == null) {
        break missingId;
      }

      id = R.id.txtLicensePlate;
      EditText txtLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (txtLicensePlate == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      EditText txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtRefresh;
      TextView txtRefresh = ViewBindings.findChildViewById(rootView, id);
      if (txtRefresh == null) {
        break missingId;
      }

      id = R.id.txtSortBy;
      TextView txtSortBy = ViewBindings.findChildViewById(rootView, id);
      if (txtSortBy == null) {
        break missingId;
      }

      // The root cast needs the tree's top view to be a RelativeLayout; any other root throws
      // ClassCastException even when every id was found.
      return new ActivityTireChalkOptimizedBinding((RelativeLayout) rootView, btnDelete, btnEdit,
          btnIssueCitation, btnRestartClock, btnTireChalkOptions, btnViewRecord, chalRecordsHeader,
          ivCleanFilter, layActions, layActionsTireChalkRecord, layContainer, layLocation,
          missingPlate, pbProcessing, recyclerView, txtChalkRecordsHeader, txtLicensePlate,
          txtLocation, txtRefresh, txtSortBy);
    }
    // Only reached through a break. getResourceName turns the numeric id into its
    // package:type/name text, for example one ending in id/txtSortBy, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
