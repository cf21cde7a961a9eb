/*
 * Factory for DevicePolicyManager. get() delegates to the static helper, which calls the module's
 * getSystemService-based provider.
 */
package com.raldanor.enforcement.di.modules;

import android.app.admin.DevicePolicyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideDevicePolicyManagerFactory
    implements Factory<DevicePolicyManager> {
  private final AndroidModule module;

  public AndroidModule_ProvideDevicePolicyManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public DevicePolicyManager get() {
    return provideDevicePolicyManager(module);
  }

  public static AndroidModule_ProvideDevicePolicyManagerFactory create(AndroidModule module) {
    return new AndroidModule_ProvideDevicePolicyManagerFactory(module);
  }

  /**
   * Throws via checkNotNullFromProvides when the module returns null, so injection never receives
   * a null policy manager.
   */
  public static DevicePolicyManager provideDevicePolicyManager(AndroidModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDevicePolicyManager());
  }
}
