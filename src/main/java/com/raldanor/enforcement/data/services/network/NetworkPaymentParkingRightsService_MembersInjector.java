/*
 * Sets the ODC-qualified SQLiteOpenHelper field of NetworkPaymentParkingRightsService from a
 * provider. injectMembers takes one helper from the provider and passes it to the static setter,
 * which writes the package-visible field directly.
 */
package com.raldanor.enforcement.data.services.network;

import android.database.sqlite.SQLiteOpenHelper;

import com.raldanor.enforcement.di.scopes.ODC;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkPaymentParkingRightsService_MembersInjector implements MembersInjector<NetworkPaymentParkingRightsService> {
  private final Provider<SQLiteOpenHelper> databaseHelperProvider;

  public NetworkPaymentParkingRightsService_MembersInjector(Provider<SQLiteOpenHelper> databaseHelperProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
  }

  public static MembersInjector<NetworkPaymentParkingRightsService> create(Provider<SQLiteOpenHelper> databaseHelperProvider) {  
    return new NetworkPaymentParkingRightsService_MembersInjector(databaseHelperProvider);
  }

  @Override
  public void injectMembers(NetworkPaymentParkingRightsService instance) {  
    injectDatabaseHelper(instance, databaseHelperProvider.get());
  }

  /**
   * The helper must be set before any request runs, because choosing how to encode a plate reads
   * the flex version through it.
   */
  @ODC
  public static void injectDatabaseHelper(NetworkPaymentParkingRightsService instance, SQLiteOpenHelper databaseHelper) {  
    instance.databaseHelper = databaseHelper;
  }
}
