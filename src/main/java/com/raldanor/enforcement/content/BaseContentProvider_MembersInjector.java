/*
 * Sets the ODC-qualified SQLiteOpenHelper on a BaseContentProvider. injectMembers asks the
 * Provider for a value on each call and passes it to the static setter, which subclass injectors
 * also call to fill the inherited field.
 */
package com.raldanor.enforcement.content;

import android.database.sqlite.SQLiteOpenHelper;

import com.raldanor.enforcement.di.scopes.ODC;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseContentProvider_MembersInjector implements MembersInjector<BaseContentProvider> {
  private final Provider<SQLiteOpenHelper> databaseHelperProvider;

  public BaseContentProvider_MembersInjector(Provider<SQLiteOpenHelper> databaseHelperProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
  }

  public static MembersInjector<BaseContentProvider> create(
      Provider<SQLiteOpenHelper> databaseHelperProvider) {
    return new BaseContentProvider_MembersInjector(databaseHelperProvider);
  }

  @Override
  public void injectMembers(BaseContentProvider instance) {
    injectDatabaseHelper(instance, databaseHelperProvider.get());
  }

  @ODC
  public static void injectDatabaseHelper(
      BaseContentProvider instance, SQLiteOpenHelper databaseHelper) {
    // Assigns the package-private field directly, which only works from within the same package.
    instance.databaseHelper = databaseHelper;
  }
}
