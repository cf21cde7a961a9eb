/*
 * Dagger members injector that fills ODCCitations' databaseHelper field from a provider. create
 * builds the injector, and injectMembers pulls a helper from the provider and passes it to the
 * static setter.
 */
package com.raldanor.enforcement.ODC;

import android.database.sqlite.SQLiteOpenHelper;

import com.raldanor.enforcement.di.scopes.ODC;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ODCCitations_MembersInjector implements MembersInjector<ODCCitations> {
  private final Provider<SQLiteOpenHelper> databaseHelperProvider;

  public ODCCitations_MembersInjector(Provider<SQLiteOpenHelper> databaseHelperProvider) {  
    this.databaseHelperProvider = databaseHelperProvider;
  }

  public static MembersInjector<ODCCitations> create(Provider<SQLiteOpenHelper> databaseHelperProvider) {  
      return new ODCCitations_MembersInjector(databaseHelperProvider);
  }

  @Override
  public void injectMembers(ODCCitations instance) {  
    // The provider is asked on every injection, so whether instances share one helper depends on
    // its scoping.
    injectDatabaseHelper(instance, databaseHelperProvider.get());
  }

  @ODC
  public static void injectDatabaseHelper(ODCCitations instance, SQLiteOpenHelper databaseHelper) {
    // Direct assignment works because the field is package-private and this class shares its
    // package.
    instance.databaseHelper = databaseHelper;
  }
}
