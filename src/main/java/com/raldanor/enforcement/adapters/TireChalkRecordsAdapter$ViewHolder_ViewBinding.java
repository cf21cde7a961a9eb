/*
 * Connects a tire-chalk row's four TextViews to its holder: plateData, date and location come from
 * the three row-data ids, and txtChalkTimer from its own id. Each lookup throws if the view is
 * missing or is not a TextView, and unbind clears them and throws if called again.
 */
package com.raldanor.enforcement.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldanor.enforcement.R;

public class TireChalkRecordsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TireChalkRecordsAdapter.ViewHolder target;

  public TireChalkRecordsAdapter$ViewHolder_ViewBinding(TireChalkRecordsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.plateData = Utils.findRequiredViewAsType(source, R.id.txtRowData1, "field 'plateData'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.txtRowData2, "field 'date'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.txtRowData3, "field 'location'", TextView.class);
    target.txtChalkTimer = Utils.findRequiredViewAsType(source, R.id.txtChalkTimer, "field 'txtChalkTimer'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the holder for the clearing below.
    TireChalkRecordsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plateData = null;
    target.date = null;
    target.location = null;
    target.txtChalkTimer = null;
  }
}
