/*
 * Dagger members injector that sets the public odcSQLFunctionsHelper field on
 * Location.GetByUidQuery. create wraps a provider. injectMembers obtains a helper from that
 * provider and hands it to the static inject method, which does the field assignment.
 */
package com.raldanor.enforcement.data.objects.odc;

import com.raldanor.enforcement.Helpers.db.SQLFunctionsHelper;
import com.raldanor.enforcement.di.scopes.ODC;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Location_GetByUidQuery_MembersInjector implements MembersInjector<Location.GetByUidQuery> {
  private final Provider<SQLFunctionsHelper> odcSQLFunctionsHelperProvider;

  public Location_GetByUidQuery_MembersInjector(Provider<SQLFunctionsHelper> odcSQLFunctionsHelperProvider) {  
    this.odcSQLFunctionsHelperProvider = odcSQLFunctionsHelperProvider;
  }

  public static MembersInjector<Location.GetByUidQuery> create(Provider<SQLFunctionsHelper> odcSQLFunctionsHelperProvider) {  
      return new Location_GetByUidQuery_MembersInjector(odcSQLFunctionsHelperProvider);
  }

  @Override
  public void injectMembers(Location.GetByUidQuery instance) {  
    // The provider is asked on every injection, so the provider's scope decides whether instances
    // share one helper.
    injectOdcSQLFunctionsHelper(instance, odcSQLFunctionsHelperProvider.get());
  }

  @ODC
  public static void injectOdcSQLFunctionsHelper(Location.GetByUidQuery instance, SQLFunctionsHelper odcSQLFunctionsHelper) {
    instance.odcSQLFunctionsHelper = odcSQLFunctionsHelper;
  }
}
