/*
 * Gives final references to the two images and two text views of the vehicle_history_warning_row
 * layout. inflate builds the view tree and passes its root to bind, and bind finds each child by
 * id before calling the private constructor. The first child not found stops bind with a
 * NullPointerException naming its id.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class VehicleHistoryWarningRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgWarning1;

  @NonNull
  public final ImageView imgWarning2;

  @NonNull
  public final TextView txtNotes;

  @NonNull
  public final TextView txtWarningTitle;

  /**
   * Private so every instance comes from bind, which has already checked each view for null.
   */
  private VehicleHistoryWarningRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgWarning1, @NonNull ImageView imgWarning2, @NonNull TextView txtNotes,
      @NonNull TextView txtWarningTitle) {
    this.rootView = rootView;
    this.imgWarning1 = imgWarning1;
    this.imgWarning2 = imgWarning2;
    this.txtNotes = txtNotes;
    this.txtWarningTitle = txtWarningTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleHistoryWarningRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleHistoryWarningRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here; it is added to the parent below only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.vehicle_history_warning_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleHistoryWarningRowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below, reporting its id.
    int id;
    missingId: {
      // Lookups run in field order, and id keeps the value of the last one tried, so the error
      // reports the first missing view.
      id = R.id.imgWarning1;
      ImageView imgWarning1 = ViewBindings.findChildViewById(rootView, id);
      if (imgWarning1 == null) {
        break missingId;
      }

      id = R.id.imgWarning2;
      ImageView imgWarning2 = ViewBindings.findChildViewById(rootView, id);
      if (imgWarning2 == null) {
        break missingId;
      }

      id = R.id.txtNotes;
      TextView txtNotes = ViewBindings.findChildViewById(rootView, id);
      if (txtNotes == null) {
        break missingId;
      }

      id = R.id.txtWarningTitle;
      TextView txtWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWarningTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new VehicleHistoryWarningRowBinding((LinearLayout) rootView, imgWarning1, imgWarning2,
          txtNotes, txtWarningTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
