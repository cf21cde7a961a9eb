/*
 * Exposes PrintingModule's Woosim citation dictionary provider as a Dagger Factory. get() calls
 * the module through the static helper, which rejects a null result.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.printing.dictitionary.ICitationDictionaryCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrintingModule_ProvideWoosimCitationDictionaryCreatorFactory
    implements Factory<ICitationDictionaryCreator> {
  private final PrintingModule module;

  public PrintingModule_ProvideWoosimCitationDictionaryCreatorFactory(PrintingModule module) {
    this.module = module;
  }

  @Override
  public ICitationDictionaryCreator get() {
    // Does no caching, so each get() yields a new creator lambda. Reuse must come from whoever
    // holds this factory.
    return provideWoosimCitationDictionaryCreator(module);
  }

  public static PrintingModule_ProvideWoosimCitationDictionaryCreatorFactory create(
      PrintingModule module) {
    return new PrintingModule_ProvideWoosimCitationDictionaryCreatorFactory(module);
  }

  public static ICitationDictionaryCreator provideWoosimCitationDictionaryCreator(PrintingModule instance) {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWoosimCitationDictionaryCreator());
  }
}
