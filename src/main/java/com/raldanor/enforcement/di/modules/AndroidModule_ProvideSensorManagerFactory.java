/*
 * Provides the SensorManager from the held AndroidModule; each get calls the module again and
 * nothing is cached in this factory.
 */
package com.raldanor.enforcement.di.modules;

import android.hardware.SensorManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideSensorManagerFactory implements Factory<SensorManager> {
  private final AndroidModule module;

  public AndroidModule_ProvideSensorManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public SensorManager get() {
    return provideSensorManager(module);
  }

  public static AndroidModule_ProvideSensorManagerFactory create(AndroidModule module) {
    return new AndroidModule_ProvideSensorManagerFactory(module);
  }

  /**
   * A null module argument or a null return from the module both end in a NullPointerException
   * here.
   */
  public static SensorManager provideSensorManager(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSensorManager());
  }
}
