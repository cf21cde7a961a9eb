/*
 * Supplies DetectedViolationsPreferences by delegating to
 * PreferencesModule.provideDetectedViolationsPreferences and checking that the result is non-null.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.Settings.DetectedViolationsPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesModule_ProvideDetectedViolationsPreferencesFactory implements Factory<DetectedViolationsPreferences> {
  private final PreferencesModule module;

  public PreferencesModule_ProvideDetectedViolationsPreferencesFactory(PreferencesModule module) {
    this.module = module;
  }

  /**
   * No caching happens here; every call constructs a new object through the module method.
   */
  @Override
  public DetectedViolationsPreferences get() {
    return provideDetectedViolationsPreferences(module);
  }

  public static PreferencesModule_ProvideDetectedViolationsPreferencesFactory create(
      PreferencesModule module) {
    return new PreferencesModule_ProvideDetectedViolationsPreferencesFactory(module);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module method returns
   * null, which stops the injection at this point.
   */
  public static DetectedViolationsPreferences provideDetectedViolationsPreferences(
      PreferencesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDetectedViolationsPreferences());
  }
}
