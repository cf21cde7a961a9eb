/*
 * Dagger MembersInjector that fills FilterQuery's odcSQLFunctionsHelper field from a provider.
 * create wraps the provider, and injectMembers asks it for a value on each call, so every injected
 * instance gets whatever the provider hands out at that moment. The static setter lets the same
 * assignment be made without an injector instance.
 */
package com.raldanor.enforcement.data.database;

import com.raldanor.enforcement.Helpers.db.SQLFunctionsHelper;
import com.raldanor.enforcement.di.scopes.ODC;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterQuery_MembersInjector implements MembersInjector<FilterQuery> {
  private final Provider<SQLFunctionsHelper> odcSQLFunctionsHelperProvider;

  public FilterQuery_MembersInjector(Provider<SQLFunctionsHelper> odcSQLFunctionsHelperProvider) {
    this.odcSQLFunctionsHelperProvider = odcSQLFunctionsHelperProvider;
  }

  public static MembersInjector<FilterQuery> create(Provider<SQLFunctionsHelper> odcSQLFunctionsHelperProvider) {
    return new FilterQuery_MembersInjector(odcSQLFunctionsHelperProvider);
  }

  @Override
  public void injectMembers(FilterQuery instance) {
    injectOdcSQLFunctionsHelper(instance, odcSQLFunctionsHelperProvider.get());
  }

  @ODC
  public static void injectOdcSQLFunctionsHelper(FilterQuery instance, SQLFunctionsHelper odcSQLFunctionsHelper) {
    // The field is assigned directly, which needs it to be visible from this class; making it
    // private would break this line.
    instance.odcSQLFunctionsHelper = odcSQLFunctionsHelper;
  }
}
