/*
 * Exposes AndroidModule's WifiManager to the injection graph. The constructor or create() only
 * stores the module, and get() later routes through the static provideWifiManager. Dagger's
 * checkNotNullFromProvides there throws if the module returns null instead of a manager.
 */
package com.raldanor.enforcement.di.modules;

import android.net.wifi.WifiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideWifiManagerFactory implements Factory<WifiManager> {
  private final AndroidModule module;

  public AndroidModule_ProvideWifiManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public WifiManager get() {
    return provideWifiManager(module);
  }

  public static AndroidModule_ProvideWifiManagerFactory create(AndroidModule module) {
    return new AndroidModule_ProvideWifiManagerFactory(module);
  }

  public static WifiManager provideWifiManager(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWifiManager());
  }
}
