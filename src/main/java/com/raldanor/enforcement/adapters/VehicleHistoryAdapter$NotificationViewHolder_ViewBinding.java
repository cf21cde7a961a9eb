/*
 * Binds the warning title and note views of a NotificationViewHolder when it is built, and
 * releases both in unbind. It is single-use: after unbind the target is gone and another call
 * throws.
 */
package com.raldanor.enforcement.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldanor.enforcement.R;

public class VehicleHistoryAdapter$NotificationViewHolder_ViewBinding implements Unbinder {
  private VehicleHistoryAdapter.NotificationViewHolder target;

  public VehicleHistoryAdapter$NotificationViewHolder_ViewBinding(
      VehicleHistoryAdapter.NotificationViewHolder target, View source) {
    this.target = target;

    // warningText is read from the txtWarningTitle id; field and id names differ, so the lookup
    // string quotes the field name.
    target.warningText = Utils.findRequiredViewAsType(source, R.id.txtWarningTitle, "field 'warningText'", TextView.class);
    target.txtNotes = Utils.findRequiredViewAsType(source, R.id.txtNotes, "field 'txtNotes'", TextView.class);
  }

  @Override
  public void unbind() {
    VehicleHistoryAdapter.NotificationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.warningText = null;
    target.txtNotes = null;
  }
}
