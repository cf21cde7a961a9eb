/*
 * Binds a CitationsAdapter.TitleViewHolder's titleView and sortingType fields to the headerTitle
 * and txtCurrentSort views of its layout, and clears both references on unbind().
 */
package com.raldanor.enforcement.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldanor.enforcement.R;

public class CitationsAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private CitationsAdapter.TitleViewHolder target;

  public CitationsAdapter$TitleViewHolder_ViewBinding(CitationsAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'titleView'", TextView.class);
    target.sortingType = Utils.findRequiredViewAsType(source, R.id.txtCurrentSort, "field 'sortingType'", TextView.class);
  }

  @Override
  public void unbind() {
    CitationsAdapter.TitleViewHolder target = this.target;
    // target doubles as the bound flag, so unbind() can succeed only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.sortingType = null;
  }
}
