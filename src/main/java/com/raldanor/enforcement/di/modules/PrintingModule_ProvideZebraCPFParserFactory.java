/*
 * Exposes PrintingModule's Zebra citation replacer provider as a Dagger Factory. get() delegates
 * to the static helper, which null-checks the module's result.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.printing.pf_parsing.IPFDictionaryReplacer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrintingModule_ProvideZebraCPFParserFactory
    implements Factory<IPFDictionaryReplacer> {
  private final PrintingModule module;

  public PrintingModule_ProvideZebraCPFParserFactory(PrintingModule module) {
    this.module = module;
  }

  @Override
  public IPFDictionaryReplacer get() {
    // Each call builds a fresh replacer, since this factory keeps only the module reference.
    return provideZebraCPFParser(module);
  }

  public static PrintingModule_ProvideZebraCPFParserFactory create(PrintingModule module) {
    return new PrintingModule_ProvideZebraCPFParserFactory(module);
  }

  public static IPFDictionaryReplacer provideZebraCPFParser(PrintingModule instance) {
    // Throws instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideZebraCPFParser());
  }
}
