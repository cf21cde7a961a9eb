/*
 * Binds the activity's results field to the ListView with id listView and clears it again on
 * unbind. The one-argument constructor searches the window's decor view. A second unbind throws
 * IllegalStateException, because target is already null.
 */
package com.raldanor.enforcement.activities;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldanor.enforcement.R;

public class DisplayVehiclesActivity_ViewBinding implements Unbinder {
  private DisplayVehiclesActivity target;

  public DisplayVehiclesActivity_ViewBinding(DisplayVehiclesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DisplayVehiclesActivity_ViewBinding(DisplayVehiclesActivity target, View source) {
    this.target = target;

    // Fails with an exception naming "field 'results'" if the view is missing or is not a
    // ListView.
    target.results = Utils.findRequiredViewAsType(source, R.id.listView, "field 'results'", ListView.class);
  }

  @Override
  public void unbind() {
    DisplayVehiclesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.results = null;
  }
}
