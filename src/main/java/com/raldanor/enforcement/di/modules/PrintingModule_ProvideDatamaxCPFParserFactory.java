/*
 * Exposes PrintingModule's Datamax citation replacer provider as a Dagger Factory. get() delegates
 * to the static helper, which null-checks the module's result.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.printing.pf_parsing.IPFDictionaryReplacer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrintingModule_ProvideDatamaxCPFParserFactory
    implements Factory<IPFDictionaryReplacer> {
  private final PrintingModule module;

  public PrintingModule_ProvideDatamaxCPFParserFactory(PrintingModule module) {
    this.module = module;
  }

  @Override
  public IPFDictionaryReplacer get() {
    // Each call builds a fresh replacer, since this factory keeps only the module reference.
    return provideDatamaxCPFParser(module);
  }

  public static PrintingModule_ProvideDatamaxCPFParserFactory create(PrintingModule module) {
    return new PrintingModule_ProvideDatamaxCPFParserFactory(module);
  }

  public static IPFDictionaryReplacer provideDatamaxCPFParser(PrintingModule instance) {
    // Throws instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideDatamaxCPFParser());
  }
}
