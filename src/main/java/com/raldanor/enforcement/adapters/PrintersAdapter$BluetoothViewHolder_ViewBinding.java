/*
 * Wires the Bluetooth row of the printers list: the constructor finds the bluetoothSettings view
 * in the row layout and sends its debounced clicks to the holder's bluetoothClick method. unbind
 * detaches that listener and may run only once, since a second call throws.
 */
package com.raldanor.enforcement.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldanor.enforcement.R;

public class PrintersAdapter$BluetoothViewHolder_ViewBinding implements Unbinder {
  private PrintersAdapter.BluetoothViewHolder target;

  /**
   * Kept only so that unbind can remove the listener that the constructor set.
   */
  private View view2131296363;

  public PrintersAdapter$BluetoothViewHolder_ViewBinding(
      final PrintersAdapter.BluetoothViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bluetoothSettings, "method 'bluetoothClick'");
    view2131296363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bluetoothClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296363.setOnClickListener(null);
    view2131296363 = null;
  }
}
