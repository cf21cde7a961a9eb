/*
 * Connects the views of a PendingRecordsTireChalks screen to its fields by looking up five views
 * by id under a root view, and clears them again on unbind. The target reference also acts as a
 * flag: the constructor sets it and unbind nulls it, so unbind can succeed only once.
 */
package com.raldanor.enforcement.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldanor.enforcement.R;

public class PendingRecordsTireChalks_ViewBinding implements Unbinder {
  private PendingRecordsTireChalks target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the lookups fail.
   */
  public PendingRecordsTireChalks_ViewBinding(PendingRecordsTireChalks target) {
    this(target, target.getWindow().getDecorView());
  }

  public PendingRecordsTireChalks_ViewBinding(PendingRecordsTireChalks target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // field name is used in that error message.
    target.layButtonContainer = Utils.findRequiredViewAsType(source, R.id.layButtonContainer, "field 'layButtonContainer'", LinearLayout.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", TextView.class);
  }

  @Override
  public void unbind() {
    PendingRecordsTireChalks target = this.target;
    // A second unbind call ends up here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the binding is
    // released.
    target.layButtonContainer = null;
    target.btnDelete = null;
    target.btnCancel = null;
    target.recyclerView = null;
    target.btnNext = null;
  }
}
