/*
 * Supplies VehicleConfigPreferences by delegating to
 * PreferencesModule.provideVehicleConfigPreferences and checking the result for null.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.Settings.VehicleConfigPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesModule_ProvideVehicleConfigPreferencesFactory implements Factory<VehicleConfigPreferences> {
  private final PreferencesModule module;

  public PreferencesModule_ProvideVehicleConfigPreferencesFactory(PreferencesModule module) {
    this.module = module;
  }

  /**
   * Keeps only the module reference, so each call constructs a new VehicleConfigPreferences
   * through it.
   */
  @Override
  public VehicleConfigPreferences get() {
    return provideVehicleConfigPreferences(module);
  }

  public static PreferencesModule_ProvideVehicleConfigPreferencesFactory create(
      PreferencesModule module) {
    return new PreferencesModule_ProvideVehicleConfigPreferencesFactory(module);
  }

  /**
   * Callable without a factory instance; checkNotNullFromProvides throws NullPointerException when
   * the module returns null.
   */
  public static VehicleConfigPreferences provideVehicleConfigPreferences(PreferencesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleConfigPreferences());
  }
}
