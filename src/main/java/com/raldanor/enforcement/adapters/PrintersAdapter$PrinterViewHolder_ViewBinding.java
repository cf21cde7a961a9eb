/*
 * Binds a printer row: the constructor fills the holder's image, name and mac fields from the row
 * layout and sends debounced clicks on the item view to the holder's onClick. unbind nulls those
 * fields and removes the listener. Each lookup throws if the layout lacks that id or the view has
 * another type, and unbind throws on a second call.
 */
package com.raldanor.enforcement.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldanor.enforcement.R;

public class PrintersAdapter$PrinterViewHolder_ViewBinding implements Unbinder {
  private PrintersAdapter.PrinterViewHolder target;

  private View view2131296633;

  public PrintersAdapter$PrinterViewHolder_ViewBinding(final PrintersAdapter.PrinterViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.printerImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'printerImage'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.mac = Utils.findRequiredViewAsType(source, R.id.mac, "field 'mac'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item, "method 'onClick'");
    view2131296633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field into a local first, so the holder's fields can still be cleared after
    // this.target is nulled.
    PrintersAdapter.PrinterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.printerImage = null;
    target.name = null;
    target.mac = null;

    view2131296633.setOnClickListener(null);
    view2131296633 = null;
  }
}
