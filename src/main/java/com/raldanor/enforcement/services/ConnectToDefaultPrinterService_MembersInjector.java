/*
 * Dagger member injector that puts an EventBusStorage and a PrintingManager into the
 * package-visible fields of ConnectToDefaultPrinterService. The providers are kept and asked for a
 * value on each injectMembers call, so whether instances are shared depends on the providers. The
 * static inject methods can set a single field on their own.
 */
package com.raldanor.enforcement.services;

import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.printing.PrintingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectToDefaultPrinterService_MembersInjector implements MembersInjector<ConnectToDefaultPrinterService> {
  private final Provider<EventBusStorage> eventBusProvider;

  private final Provider<PrintingManager> printingManagerProvider;

  public ConnectToDefaultPrinterService_MembersInjector(Provider<EventBusStorage> eventBusProvider,
      Provider<PrintingManager> printingManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.printingManagerProvider = printingManagerProvider;
  }

  public static MembersInjector<ConnectToDefaultPrinterService> create(
      Provider<EventBusStorage> eventBusProvider,
      Provider<PrintingManager> printingManagerProvider) {
    return new ConnectToDefaultPrinterService_MembersInjector(eventBusProvider, printingManagerProvider);
  }

  @Override
  public void injectMembers(ConnectToDefaultPrinterService instance) {
    // The event bus is injected first, then the printing manager. The fields are package-private,
    // so this class must stay in the service's package.
    injectEventBus(instance, eventBusProvider.get());
    injectPrintingManager(instance, printingManagerProvider.get());
  }

  public static void injectEventBus(
      ConnectToDefaultPrinterService instance, EventBusStorage eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPrintingManager(
      ConnectToDefaultPrinterService instance,
      PrintingManager printingManager) {
    instance.printingManager = printingManager;
  }
}
