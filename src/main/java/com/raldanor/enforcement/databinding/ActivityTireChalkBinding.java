/*
 * Wraps the view tree of the activity_tire_chalk layout and holds typed references to its
 * RelativeLayout root and eighteen child views found by id. A caller can use inflate, which builds
 * the tree from the layout resource and hands its root to bind. A caller can also call bind
 * directly on a tree that already exists. bind resolves every id before it builds anything, so an
 * instance is made only when all eighteen views are present. After construction the references
 * never change, and getRoot returns the view to show or add to a parent.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class ActivityTireChalkBinding implements ViewBinding {
  /**
   * The inflated layout root is kept private and exposed only through getRoot, whose return type
   * is narrowed to RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and non-null because bind assigns it only after
   * findChildViewById returned a view for its id, and the constructor is private, so no instance
   * can hold a partial set of views.
   */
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
  public final RelativeLayout chalRecordsHeader;

  @NonNull
  public final RelativeLayout layActions;

  @NonNull
  public final RelativeLayout layActionsTireChalkRecord;

  @NonNull
  public final LinearLayout layChalkRecordsContainer;

  @NonNull
  public final LinearLayout layContainer;

  @NonNull
  public final LinearLayout layLocation;

  @NonNull
  public final ScrollView layScroll;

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

  /**
   * Only bind calls this constructor, after every lookup has succeeded. Most parameters share a
   * type, so swapping two Buttons or two LinearLayouts in bind's return statement would still
   * compile. The argument order there must stay aligned with this list.
   */
  private ActivityTireChalkBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnEdit, @NonNull Button btnIssueCitation, @NonNull Button btnRestartClock,
      @NonNull Button btnTireChalkOptions, @NonNull Button btnViewRecord,
      @NonNull RelativeLayout chalRecordsHeader, @NonNull RelativeLayout layActions,
      @NonNull RelativeLayout layActionsTireChalkRecord,
      @NonNull LinearLayout layChalkRecordsContainer, @NonNull LinearLayout layContainer,
      @NonNull LinearLayout layLocation, @NonNull ScrollView layScroll,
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
    this.layActions = layActions;
    this.layActionsTireChalkRecord = layActionsTireChalkRecord;
    this.layChalkRecordsContainer = layChalkRecordsContainer;
    this.layContainer = layContainer;
    this.layLocation = layLocation;
    this.layScroll = layScroll;
    this.txtChalkRecordsHeader = txtChalkRecordsHeader;
    this.txtLicensePlate = txtLicensePlate;
    this.txtLocation = txtLocation;
    this.txtRefresh = txtRefresh;
    this.txtSortBy = txtSortBy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root element's
   * layout_ attributes are not applied. A container that adds the root later falls back to its own
   * default params.
   */
  @NonNull
  public static ActivityTireChalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false even when attachToParent is true, so the parent
   * only supplies layout params for the root and the attaching is done by addView here. Whenever
   * attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityTireChalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tire_chalk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the exception is thrown after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required id in a fixed order and builds the binding only when all eighteen are
   * found. Any failure ends the method with an exception instead of a partly filled object.
   */
  @NonNull
  public static ActivityTireChalkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnDelete;
      // findChildViewById returns null rather than throwing when no view carries the id, and that
      // null is what each check below tests.
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // Every check breaks on the first null, so only the earliest missing id in this order is
      // reported. If btnEdit and txtSortBy are both absent, the message names btnEdit, and
      // txtSortBy is never looked up.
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
      RelativeLayout chalRecordsHeader = ViewBindings.findChildViewById(rootView, id);
      if (chalRecordsHeader == null) {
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

      id = R.id.layChalkRecordsContainer;
      LinearLayout layChalkRecordsContainer = ViewBindings.findChildViewById(rootView, id);
      if (layChalkRecordsContainer == null) {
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

      id = R.id.layScroll;
      ScrollView layScroll = ViewBindings.findChildViewById(rootView, id);
      if (layScroll == null) {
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

      // The root itself is not looked up by id but cast. The layout's root must therefore be a
      // RelativeLayout, or this line throws ClassCastException after all lookups have passed.
      return new ActivityTireChalkBinding((RelativeLayout) rootView, btnDelete, btnEdit,
          btnIssueCitation, btnRestartClock, btnTireChalkOptions, btnViewRecord, chalRecordsHeader,
          layActions, layActionsTireChalkRecord, layChalkRecordsContainer, layContainer, layLocation,
          layScroll, txtChalkRecordsHeader, txtLicensePlate, txtLocation, txtRefresh, txtSortBy);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry, so the
    // message shows a readable name rather than a number. The failure surfaces as a
    // NullPointerException, not as a resource or layout exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
