package com.raldanor.enforcement.adapters;

import android.view.View;

import butterknife.internal.Utils;

import com.raldanor.enforcement.R;

/**
 * Binds the delete-indicator view of a pending tire-chalk row holder, on top of the parent binding
 * for the base row fields. unbind clears this field before handing off to the parent's unbind.
 */
public class PendingTireChalksAdapter$ViewHolder_ViewBinding extends TireChalkRecordsAdapter$ViewHolder_ViewBinding {
  private PendingTireChalksAdapter.ViewHolder target;

  public PendingTireChalksAdapter$ViewHolder_ViewBinding(PendingTireChalksAdapter.ViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws when the layout has no btnDeleteIndicator view, so the row layout must include it.
    target.deletedMarker = Utils.findRequiredView(source, R.id.btnDeleteIndicator, "field 'deletedMarker'");
  }

  @Override
  public void unbind() {
    PendingTireChalksAdapter.ViewHolder target = this.target;
    // A second unbind call throws instead of clearing nulls again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deletedMarker = null;

    super.unbind();
  }
}
