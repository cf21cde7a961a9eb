/*
 * Provides the PowerManager from the held AndroidModule, one module call per get, rejecting null
 * with a NullPointerException.
 */
package com.raldanor.enforcement.di.modules;

import android.os.PowerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvidePowerManagerFactory implements Factory<PowerManager> {
  private final AndroidModule module;

  public AndroidModule_ProvidePowerManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public PowerManager get() {
    return providePowerManager(module);
  }

  /**
   * A null module is accepted here but makes every later get fail, since the static method
   * dereferences it.
   */
  public static AndroidModule_ProvidePowerManagerFactory create(AndroidModule module) {
    return new AndroidModule_ProvidePowerManagerFactory(module);
  }

  public static PowerManager providePowerManager(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePowerManager());
  }
}
