/*
 * Supplies AccountUserPreferences by calling PreferencesModule.provideAccountUserSettings through
 * a static helper that rejects a null result.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.Settings.AccountUserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesModule_ProvideAccountUserSettingsFactory implements Factory<AccountUserPreferences> {
  private final PreferencesModule module;

  public PreferencesModule_ProvideAccountUserSettingsFactory(PreferencesModule module) {
    this.module = module;
  }

  /**
   * Keeps no instance: each call runs the module method again, so sharing one object depends on
   * how callers hold this factory.
   */
  @Override
  public AccountUserPreferences get() {
    return provideAccountUserSettings(module);
  }

  public static PreferencesModule_ProvideAccountUserSettingsFactory create(PreferencesModule module) {
    return new PreferencesModule_ProvideAccountUserSettingsFactory(module);
  }

  public static AccountUserPreferences provideAccountUserSettings(PreferencesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountUserSettings());
  }
}
