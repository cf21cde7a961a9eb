/*
 * Gives typed access to the dialog_vehicle_search layout: its LinearLayout root plus six views
 * found under it, namely bSearch, imgArrow1, the layState container, the lblState and txtState
 * texts and the tvPlate input. inflate creates the tree and passes it to bind. bind looks up each
 * ID in a fixed order and either builds the binding with every field set or throws at the first ID
 * it cannot find.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class DialogVehicleSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bSearch;

  @NonNull
  public final ImageView imgArrow1;

  @NonNull
  public final RelativeLayout layState;

  @NonNull
  public final TextView lblState;

  @NonNull
  public final EditText tvPlate;

  @NonNull
  public final TextView txtState;

  private DialogVehicleSearchBinding(@NonNull LinearLayout rootView, @NonNull Button bSearch,
      @NonNull ImageView imgArrow1, @NonNull RelativeLayout layState, @NonNull TextView lblState,
      @NonNull EditText tvPlate, @NonNull TextView txtState) {
    this.rootView = rootView;
    this.bSearch = bSearch;
    this.imgArrow1 = imgArrow1;
    this.layState = layState;
    this.lblState = lblState;
    this.tvPlate = tvPlate;
    this.txtState = txtState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVehicleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVehicleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get layout params suited to that
    // parent. addView is reached only when the caller asks for it.
    View root = inflater.inflate(R.layout.dialog_vehicle_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVehicleSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Every lookup stores its ID in id before searching, so a break leaves id on the view that
    // failed. With both bSearch and tvPlate absent, only bSearch is reported, because it is
    // checked first.
    missingId: {
      id = R.id.bSearch;
      Button bSearch = ViewBindings.findChildViewById(rootView, id);
      if (bSearch == null) {
        break missingId;
      }

      id = R.id.imgArrow1;
      ImageView imgArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow1 == null) {
        break missingId;
      }

      id = R.id.layState;
      RelativeLayout layState = ViewBindings.findChildViewById(rootView, id);
      if (layState == null) {
        break missingId;
      }

      id = R.id.lblState;
      TextView lblState = ViewBindings.findChildViewById(rootView, id);
      if (lblState == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      EditText tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.txtState;
      TextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout; any other root type throws
      // ClassCastException here even when all six children were found.
      return new DialogVehicleSearchBinding((LinearLayout) rootView, bSearch, imgArrow1, layState,
          lblState, tvPlate, txtState);
    }
    // getResourceName turns the numeric ID into its full name, so the message ends in something
    // like id/tvPlate rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
