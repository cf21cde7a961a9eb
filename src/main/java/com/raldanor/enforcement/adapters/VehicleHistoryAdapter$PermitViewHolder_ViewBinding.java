/*
 * Binds the seventeen view fields of a PermitViewHolder from a permit row through ButterKnife and
 * sets them to null in unbind. Each field is resolved once in the constructor, so the row layout
 * must hold every listed id. A missing id or the wrong widget type stops construction with an
 * exception naming the field. The holder reads these fields on every bind. unbind is single-use:
 * after it, the target reference is gone and another call throws.
 */
package com.raldanor.enforcement.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldanor.enforcement.R;

public class VehicleHistoryAdapter$PermitViewHolder_ViewBinding implements Unbinder {
  private VehicleHistoryAdapter.PermitViewHolder target;

  public VehicleHistoryAdapter$PermitViewHolder_ViewBinding(
      VehicleHistoryAdapter.PermitViewHolder target, View source) {
    this.target = target;

    // Typed as LinearLayout to match the holder field that receives the inflated notification
    // rows.
    target.permitNotificationsContainer = Utils.findRequiredViewAsType(source, R.id.permitNotificationsContainer, "field 'permitNotificationsContainer'", LinearLayout.class);
    target.warningIcon = Utils.findRequiredViewAsType(source, R.id.warningIcon, "field 'warningIcon'", ImageView.class);
    target.txtPermitNumber = Utils.findRequiredViewAsType(source, R.id.txtPermitNumber, "field 'txtPermitNumber'", TextView.class);
    target.txtExpirationDate = Utils.findRequiredViewAsType(source, R.id.txtExpirationDate, "field 'txtExpirationDate'", TextView.class);
    target.txtClassification = Utils.findRequiredViewAsType(source, R.id.txtClassification, "field 'txtClassification'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    // Field and id names differ for the customer pair: txtCustomerName and lblCustomerName come
    // from the txtCustomers and lblCustomers ids.
    target.txtCustomerName = Utils.findRequiredViewAsType(source, R.id.txtCustomers, "field 'txtCustomerName'", TextView.class);
    target.lblCustomerName = Utils.findRequiredViewAsType(source, R.id.lblCustomers, "field 'lblCustomerName'", TextView.class);
    // Value and label views are bound as pairs, because the holder hides or shows each pair
    // together when the stall, location or district value is blank.
    target.txtStallId = Utils.findRequiredViewAsType(source, R.id.txtStallId, "field 'txtStallId'", TextView.class);
    target.lblStallId = Utils.findRequiredViewAsType(source, R.id.lblStallId, "field 'lblStallId'", TextView.class);
    target.txtStallType = Utils.findRequiredViewAsType(source, R.id.txtStallType, "field 'txtStallType'", TextView.class);
    target.lblStallType = Utils.findRequiredViewAsType(source, R.id.lblStallType, "field 'lblStallType'", TextView.class);
    target.txtValidLocations = Utils.findRequiredViewAsType(source, R.id.txtValidLocations, "field 'txtValidLocations'", TextView.class);
    target.lblValidLocations = Utils.findRequiredViewAsType(source, R.id.lblValidLocations, "field 'lblValidLocations'", TextView.class);
    target.txtDistricts = Utils.findRequiredViewAsType(source, R.id.txtDistricts, "field 'txtDistricts'", TextView.class);
    target.lblDistricts = Utils.findRequiredViewAsType(source, R.id.lblDistricts, "field 'lblDistricts'", TextView.class);
    // The divider is taken as a plain View, so no type check happens for it.
    target.itemDivider = Utils.findRequiredView(source, R.id.itemDivider, "field 'itemDivider'");
  }

  @Override
  public void unbind() {
    VehicleHistoryAdapter.PermitViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing the fields makes any second unbind fail at the null
    // check.
    this.target = null;

    target.permitNotificationsContainer = null;
    target.warningIcon = null;
    target.txtPermitNumber = null;
    target.txtExpirationDate = null;
    target.txtClassification = null;
    target.txtStatus = null;
    target.txtCustomerName = null;
    target.lblCustomerName = null;
    target.txtStallId = null;
    target.lblStallId = null;
    target.txtStallType = null;
    target.lblStallType = null;
    target.txtValidLocations = null;
    target.lblValidLocations = null;
    target.txtDistricts = null;
    target.lblDistricts = null;
    target.itemDivider = null;
  }
}
