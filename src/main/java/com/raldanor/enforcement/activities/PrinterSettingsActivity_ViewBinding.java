/*
 * Extends the parent screen's view binding with four strings that PrinterSettingsActivity uses as
 * dialog and action bar text. The parent constructor binds the inherited views first. The strings
 * are then read from the resources of the root view's context.
 */
package com.raldanor.enforcement.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.raldanor.enforcement.R;

public class PrinterSettingsActivity_ViewBinding extends SelectPrinterActivity_ViewBinding {
  public PrinterSettingsActivity_ViewBinding(PrinterSettingsActivity target) {
    // Binds against the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PrinterSettingsActivity_ViewBinding(PrinterSettingsActivity target, View source) {
    super(target, source);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.printingTitle = res.getString(R.string.PrintingDialogTitle);
    target.printMessage = res.getString(R.string.PrintingDialogMessage);
    target.testPrinter = res.getString(R.string.testPrinter);
    target.advancedSettings = res.getString(R.string.printerSettings);
  }

}
