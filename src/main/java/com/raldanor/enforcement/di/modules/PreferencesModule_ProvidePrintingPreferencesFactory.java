/*
 * Wraps PreferencesModule.providePrintingPreferences as a Factory; get() delegates to the static
 * helper, which rejects null.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.Settings.PrintingPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesModule_ProvidePrintingPreferencesFactory implements Factory<PrintingPreferences> {
  private final PreferencesModule module;

  public PreferencesModule_ProvidePrintingPreferencesFactory(PreferencesModule module) {
    this.module = module;
  }

  /**
   * Holds no instance, so every call builds a new PrintingPreferences through the module.
   */
  @Override
  public PrintingPreferences get() {
    return providePrintingPreferences(module);
  }

  public static PreferencesModule_ProvidePrintingPreferencesFactory create(PreferencesModule module) {
    return new PreferencesModule_ProvidePrintingPreferencesFactory(module);
  }

  /**
   * Callable without a factory; throws NullPointerException via checkNotNullFromProvides when the
   * module returns null.
   */
  public static PrintingPreferences providePrintingPreferences(PreferencesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePrintingPreferences());
  }
}
