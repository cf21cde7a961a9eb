/*
 * Sets the PrintingManager field of a PrinterViewHolder: injectMembers asks the provider for an
 * instance on each call and hands it to the static injectPrintingManager, which writes the field
 * directly. create builds the same injector as the constructor.
 */
package com.raldanor.enforcement.adapters;

import com.raldanor.enforcement.printing.PrintingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrintersAdapter_PrinterViewHolder_MembersInjector
    implements MembersInjector<PrintersAdapter.PrinterViewHolder> {
  private final Provider<PrintingManager> printingManagerProvider;

  public PrintersAdapter_PrinterViewHolder_MembersInjector(
      Provider<PrintingManager> printingManagerProvider) {
    this.printingManagerProvider = printingManagerProvider;
  }

  public static MembersInjector<PrintersAdapter.PrinterViewHolder> create(
      Provider<PrintingManager> printingManagerProvider) {
    return new PrintersAdapter_PrinterViewHolder_MembersInjector(printingManagerProvider);
  }

  @Override
  public void injectMembers(PrintersAdapter.PrinterViewHolder instance) {
    // Whether each call gets the same instance depends on the provider's scope.
    injectPrintingManager(instance, printingManagerProvider.get());
  }

  public static void injectPrintingManager(
      PrintersAdapter.PrinterViewHolder instance, PrintingManager printingManager) {
    instance.printingManager = printingManager;
  }
}
