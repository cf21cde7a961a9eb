/*
 * Hands out the module's NotificationManager; get forwards to the static
 * provideNotificationManager, which can also be called with any AndroidModule instance directly.
 */
package com.raldanor.enforcement.di.modules;

import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideNotificationManagerFactory
    implements Factory<NotificationManager> {
  private final AndroidModule module;

  public AndroidModule_ProvideNotificationManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public NotificationManager get() {
    return provideNotificationManager(module);
  }

  public static AndroidModule_ProvideNotificationManagerFactory create(AndroidModule module) {
    return new AndroidModule_ProvideNotificationManagerFactory(module);
  }

  /**
   * No result is cached: each call asks the module again, and a null answer becomes a
   * NullPointerException.
   */
  public static NotificationManager provideNotificationManager(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManager());
  }
}
