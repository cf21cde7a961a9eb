/*
 * Exposes PrintingModule's Datamax citation-log replacer provider as a Dagger Factory. get()
 * delegates to the static helper, which null-checks the module's result.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.printing.pf_parsing.IPFDictionaryReplacer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrintingModule_ProvideDatamaxCLPFParserFactory
    implements Factory<IPFDictionaryReplacer> {
  private final PrintingModule module;

  public PrintingModule_ProvideDatamaxCLPFParserFactory(PrintingModule module) {
    this.module = module;
  }

  @Override
  public IPFDictionaryReplacer get() {
    // No caching happens here. Each call builds a new replacer with its own commands and barcode
    // replacers.
    return provideDatamaxCLPFParser(module);
  }

  public static PrintingModule_ProvideDatamaxCLPFParserFactory create(PrintingModule module) {
    return new PrintingModule_ProvideDatamaxCLPFParserFactory(module);
  }

  public static IPFDictionaryReplacer provideDatamaxCLPFParser(PrintingModule instance) {
    // Throws instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideDatamaxCLPFParser());
  }
}
