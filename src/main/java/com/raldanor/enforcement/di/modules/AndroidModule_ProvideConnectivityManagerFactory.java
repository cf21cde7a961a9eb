/*
 * Supplies ConnectivityManager. get() uses the stored module and the static helper, so the service
 * is looked up anew on each call.
 */
package com.raldanor.enforcement.di.modules;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideConnectivityManagerFactory
    implements Factory<ConnectivityManager> {
  private final AndroidModule module;

  public AndroidModule_ProvideConnectivityManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(module);
  }

  public static AndroidModule_ProvideConnectivityManagerFactory create(AndroidModule module) {
    return new AndroidModule_ProvideConnectivityManagerFactory(module);
  }

  /**
   * Calls the module's provider method and passes its result through the non-null check before
   * returning it.
   */
  public static ConnectivityManager provideConnectivityManager(AndroidModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideConnectivityManager());
  }
}
