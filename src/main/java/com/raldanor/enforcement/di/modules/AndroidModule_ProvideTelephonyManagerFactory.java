/*
 * Hands out the TelephonyManager returned by the held AndroidModule; every get call goes through
 * the static provideTelephonyManager.
 */
package com.raldanor.enforcement.di.modules;

import android.telephony.TelephonyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideTelephonyManagerFactory
    implements Factory<TelephonyManager> {
  private final AndroidModule module;

  public AndroidModule_ProvideTelephonyManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public TelephonyManager get() {
    return provideTelephonyManager(module);
  }

  public static AndroidModule_ProvideTelephonyManagerFactory create(AndroidModule module) {
    return new AndroidModule_ProvideTelephonyManagerFactory(module);
  }

  /**
   * No value is stored here, so repeated gets repeat the module call; a null from the module
   * raises a NullPointerException.
   */
  public static TelephonyManager provideTelephonyManager(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTelephonyManager());
  }
}
