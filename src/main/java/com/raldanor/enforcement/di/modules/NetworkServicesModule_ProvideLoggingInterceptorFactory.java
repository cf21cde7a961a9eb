/*
 * Dagger factory for HttpLoggingInterceptor: get() delegates through the static
 * provideLoggingInterceptor to the module method, which builds an interceptor at BASIC level.
 */
package com.raldanor.enforcement.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Supplies the BASIC-level HttpLoggingInterceptor. Every get() calls the module method again, and
 * this class does no caching.
 */
public final class NetworkServicesModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkServicesModule module;

  public NetworkServicesModule_ProvideLoggingInterceptorFactory(NetworkServicesModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor(module);
  }

  public static NetworkServicesModule_ProvideLoggingInterceptorFactory create(
      NetworkServicesModule module) {
    return new NetworkServicesModule_ProvideLoggingInterceptorFactory(module);
  }

  /**
   * Callable without a factory instance; Preconditions.checkNotNullFromProvides throws
   * NullPointerException on null and otherwise returns the interceptor unchanged.
   */
  public static HttpLoggingInterceptor provideLoggingInterceptor(NetworkServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
  }
}
