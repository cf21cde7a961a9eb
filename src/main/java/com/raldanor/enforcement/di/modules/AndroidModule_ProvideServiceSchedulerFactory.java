/*
 * Builds a ServiceScheduler from a Context. get resolves the context provider, then hands the
 * context to the module's provideServiceScheduler through the static method, which rejects a null
 * result. The context is looked up again on each get.
 */
package com.raldanor.enforcement.di.modules;

import android.content.Context;

import com.raldanor.enforcement.services.ServiceScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideServiceSchedulerFactory implements Factory<ServiceScheduler> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideServiceSchedulerFactory(AndroidModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceScheduler get() {
    return provideServiceScheduler(module, contextProvider.get());
  }

  public static AndroidModule_ProvideServiceSchedulerFactory create(AndroidModule module,
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvideServiceSchedulerFactory(module, contextProvider);
  }

  /**
   * Callers that already hold a Context can use this directly and skip the provider.
   */
  public static ServiceScheduler provideServiceScheduler(AndroidModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideServiceScheduler(context));
  }
}
