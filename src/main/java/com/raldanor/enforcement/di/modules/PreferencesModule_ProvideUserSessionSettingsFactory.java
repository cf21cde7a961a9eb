/*
 * Wraps PreferencesModule.provideUserSessionSettings as a Factory whose get() returns a non-null
 * UserSessionPreferences or throws.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.Settings.UserSessionPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesModule_ProvideUserSessionSettingsFactory implements Factory<UserSessionPreferences> {
  private final PreferencesModule module;

  public PreferencesModule_ProvideUserSessionSettingsFactory(PreferencesModule module) {
    this.module = module;
  }

  /**
   * Every call runs the module method again; sharing one instance depends on how callers keep this
   * factory.
   */
  @Override
  public UserSessionPreferences get() {
    return provideUserSessionSettings(module);
  }

  public static PreferencesModule_ProvideUserSessionSettingsFactory create(
      PreferencesModule module) {
    return new PreferencesModule_ProvideUserSessionSettingsFactory(module);
  }

  /**
   * A null from the module method makes checkNotNullFromProvides throw NullPointerException.
   */
  public static UserSessionPreferences provideUserSessionSettings(PreferencesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserSessionSettings());
  }
}
