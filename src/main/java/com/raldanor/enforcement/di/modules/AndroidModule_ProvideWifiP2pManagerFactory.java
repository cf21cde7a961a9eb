/*
 * Wraps AndroidModule.provideWifiP2pManager as a Factory so other bindings can depend on a
 * WifiP2pManager. Calls always pass through the static helper, whether from get() or from direct
 * callers. The helper rejects a null manager with a NullPointerException, so consumers never
 * receive null.
 */
package com.raldanor.enforcement.di.modules;

import android.net.wifi.p2p.WifiP2pManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideWifiP2pManagerFactory implements Factory<WifiP2pManager> {
  private final AndroidModule module;

  public AndroidModule_ProvideWifiP2pManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public WifiP2pManager get() {
    return provideWifiP2pManager(module);
  }

  public static AndroidModule_ProvideWifiP2pManagerFactory create(AndroidModule module) {
    return new AndroidModule_ProvideWifiP2pManagerFactory(module);
  }

  public static WifiP2pManager provideWifiP2pManager(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWifiP2pManager());
  }
}
