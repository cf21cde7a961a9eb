/*
 * Returns the SearchManager from the held AndroidModule, delegating every get call through the
 * static provideSearchManager.
 */
package com.raldanor.enforcement.di.modules;

import android.app.SearchManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideSearchManagerFactory implements Factory<SearchManager> {
  private final AndroidModule module;

  public AndroidModule_ProvideSearchManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public SearchManager get() {
    return provideSearchManager(module);
  }

  public static AndroidModule_ProvideSearchManagerFactory create(AndroidModule module) {
    return new AndroidModule_ProvideSearchManagerFactory(module);
  }

  /**
   * Fails fast with a NullPointerException if the module returns null, instead of passing null on
   * to injection sites.
   */
  public static SearchManager provideSearchManager(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchManager());
  }
}
