/*
 * Supplies BluetoothHelper through the module's provideBluetuthHelper method. The factory itself
 * keeps no instance, so every get() builds a new helper.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.Helpers.BluetoothHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideBluetuthHelperFactory
    implements Factory<BluetoothHelper> {
  private final AndroidModule module;

  public AndroidModule_ProvideBluetuthHelperFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public BluetoothHelper get() {
    return provideBluetuthHelper(module);
  }

  public static AndroidModule_ProvideBluetuthHelperFactory create(AndroidModule module) {
    return new AndroidModule_ProvideBluetuthHelperFactory(module);
  }

  /**
   * Delegates to the module, which constructs the helper, then null-checks the result with
   * checkNotNullFromProvides.
   */
  public static BluetoothHelper provideBluetuthHelper(AndroidModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideBluetuthHelper());
  }
}
