/*
 * Binds a CitationsAdapter.CitationViewHolder to its row layout. The constructor looks up five
 * TextViews in the source view by id, and fails through Utils.findRequiredViewAsType when one is
 * missing or has another type. It also loads three status strings from the resources of the view's
 * context. unbind() may then run once to release the view references.
 */
package com.raldanor.enforcement.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldanor.enforcement.R;

public class CitationsAdapter$CitationViewHolder_ViewBinding implements Unbinder {
  private CitationsAdapter.CitationViewHolder target;

  public CitationsAdapter$CitationViewHolder_ViewBinding(CitationsAdapter.CitationViewHolder target,
      View source) {
    this.target = target;

    // Each lookup names its target field in the message, so a missing or mistyped view in the row
    // layout is reported against that field.
    target.lblCitationNumber = Utils.findRequiredViewAsType(source, R.id.lblCitationNumber, "field 'lblCitationNumber'", TextView.class);
    target.lblPlateNumber = Utils.findRequiredViewAsType(source, R.id.lblPlateNumber, "field 'lblPlateNumber'", TextView.class);
    target.lblIssueDate = Utils.findRequiredViewAsType(source, R.id.lblIssueDate, "field 'lblIssueDate'", TextView.class);
    target.lblViolation = Utils.findRequiredViewAsType(source, R.id.lblViolation, "field 'lblViolation'", TextView.class);
    target.txtPendingReason = Utils.findRequiredViewAsType(source, R.id.txtPendingReason, "field 'txtPendingReason'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.notUploadedStatus = res.getString(R.string.CitationHistoryStatusNotUploaded);
    target.notPrinted = res.getString(R.string.CitationHistoryStatusNotPrinted);
    target.voided = res.getString(R.string.CitationHistoryStatusVoided);
  }

  @Override
  public void unbind() {
    CitationsAdapter.CitationViewHolder target = this.target;
    // target serves as the bound flag: the first unbind() clears it, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the five view fields are cleared; the three status strings loaded from resources stay
    // on the holder.
    target.lblCitationNumber = null;
    target.lblPlateNumber = null;
    target.lblIssueDate = null;
    target.lblViolation = null;
    target.txtPendingReason = null;
  }
}
