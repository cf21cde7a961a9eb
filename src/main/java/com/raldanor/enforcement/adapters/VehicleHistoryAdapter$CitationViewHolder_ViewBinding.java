/*
 * Fills the eight view fields of a CitationViewHolder from a citation row and empties them again
 * in unbind. The constructor needs a view whose layout contains every listed id, and unbind may
 * run only once per instance.
 */
package com.raldanor.enforcement.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldanor.enforcement.R;

public class VehicleHistoryAdapter$CitationViewHolder_ViewBinding implements Unbinder {
  private VehicleHistoryAdapter.CitationViewHolder target;

  public VehicleHistoryAdapter$CitationViewHolder_ViewBinding(
      VehicleHistoryAdapter.CitationViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType both looks up the id and casts the result to TextView, so a missing
    // id or another widget type fails here and not at the first bind.
    target.txtCitationNumber = Utils.findRequiredViewAsType(source, R.id.txtCitationNumber, "field 'txtCitationNumber'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtViolation = Utils.findRequiredViewAsType(source, R.id.txtViolation, "field 'txtViolation'", TextView.class);
    target.txtWhere = Utils.findRequiredViewAsType(source, R.id.txtWhere, "field 'txtWhere'", TextView.class);
    target.txtFine = Utils.findRequiredViewAsType(source, R.id.txtFine, "field 'txtFine'", TextView.class);
    target.txtComments = Utils.findRequiredViewAsType(source, R.id.txtComments, "field 'txtComments'", TextView.class);
    target.lblFine = Utils.findRequiredViewAsType(source, R.id.lblFine, "field 'lblFine'", TextView.class);
    // The divider is fetched without a cast, since the holder's field is a plain View whose
    // visibility is the only thing changed.
    target.itemDivider = Utils.findRequiredView(source, R.id.itemDivider, "field 'itemDivider'");
  }

  @Override
  public void unbind() {
    VehicleHistoryAdapter.CitationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields so that a repeated call is refused by the check above.
    this.target = null;

    target.txtCitationNumber = null;
    target.txtDate = null;
    target.txtViolation = null;
    target.txtWhere = null;
    target.txtFine = null;
    target.txtComments = null;
    target.lblFine = null;
    target.itemDivider = null;
  }
}
