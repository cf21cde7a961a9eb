/*
 * Binds the empty-message view and its text of a PermitsHeaderViewHolder in the constructor, and
 * nulls them in unbind. It uses the same ids as the citations header binding.
 */
package com.raldanor.enforcement.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldanor.enforcement.R;

public class VehicleHistoryAdapter$PermitsHeaderViewHolder_ViewBinding implements Unbinder {
  private VehicleHistoryAdapter.PermitsHeaderViewHolder target;

  public VehicleHistoryAdapter$PermitsHeaderViewHolder_ViewBinding(
      VehicleHistoryAdapter.PermitsHeaderViewHolder target, View source) {
    this.target = target;

    // emptyView is found without a cast, while emptyText comes from lblEmptyRowText as a TextView.
    // Either id missing throws during construction.
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.lblEmptyRowText, "field 'emptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    VehicleHistoryAdapter.PermitsHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so unbind works only once.
    this.target = null;

    target.emptyView = null;
    target.emptyText = null;
  }
}
