/*
 * Wraps PreferencesModule.provideAdditionalPreferences as a Factory whose get() delegates to a
 * static helper with a non-null check.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.Settings.AdditionalPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesModule_ProvideAdditionalPreferencesFactory implements Factory<AdditionalPreferences> {
  private final PreferencesModule module;

  public PreferencesModule_ProvideAdditionalPreferencesFactory(PreferencesModule module) {
    this.module = module;
  }

  @Override
  public AdditionalPreferences get() {
    return provideAdditionalPreferences(module);
  }

  public static PreferencesModule_ProvideAdditionalPreferencesFactory create(
      PreferencesModule module) {
    return new PreferencesModule_ProvideAdditionalPreferencesFactory(module);
  }

  /**
   * Callable without a factory instance; Preconditions.checkNotNullFromProvides throws
   * NullPointerException if the module method returns null, so null never reaches an injection
   * site.
   */
  public static AdditionalPreferences provideAdditionalPreferences(PreferencesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdditionalPreferences());
  }
}
