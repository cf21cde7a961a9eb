/*
 * Members injector for TireChalkConfig: create wraps a provider of the ODC-qualified
 * SQLFunctionsHelper. injectMembers pulls a value from that provider and assigns it through the
 * static helper below.
 */
package com.raldanor.enforcement.data.objects.settings;

import com.raldanor.enforcement.Helpers.db.SQLFunctionsHelper;
import com.raldanor.enforcement.di.scopes.ODC;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the transient helper field that init needs. Gson does not set this field.
 */
public final class TireChalkConfig_MembersInjector implements MembersInjector<TireChalkConfig> {
  private final Provider<SQLFunctionsHelper> odcSQLFunctionsHelperProvider;

  public TireChalkConfig_MembersInjector(
      Provider<SQLFunctionsHelper> odcSQLFunctionsHelperProvider) {
    this.odcSQLFunctionsHelperProvider = odcSQLFunctionsHelperProvider;
  }

  public static MembersInjector<TireChalkConfig> create(
      Provider<SQLFunctionsHelper> odcSQLFunctionsHelperProvider) {
    return new TireChalkConfig_MembersInjector(odcSQLFunctionsHelperProvider);
  }

  @Override
  public void injectMembers(TireChalkConfig instance) {
    // The provider is asked again on every injection; whether each object receives the same helper
    // depends on that provider's scope.
    injectOdcSQLFunctionsHelper(instance, odcSQLFunctionsHelperProvider.get());
  }

  @ODC
  public static void injectOdcSQLFunctionsHelper(TireChalkConfig instance,
      SQLFunctionsHelper odcSQLFunctionsHelper) {
    // Direct field assignment is why the target field must stay non-private.
    instance.odcSQLFunctionsHelper = odcSQLFunctionsHelper;
  }
}
