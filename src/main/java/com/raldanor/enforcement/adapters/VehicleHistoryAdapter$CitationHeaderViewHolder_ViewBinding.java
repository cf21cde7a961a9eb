/*
 * Connects a CitationHeaderViewHolder to its header row through ButterKnife: the constructor fills
 * the holder's two view fields from the inflated row, and unbind sets them back to null.
 */
package com.raldanor.enforcement.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldanor.enforcement.R;

public class VehicleHistoryAdapter$CitationHeaderViewHolder_ViewBinding implements Unbinder {
  private VehicleHistoryAdapter.CitationHeaderViewHolder target;

  public VehicleHistoryAdapter$CitationHeaderViewHolder_ViewBinding(
      VehicleHistoryAdapter.CitationHeaderViewHolder target, View source) {
    this.target = target;

    // Lookups go by layout id, not by field name, so emptyText comes from lblEmptyRowText. A
    // missing id stops construction with an exception that names the field.
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.lblEmptyRowText, "field 'emptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    VehicleHistoryAdapter.CitationHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call fail at the null check above.
    this.target = null;

    target.emptyView = null;
    target.emptyText = null;
  }
}
