/*
 * Dagger factory for LocalSQLFunctionsHelper. The get method pulls an open helper from the
 * provider on each call and hands it to newInstance. The create method wraps a provider so the
 * component graph can hold this factory.
 */
package com.raldanor.enforcement.Helpers.db;

import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalSQLFunctionsHelper_Factory implements Factory<LocalSQLFunctionsHelper> {
  private final Provider<SQLiteOpenHelper> dbHelperProvider;

  public LocalSQLFunctionsHelper_Factory(Provider<SQLiteOpenHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public LocalSQLFunctionsHelper get() {
    return newInstance(dbHelperProvider.get());
  }

  public static LocalSQLFunctionsHelper_Factory create(Provider<SQLiteOpenHelper> dbHelperProvider) {
    return new LocalSQLFunctionsHelper_Factory(dbHelperProvider);
  }

  public static LocalSQLFunctionsHelper newInstance(SQLiteOpenHelper dbHelper) {
    return new LocalSQLFunctionsHelper(dbHelper);
  }
}
