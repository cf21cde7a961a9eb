/*
 * Connects a stall-count row's views to its holder: the constructor looks up seven TextViews and
 * the delete indicator by id in the row layout and stores them in the holder's fields. Each lookup
 * throws if the id is missing or, for the TextViews, if the view is of another type. unbind clears
 * the same eight fields and may run only once, because the first call nulls target and a second
 * call then throws.
 */
package com.raldanor.enforcement.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldanor.enforcement.R;

public class StallCountAdapter$StallCountViewHolder_ViewBinding implements Unbinder {
  private StallCountAdapter.StallCountViewHolder target;

  public StallCountAdapter$StallCountViewHolder_ViewBinding(
      StallCountAdapter.StallCountViewHolder target, View source) {
    this.target = target;

    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtFacility = Utils.findRequiredViewAsType(source, R.id.txtFacility, "field 'txtFacility'", TextView.class);
    target.txtArea = Utils.findRequiredViewAsType(source, R.id.txtArea, "field 'txtArea'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtType, "field 'txtType'", TextView.class);
    target.txtComment = Utils.findRequiredViewAsType(source, R.id.txtComment, "field 'txtComment'", TextView.class);
    target.txtCountType = Utils.findRequiredViewAsType(source, R.id.txtCountType, "field 'txtCountType'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", TextView.class);
    // Looked up as a plain View, with no type check, unlike the fields above.
    target.deleteView = Utils.findRequiredView(source, R.id.btnDeleteIndicator, "field 'deleteView'");
  }

  @Override
  public void unbind() {
    // A local copy keeps the holder reachable for the clearing below after this.target is nulled.
    StallCountAdapter.StallCountViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDate = null;
    target.txtFacility = null;
    target.txtArea = null;
    target.txtType = null;
    target.txtComment = null;
    target.txtCountType = null;
    target.txtCount = null;
    target.deleteView = null;
  }
}
