/*
 * Builds the local SQLFunctionsHelper from a SQLiteOpenHelper. get() first asks dbHelperProvider
 * for the helper, then passes it with the module to the static method, which calls
 * provideLocalSQLFunctionsHelper and rejects a null with a NullPointerException. The provider is
 * held rather than resolved at construction, so the database helper is looked up only when a SQL
 * helper is requested.
 */
package com.raldanor.enforcement.di.modules;

import android.database.sqlite.SQLiteOpenHelper;

import com.raldanor.enforcement.Helpers.db.SQLFunctionsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalServicesModule_ProvideLocalSQLFunctionsHelperFactory
    implements Factory<SQLFunctionsHelper> {
  private final LocalServicesModule module;

  private final Provider<SQLiteOpenHelper> dbHelperProvider;

  public LocalServicesModule_ProvideLocalSQLFunctionsHelperFactory(LocalServicesModule module,
      Provider<SQLiteOpenHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public SQLFunctionsHelper get() {
    // The open-helper provider is read before the module is called, so a failure while obtaining
    // the database helper surfaces here before any SQL helper is created.
    return provideLocalSQLFunctionsHelper(module, dbHelperProvider.get());
  }

  public static LocalServicesModule_ProvideLocalSQLFunctionsHelperFactory create(
      LocalServicesModule module, Provider<SQLiteOpenHelper> dbHelperProvider) {
    return new LocalServicesModule_ProvideLocalSQLFunctionsHelperFactory(module, dbHelperProvider);
  }

  public static SQLFunctionsHelper provideLocalSQLFunctionsHelper(LocalServicesModule instance,
      SQLiteOpenHelper dbHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalSQLFunctionsHelper(dbHelper));
  }
}
