/*
 * Provides the NsdManager from the held AndroidModule, calling the module on every get with no
 * caching.
 */
package com.raldanor.enforcement.di.modules;

import android.net.nsd.NsdManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideNsdManagerFactory implements Factory<NsdManager> {
  private final AndroidModule module;

  public AndroidModule_ProvideNsdManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public NsdManager get() {
    return provideNsdManager(module);
  }

  public static AndroidModule_ProvideNsdManagerFactory create(AndroidModule module) {
    return new AndroidModule_ProvideNsdManagerFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module returns null, so this
   * path never hands null to an injection site.
   */
  public static NsdManager provideNsdManager(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNsdManager());
  }
}
