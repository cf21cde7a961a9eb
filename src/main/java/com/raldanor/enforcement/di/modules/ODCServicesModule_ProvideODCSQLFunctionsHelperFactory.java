/*
 * Factory for the ODC SQLFunctionsHelper: get() pulls a SQLiteOpenHelper from the provider, then
 * the static method hands it to the module, which wraps it, and checks the result for null. The
 * provider is asked on every get(), and this class keeps no helper of its own.
 */
package com.raldanor.enforcement.di.modules;

import android.database.sqlite.SQLiteOpenHelper;

import com.raldanor.enforcement.Helpers.db.SQLFunctionsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ODCServicesModule_ProvideODCSQLFunctionsHelperFactory implements Factory<SQLFunctionsHelper> {
  private final ODCServicesModule module;

  /**
   * Supplies the SQLiteOpenHelper the module method requires; called only when get() runs.
   */
  private final Provider<SQLiteOpenHelper> helperProvider;

  public ODCServicesModule_ProvideODCSQLFunctionsHelperFactory(ODCServicesModule module,
      Provider<SQLiteOpenHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public SQLFunctionsHelper get() {
    return provideODCSQLFunctionsHelper(module, helperProvider.get());
  }

  public static ODCServicesModule_ProvideODCSQLFunctionsHelperFactory create(ODCServicesModule module,
      Provider<SQLiteOpenHelper> helperProvider) {
    return new ODCServicesModule_ProvideODCSQLFunctionsHelperFactory(module, helperProvider);
  }

  public static SQLFunctionsHelper provideODCSQLFunctionsHelper(ODCServicesModule instance,
      SQLiteOpenHelper helper) {
    return Preconditions.checkNotNullFromProvides(instance.provideODCSQLFunctionsHelper(helper));
  }
}
