/*
 * Wires the four views of the data-source banner holder and releases them in unbind. Every view is
 * fetched by id in the constructor, which throws if the row lacks one of them.
 */
package com.raldanor.enforcement.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldanor.enforcement.R;

public class VehicleHistoryAdapter$SourceViewHolder_ViewBinding implements Unbinder {
  private VehicleHistoryAdapter.SourceViewHolder target;

  public VehicleHistoryAdapter$SourceViewHolder_ViewBinding(
      VehicleHistoryAdapter.SourceViewHolder target, View source) {
    this.target = target;

    // Field names differ from the ids: imageView is imgDataIcon, textView is txtDataStatus,
    // ivPendingIcon is imgDataPendingIcon and container is containerDataSource.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imgDataIcon, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.txtDataStatus, "field 'textView'", TextView.class);
    target.ivPendingIcon = Utils.findRequiredViewAsType(source, R.id.imgDataPendingIcon, "field 'ivPendingIcon'", ImageView.class);
    // container stays an untyped View; the holder only sets its background color.
    target.container = Utils.findRequiredView(source, R.id.containerDataSource, "field 'container'");
  }

  @Override
  public void unbind() {
    VehicleHistoryAdapter.SourceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of clearing the fields twice.
    this.target = null;

    target.imageView = null;
    target.textView = null;
    target.ivPendingIcon = null;
    target.container = null;
  }
}
