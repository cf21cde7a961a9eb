/*
 * Provides the MediaRouter from the held AndroidModule, making one module call per get and
 * enforcing a non-null result.
 */
package com.raldanor.enforcement.di.modules;

import android.media.MediaRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideMediaRouterFactory implements Factory<MediaRouter> {
  private final AndroidModule module;

  public AndroidModule_ProvideMediaRouterFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public MediaRouter get() {
    return provideMediaRouter(module);
  }

  public static AndroidModule_ProvideMediaRouterFactory create(AndroidModule module) {
    return new AndroidModule_ProvideMediaRouterFactory(module);
  }

  /**
   * Throws a NullPointerException rather than returning null if the module yields no router.
   */
  public static MediaRouter provideMediaRouter(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediaRouter());
  }
}
