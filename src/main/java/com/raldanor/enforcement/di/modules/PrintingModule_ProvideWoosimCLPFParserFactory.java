/*
 * Exposes PrintingModule's Woosim citation-log replacer provider as a Dagger Factory. get()
 * delegates to the static helper, which null-checks the module's result.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.printing.pf_parsing.IPFDictionaryReplacer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrintingModule_ProvideWoosimCLPFParserFactory
    implements Factory<IPFDictionaryReplacer> {
  private final PrintingModule module;

  public PrintingModule_ProvideWoosimCLPFParserFactory(PrintingModule module) {
    this.module = module;
  }

  @Override
  public IPFDictionaryReplacer get() {
    // No caching happens here. Each call builds a new replacer with its own commands and barcode
    // replacers.
    return provideWoosimCLPFParser(module);
  }

  public static PrintingModule_ProvideWoosimCLPFParserFactory create(PrintingModule module) {
    return new PrintingModule_ProvideWoosimCLPFParserFactory(module);
  }

  public static IPFDictionaryReplacer provideWoosimCLPFParser(PrintingModule instance) {
    // Throws instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideWoosimCLPFParser());
  }
}
