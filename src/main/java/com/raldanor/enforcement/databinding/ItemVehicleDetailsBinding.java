/*
 * Wraps the item_vehicle_details layout: a LinearLayout root and three text views found by ID. The
 * root is also exposed as container, so container and getRoot() return one object. inflate creates
 * the tree and passes it to bind, which either returns a complete binding or throws with the name
 * of the first missing ID.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

/**
 * The binding for {@link R.layout#item_vehicle_details} layout.
 */
public final class ItemVehicleDetailsBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPlatesInfo;

  private ItemVehicleDetailsBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout container, @NonNull final TextView tvCarInfo,
      @NonNull final TextView tvDescription, @NonNull final TextView tvPlatesInfo) {
    this.rootView = rootView;
    this.container = container;
    this.tvCarInfo = tvCarInfo;
    this.tvDescription = tvDescription;
    this.tvPlatesInfo = tvPlatesInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleDetailsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleDetailsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters. The view is then added
    // manually, which requires a non-null parent when attachToParent is true.
    final View view = inflater.inflate(R.layout.item_vehicle_details, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemVehicleDetailsBinding bind(@NonNull final View rootView) {
    // id tracks the most recent lookup. Leaving the block by break therefore reports the exact
    // child that was absent.
    int id;
    missingId: {
      // container is cast before any lookup. A root of the wrong type fails with
      // ClassCastException before any missing-ID check can run.
      final LinearLayout container = (LinearLayout) rootView;
      id = R.id.tvCarInfo;
      final TextView tvCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarInfo == null) {
        break missingId;
      }

      // Searched only after tvCarInfo was found. If both are missing, the message names tvCarInfo
      // alone.
      id = R.id.tvDescription;
      final TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPlatesInfo;
      final TextView tvPlatesInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatesInfo == null) {
        break missingId;
      }

      return new ItemVehicleDetailsBinding((LinearLayout) rootView, container, tvCarInfo,
          tvDescription, tvPlatesInfo);
    }
    // Reached only through break. The numeric ID is resolved to its full resource name for the
    // message, for example one ending in id/tvPlatesInfo.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
