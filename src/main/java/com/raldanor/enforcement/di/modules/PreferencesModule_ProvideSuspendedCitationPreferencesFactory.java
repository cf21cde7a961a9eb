/*
 * Supplies SuspendedCitationPrefs by delegating to
 * PreferencesModule.provideSuspendedCitationPreferences and checking the result for null.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.Settings.SuspendedCitationPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesModule_ProvideSuspendedCitationPreferencesFactory implements Factory<SuspendedCitationPrefs> {
  private final PreferencesModule module;

  public PreferencesModule_ProvideSuspendedCitationPreferencesFactory(PreferencesModule module) {
    this.module = module;
  }

  /**
   * Builds through the module on every call; the factory stores only the module, so it does not
   * provide a single shared object itself.
   */
  @Override
  public SuspendedCitationPrefs get() {
    return provideSuspendedCitationPreferences(module);
  }

  public static PreferencesModule_ProvideSuspendedCitationPreferencesFactory create(
      PreferencesModule module) {
    return new PreferencesModule_ProvideSuspendedCitationPreferencesFactory(module);
  }

  /**
   * Usable without a factory instance; checkNotNullFromProvides turns a null result into a
   * NullPointerException.
   */
  public static SuspendedCitationPrefs provideSuspendedCitationPreferences(PreferencesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSuspendedCitationPreferences());
  }
}
