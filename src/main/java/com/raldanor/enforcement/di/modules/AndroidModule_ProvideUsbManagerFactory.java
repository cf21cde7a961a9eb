/*
 * Supplies the UsbManager binding by calling AndroidModule.provideUsbManager through the static
 * helper. The factory stores only the module and keeps no instance, so each get() asks the module
 * again. A null result fails fast with a NullPointerException.
 */
package com.raldanor.enforcement.di.modules;

import android.hardware.usb.UsbManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideUsbManagerFactory implements Factory<UsbManager> {
  private final AndroidModule module;

  public AndroidModule_ProvideUsbManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public UsbManager get() {
    return provideUsbManager(module);
  }

  public static AndroidModule_ProvideUsbManagerFactory create(AndroidModule module) {
    return new AndroidModule_ProvideUsbManagerFactory(module);
  }

  public static UsbManager provideUsbManager(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUsbManager());
  }
}
