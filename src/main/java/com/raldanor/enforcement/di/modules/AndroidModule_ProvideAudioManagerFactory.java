/*
 * Factory for AudioManager. get() hands off to the static helper, which calls the module's
 * provider method.
 */
package com.raldanor.enforcement.di.modules;

import android.media.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideAudioManagerFactory
    implements Factory<AudioManager> {
  private final AndroidModule module;

  public AndroidModule_ProvideAudioManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public AudioManager get() {
    return provideAudioManager(module);
  }

  public static AndroidModule_ProvideAudioManagerFactory create(AndroidModule module) {
    return new AndroidModule_ProvideAudioManagerFactory(module);
  }

  /**
   * The module's audio service lookup is null-checked, so a missing service throws instead of
   * being injected.
   */
  public static AudioManager provideAudioManager(AndroidModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideAudioManager());
  }
}
