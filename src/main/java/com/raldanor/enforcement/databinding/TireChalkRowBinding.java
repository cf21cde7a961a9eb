/*
 * Binds a tire-chalk row from tire_chalk_row: a delete button, a timer text and three data texts
 * found by id, plus the LinearLayout root exposed again as layRowContainer. bind checks
 * btnDeleteIndicator first, then takes the root, then the four TextViews in order. The first id
 * that is not found is named in a NullPointerException.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class TireChalkRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDeleteIndicator;

  /**
   * The same object as the root from getRoot; bind takes it from rootView rather than by id.
   */
  @NonNull
  public final LinearLayout layRowContainer;

  @NonNull
  public final TextView txtChalkTimer;

  @NonNull
  public final TextView txtRowData1;

  @NonNull
  public final TextView txtRowData2;

  @NonNull
  public final TextView txtRowData3;

  private TireChalkRowBinding(@NonNull LinearLayout rootView, @NonNull Button btnDeleteIndicator,
      @NonNull LinearLayout layRowContainer, @NonNull TextView txtChalkTimer,
      @NonNull TextView txtRowData1, @NonNull TextView txtRowData2, @NonNull TextView txtRowData3) {
    this.rootView = rootView;
    this.btnDeleteIndicator = btnDeleteIndicator;
    this.layRowContainer = layRowContainer;
    this.txtChalkTimer = txtChalkTimer;
    this.txtRowData1 = txtRowData1;
    this.txtRowData2 = txtRowData2;
    this.txtRowData3 = txtRowData3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TireChalkRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TireChalkRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.tire_chalk_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TireChalkRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.btnDeleteIndicator;
      Button btnDeleteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteIndicator == null) {
        break missingId;
      }

      // Assigned between lookups but cannot fail as missing, since it is the root itself. A root
      // that is not a LinearLayout throws ClassCastException here, and only after
      // btnDeleteIndicator was found.
      LinearLayout layRowContainer = (LinearLayout) rootView;

      id = R.id.txtChalkTimer;
      TextView txtChalkTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtChalkTimer == null) {
        break missingId;
      }

      id = R.id.txtRowData1;
      TextView txtRowData1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRowData1 == null) {
        break missingId;
      }

      id = R.id.txtRowData2;
      TextView txtRowData2 = ViewBindings.findChildViewById(rootView, id);
      if (txtRowData2 == null) {
        break missingId;
      }

      id = R.id.txtRowData3;
      TextView txtRowData3 = ViewBindings.findChildViewById(rootView, id);
      if (txtRowData3 == null) {
        break missingId;
      }

      return new TireChalkRowBinding((LinearLayout) rootView, btnDeleteIndicator, layRowContainer,
          txtChalkTimer, txtRowData1, txtRowData2, txtRowData3);
    }
    // Example: if txtRowData2 is absent, the lookups before it succeed and id stays
    // R.id.txtRowData2, so the message names txtRowData2 and txtRowData3 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
