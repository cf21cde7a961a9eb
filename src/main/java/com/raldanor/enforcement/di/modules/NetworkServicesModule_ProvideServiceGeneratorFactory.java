/*
 * Exposes the module's provideServiceGenerator method as a Factory of ServiceGenerator, through
 * get() on an instance or through the static method given a module.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.http.ServiceGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkServicesModule_ProvideServiceGeneratorFactory implements Factory<ServiceGenerator> {
  private final NetworkServicesModule module;

  public NetworkServicesModule_ProvideServiceGeneratorFactory(NetworkServicesModule module) {
    this.module = module;
  }

  @Override
  public ServiceGenerator get() {
    // Each call delegates again, since this class keeps no generator instance.
    return provideServiceGenerator(module);
  }

  public static NetworkServicesModule_ProvideServiceGeneratorFactory create(
      NetworkServicesModule module) {
    return new NetworkServicesModule_ProvideServiceGeneratorFactory(module);
  }

  public static ServiceGenerator provideServiceGenerator(NetworkServicesModule instance) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceGenerator());
  }
}
