/*
 * Dagger factory for ODCSQLFunctionsHelper. The get method pulls an open helper from the provider
 * on each call and hands it to newInstance. The create method wraps a provider so the component
 * graph can hold this factory.
 */
package com.raldanor.enforcement.Helpers.db;

import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ODCSQLFunctionsHelper_Factory implements Factory<ODCSQLFunctionsHelper> {
  private final Provider<SQLiteOpenHelper> dbHelperProvider;

  public ODCSQLFunctionsHelper_Factory(Provider<SQLiteOpenHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public ODCSQLFunctionsHelper get() {
    return newInstance(dbHelperProvider.get());
  }

  public static ODCSQLFunctionsHelper_Factory create(Provider<SQLiteOpenHelper> dbHelperProvider) {
    return new ODCSQLFunctionsHelper_Factory(dbHelperProvider);
  }

  public static ODCSQLFunctionsHelper newInstance(SQLiteOpenHelper dbHelper) {
    return new ODCSQLFunctionsHelper(dbHelper);
  }
}
