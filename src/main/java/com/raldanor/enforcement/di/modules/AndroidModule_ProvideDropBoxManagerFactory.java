/*
 * Factory for DropBoxManager. get() forwards to the static helper bound to the module given at
 * construction.
 */
package com.raldanor.enforcement.di.modules;

import android.os.DropBoxManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideDropBoxManagerFactory
    implements Factory<DropBoxManager> {
  private final AndroidModule module;

  public AndroidModule_ProvideDropBoxManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public DropBoxManager get() {
    return provideDropBoxManager(module);
  }

  public static AndroidModule_ProvideDropBoxManagerFactory create(AndroidModule module) {
    return new AndroidModule_ProvideDropBoxManagerFactory(module);
  }

  /**
   * A null DropBoxManager from the module causes checkNotNullFromProvides to throw instead of
   * injecting null.
   */
  public static DropBoxManager provideDropBoxManager(AndroidModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDropBoxManager());
  }
}
