/*
 * Factory for CitationHelper. Each get() reaches the module's constructor call, because this class
 * caches nothing between calls.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.Helpers.CitationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideCitationHelperFactory
    implements Factory<CitationHelper> {
  private final AndroidModule module;

  public AndroidModule_ProvideCitationHelperFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public CitationHelper get() {
    return provideCitationHelper(module);
  }

  public static AndroidModule_ProvideCitationHelperFactory create(AndroidModule module) {
    return new AndroidModule_ProvideCitationHelperFactory(module);
  }

  /**
   * Null-checks the helper returned by the module before handing it back to get() or any other
   * caller.
   */
  public static CitationHelper provideCitationHelper(AndroidModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCitationHelper());
  }
}
