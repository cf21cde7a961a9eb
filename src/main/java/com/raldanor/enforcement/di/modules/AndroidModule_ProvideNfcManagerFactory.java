/*
 * Supplies the NfcManager obtained from the held AndroidModule, delegating each get call and
 * turning a null module result into a NullPointerException.
 */
package com.raldanor.enforcement.di.modules;

import android.nfc.NfcManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideNfcManagerFactory implements Factory<NfcManager> {
  private final AndroidModule module;

  public AndroidModule_ProvideNfcManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public NfcManager get() {
    return provideNfcManager(module);
  }

  /**
   * Equivalent to calling the constructor; only the module reference is captured.
   */
  public static AndroidModule_ProvideNfcManagerFactory create(AndroidModule module) {
    return new AndroidModule_ProvideNfcManagerFactory(module);
  }

  public static NfcManager provideNfcManager(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNfcManager());
  }
}
