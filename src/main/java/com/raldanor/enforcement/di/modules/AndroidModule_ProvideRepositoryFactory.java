/*
 * Supplies the IRepository implementation chosen by the AndroidModule, so injection sites see only
 * the interface type.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.lpr.dataflow.IRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideRepositoryFactory implements Factory<IRepository> {
  private final AndroidModule module;

  public AndroidModule_ProvideRepositoryFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public IRepository get() {
    return provideRepository(module);
  }

  public static AndroidModule_ProvideRepositoryFactory create(AndroidModule module) {
    return new AndroidModule_ProvideRepositoryFactory(module);
  }

  /**
   * Called from get on each request; a null repository from the module raises a
   * NullPointerException here.
   */
  public static IRepository provideRepository(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository());
  }
}
