/*
 * Provides the StorageManager from the held AndroidModule, calling the module once per get.
 */
package com.raldanor.enforcement.di.modules;

import android.os.storage.StorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideStorageManagerFactory implements Factory<StorageManager> {
  private final AndroidModule module;

  public AndroidModule_ProvideStorageManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public StorageManager get() {
    return provideStorageManager(module);
  }

  public static AndroidModule_ProvideStorageManagerFactory create(AndroidModule module) {
    return new AndroidModule_ProvideStorageManagerFactory(module);
  }

  /**
   * checkNotNullFromProvides turns a null module result into a NullPointerException, so the
   * StorageManager returned here is never null.
   */
  public static StorageManager provideStorageManager(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStorageManager());
  }
}
