/*
 * Supplies a Retrofit.Builder made by the module from a Gson instance: get() resolves Gson from
 * its Provider, then the static method hands that Gson to the module's provideRetrofitBuilder.
 */
package com.raldanor.enforcement.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServicesModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final NetworkServicesModule module;

  /**
   * Gson is held as a Provider, so it is resolved only when a builder is requested, not when the
   * factory is built.
   */
  private final Provider<Gson> gsonProvider;

  public NetworkServicesModule_ProvideRetrofitBuilderFactory(NetworkServicesModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Gson is resolved on every call, and the module then builds a new builder from it each time.
    return provideRetrofitBuilder(module, gsonProvider.get());
  }

  public static NetworkServicesModule_ProvideRetrofitBuilderFactory create(
      NetworkServicesModule module, Provider<Gson> gsonProvider) {
    return new NetworkServicesModule_ProvideRetrofitBuilderFactory(module, gsonProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(NetworkServicesModule instance,
      Gson gson) {
    // A null builder from the module triggers a NullPointerException here; the Gson argument is
    // passed through without its own check.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBuilder(gson));
  }
}
