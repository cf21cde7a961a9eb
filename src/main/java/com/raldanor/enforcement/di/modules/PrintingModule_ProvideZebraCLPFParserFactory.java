/*
 * Exposes PrintingModule's Zebra citation-log replacer provider as a Dagger Factory. get()
 * delegates to the static helper, which null-checks the module's result.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.printing.pf_parsing.IPFDictionaryReplacer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrintingModule_ProvideZebraCLPFParserFactory
    implements Factory<IPFDictionaryReplacer> {
  private final PrintingModule module;

  public PrintingModule_ProvideZebraCLPFParserFactory(PrintingModule module) {
    this.module = module;
  }

  @Override
  public IPFDictionaryReplacer get() {
    // No caching happens here. Each call builds a new replacer with its barcode replacer added
    // before its commands replacer.
    return provideZebraCLPFParser(module);
  }

  public static PrintingModule_ProvideZebraCLPFParserFactory create(PrintingModule module) {
    return new PrintingModule_ProvideZebraCLPFParserFactory(module);
  }

  public static IPFDictionaryReplacer provideZebraCLPFParser(PrintingModule instance) {
    // Throws instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideZebraCLPFParser());
  }
}
