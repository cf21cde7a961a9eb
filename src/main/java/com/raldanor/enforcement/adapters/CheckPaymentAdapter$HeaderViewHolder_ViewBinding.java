/*
 * Links the header row's seven views to the fields of a CheckPaymentAdapter.HeaderViewHolder and
 * clears them again. The constructor looks up each view by id in the row and casts it to its
 * declared type. unbind nulls the same fields and the target reference.
 */
package com.raldanor.enforcement.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldanor.enforcement.R;

public class CheckPaymentAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private CheckPaymentAdapter.HeaderViewHolder target;

  @UiThread
  public CheckPaymentAdapter$HeaderViewHolder_ViewBinding(CheckPaymentAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when an id is missing
    // from the layout, so the header layout must contain all seven ids.
    target.layContainer = Utils.findRequiredViewAsType(source, R.id.layContainer, "field 'layContainer'", LinearLayout.class);
    target.etFilter = Utils.findRequiredViewAsType(source, R.id.etFilter, "field 'etFilter'", EditText.class);
    target.swcShowAll = Utils.findRequiredViewAsType(source, R.id.swcShowAll, "field 'swcShowAll'", Switch.class);
    target.layLocation = Utils.findRequiredViewAsType(source, R.id.layLocation, "field 'layLocation'", LinearLayout.class);
    target.txtSortBy = Utils.findRequiredViewAsType(source, R.id.txtSortBy, "field 'txtSortBy'", TextView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txtLocation, "field 'txtLocation'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckPaymentAdapter.HeaderViewHolder target = this.target;
    // The target reference is cleared first, so a second unbind call fails with
    // IllegalStateException instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layContainer = null;
    target.etFilter = null;
    target.swcShowAll = null;
    target.layLocation = null;
    target.txtSortBy = null;
    target.headerTitle = null;
    target.txtLocation = null;
  }
}
