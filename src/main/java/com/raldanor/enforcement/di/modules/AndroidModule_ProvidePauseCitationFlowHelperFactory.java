/*
 * Supplies the PauseCitationFlowHelper built by the held AndroidModule; the factory needs no other
 * dependency, so get passes only the module to the static provider method.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvidePauseCitationFlowHelperFactory
    implements Factory<PauseCitationFlowHelper> {
  private final AndroidModule module;

  public AndroidModule_ProvidePauseCitationFlowHelperFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public PauseCitationFlowHelper get() {
    return providePauseCitationFlowHelper(module);
  }

  public static AndroidModule_ProvidePauseCitationFlowHelperFactory create(AndroidModule module) {
    return new AndroidModule_ProvidePauseCitationFlowHelperFactory(module);
  }

  /**
   * The module decides whether callers share one helper or get a new one each time, since nothing
   * is stored here.
   */
  public static PauseCitationFlowHelper providePauseCitationFlowHelper(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePauseCitationFlowHelper());
  }
}
