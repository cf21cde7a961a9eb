/*
 * Supplies an LPRStartCitationHelper from the held AndroidModule, with no dependency beyond the
 * module and no caching in this class.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.lpr.helpers.LPRStartCitationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideStartCitationHelperFactory implements Factory<LPRStartCitationHelper> {
  private final AndroidModule module;

  public AndroidModule_ProvideStartCitationHelperFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public LPRStartCitationHelper get() {
    return provideStartCitationHelper(module);
  }

  public static AndroidModule_ProvideStartCitationHelperFactory create(AndroidModule module) {
    return new AndroidModule_ProvideStartCitationHelperFactory(module);
  }

  /**
   * The static form lets callers pass any module instance; a null helper from it becomes a
   * NullPointerException.
   */
  public static LPRStartCitationHelper provideStartCitationHelper(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStartCitationHelper());
  }
}
