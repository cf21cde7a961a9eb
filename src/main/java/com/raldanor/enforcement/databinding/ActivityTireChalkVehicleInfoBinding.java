/*
 * Binds the activity_tire_chalk_vehicle_info layout, a ConstraintLayout root holding a ScrollView
 * and a LinearLayout, so callers can reach both without repeated lookups. bind finds each by id
 * and refuses to build a binding unless both exist.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class ActivityTireChalkVehicleInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layVehicleResults;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Called only from bind with both views already found non-null.
   */
  private ActivityTireChalkVehicleInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layVehicleResults, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.layVehicleResults = layVehicleResults;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTireChalkVehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; it is also passed to the inflater so the
   * root gets LayoutParams suited to it, while false there keeps the returned view the layout
   * root.
   */
  @NonNull
  public static ActivityTireChalkVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tire_chalk_vehicle_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * layVehicleResults is checked before scrollView, so if both are absent only the
   * layVehicleResults id is reported.
   */
  @NonNull
  public static ActivityTireChalkVehicleInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.layVehicleResults;
      LinearLayout layVehicleResults = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleResults == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Needs the tree's root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new ActivityTireChalkVehicleInfoBinding((ConstraintLayout) rootView, layVehicleResults,
          scrollView);
    }
    // Converts the failed numeric id to its resource name for the message; an id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
