/*
 * Wires each view field of a CheckPaymentResultsAdapter row holder to its view in the row layout,
 * and clears those fields again on unbind. ButterKnife.bind in the holder's constructor creates
 * this object, and its constructor looks up every field at once. unbind may then be called exactly
 * once, after which all of the holder's view fields are null.
 */
package com.raldanor.enforcement.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldanor.enforcement.R;

public class CheckPaymentResultsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private CheckPaymentResultsAdapter.ItemViewHolder target;

  public CheckPaymentResultsAdapter$ItemViewHolder_ViewBinding(
      CheckPaymentResultsAdapter.ItemViewHolder target, View source) {
    // The holder is kept so unbind knows which fields to clear; a null value marks the bindings as
    // already cleared.
    this.target = target;

    // Each lookup searches the row view by id and casts the view to the field's type. A missing
    // view makes ButterKnife throw an error that names the field from the quoted description, so
    // the layout must contain all ten ids.
    target.layContainer = Utils.findRequiredViewAsType(source, R.id.layContainer, "field 'layContainer'", LinearLayout.class);
    target.imgStatusIcon = Utils.findRequiredViewAsType(source, R.id.imgStatusIcon, "field 'imgStatusIcon'", ImageView.class);
    target.txtRowData1 = Utils.findRequiredViewAsType(source, R.id.txtRowData1, "field 'txtRowData1'", TextView.class);
    target.txtRowData2 = Utils.findRequiredViewAsType(source, R.id.txtRowData2, "field 'txtRowData2'", TextView.class);
    target.txtZone = Utils.findRequiredViewAsType(source, R.id.txtZone, "field 'txtZone'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.txtExpirationTime = Utils.findRequiredViewAsType(source, R.id.txtExpirationTime, "field 'txtExpirationTime'", TextView.class);
    target.txtExpirationDate = Utils.findRequiredViewAsType(source, R.id.txtExpirationDate, "field 'txtExpirationDate'", TextView.class);
    target.txtTimeRemaining = Utils.findRequiredViewAsType(source, R.id.txtTimeRemaining, "field 'txtTimeRemaining'", TextView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txtLocation, "field 'txtLocation'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckPaymentResultsAdapter.ItemViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layContainer = null;
    target.imgStatusIcon = null;
    target.txtRowData1 = null;
    target.txtRowData2 = null;
    target.txtZone = null;
    target.txtStatus = null;
    target.txtExpirationTime = null;
    target.txtExpirationDate = null;
    target.txtTimeRemaining = null;
    target.txtLocation = null;
  }
}
