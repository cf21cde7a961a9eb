/*
 * Exposes PrintingModule's PrintingManager provider as a Dagger Factory. get() delegates to the
 * static helper, which null-checks the result.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.printing.PrintingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrintingModule_ProvidePrintingManagerFactory
    implements Factory<PrintingManager> {
  private final PrintingModule module;

  public PrintingModule_ProvidePrintingManagerFactory(PrintingModule module) {
    this.module = module;
  }

  @Override
  public PrintingManager get() {
    // Each call creates a new PrintingManagerImpl. This factory does not keep the instance.
    return providePrintingManager(module);
  }

  public static PrintingModule_ProvidePrintingManagerFactory create(PrintingModule module) {
    return new PrintingModule_ProvidePrintingManagerFactory(module);
  }

  public static PrintingManager providePrintingManager(PrintingModule instance) {
    // Throws instead of passing a null on.
    return Preconditions.checkNotNullFromProvides(instance.providePrintingManager());
  }
}
