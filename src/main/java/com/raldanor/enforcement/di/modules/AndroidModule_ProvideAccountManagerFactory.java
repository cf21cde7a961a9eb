/*
 * Factory that supplies AccountManager by delegating get() to the static method below, which asks
 * the module each time.
 */
package com.raldanor.enforcement.di.modules;

import android.accounts.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideAccountManagerFactory
    implements Factory<AccountManager> {
  private final AndroidModule module;

  public AndroidModule_ProvideAccountManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public AccountManager get() {
    return provideAccountManager(module);
  }

  public static AndroidModule_ProvideAccountManagerFactory create(AndroidModule module) {
    return new AndroidModule_ProvideAccountManagerFactory(module);
  }

  /**
   * The account service returned by the module is null-checked here, so a missing service fails at
   * injection rather than later.
   */
  public static AccountManager provideAccountManager(AndroidModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideAccountManager());
  }
}
