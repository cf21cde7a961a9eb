/*
 * Supplies DownloadManager through the module. get() calls the static helper, which reads the
 * service anew on each call.
 */
package com.raldanor.enforcement.di.modules;

import android.app.DownloadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideDownloadManagerFactory
    implements Factory<DownloadManager> {
  private final AndroidModule module;

  public AndroidModule_ProvideDownloadManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public DownloadManager get() {
    return provideDownloadManager(module);
  }

  public static AndroidModule_ProvideDownloadManagerFactory create(AndroidModule module) {
    return new AndroidModule_ProvideDownloadManagerFactory(module);
  }

  /**
   * Returns the module's download service only after checkNotNullFromProvides confirms it is not
   * null.
   */
  public static DownloadManager provideDownloadManager(AndroidModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDownloadManager());
  }
}
