/*
 * Factory for the Gson binding; every get() builds a new Gson with the module's field exclusion,
 * Date adapter and null-serialization settings, and Dagger's null check guards the result.
 */
package com.raldanor.enforcement.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkServicesModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetworkServicesModule module;

  public NetworkServicesModule_ProvideGsonFactory(NetworkServicesModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static NetworkServicesModule_ProvideGsonFactory create(NetworkServicesModule module) {
    return new NetworkServicesModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(NetworkServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
