/*
 * Dagger members injector for LprODCSettings. injectMembers fetches a SQLiteOpenHelper from the
 * provider and assigns it to the instance's databaseHelper field. The static create and
 * injectDatabaseHelper methods also let a helper be supplied directly.
 */
package com.raldanor.enforcement.Settings;

import android.database.sqlite.SQLiteOpenHelper;

import com.raldanor.enforcement.di.scopes.ODC;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LprODCSettings_MembersInjector implements MembersInjector<LprODCSettings> {
  private final Provider<SQLiteOpenHelper> databaseHelperProvider;

  public LprODCSettings_MembersInjector(Provider<SQLiteOpenHelper> databaseHelperProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
  }

  public static MembersInjector<LprODCSettings> create(
      Provider<SQLiteOpenHelper> databaseHelperProvider) {
    return new LprODCSettings_MembersInjector(databaseHelperProvider);
  }

  @Override
  public void injectMembers(LprODCSettings instance) {
    // Calls provider.get() on each injection, so the provider's binding decides whether instances
    // share one helper.
    injectDatabaseHelper(instance, databaseHelperProvider.get());
  }

  @ODC
  public static void injectDatabaseHelper(
      LprODCSettings instance, SQLiteOpenHelper databaseHelper) {
    instance.databaseHelper = databaseHelper;
  }
}
