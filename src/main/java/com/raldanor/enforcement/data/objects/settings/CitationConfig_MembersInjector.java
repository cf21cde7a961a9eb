/*
 * Dagger MembersInjector for CitationConfig. It holds a provider for the ODC-qualified
 * SQLFunctionsHelper, and injectMembers passes one helper from it to the static
 * injectOdcSQLFunctionsHelper. That method assigns the package-visible field directly.
 */
package com.raldanor.enforcement.data.objects.settings;

import com.raldanor.enforcement.Helpers.db.SQLFunctionsHelper;
import com.raldanor.enforcement.di.scopes.ODC;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CitationConfig_MembersInjector implements MembersInjector<CitationConfig> {
  private final Provider<SQLFunctionsHelper> odcSQLFunctionsHelperProvider;

  public CitationConfig_MembersInjector(
      Provider<SQLFunctionsHelper> odcSQLFunctionsHelperProvider) {
    this.odcSQLFunctionsHelperProvider = odcSQLFunctionsHelperProvider;
  }

  public static MembersInjector<CitationConfig> create(
      Provider<SQLFunctionsHelper> odcSQLFunctionsHelperProvider) {
    return new CitationConfig_MembersInjector(odcSQLFunctionsHelperProvider);
  }

  @Override
  public void injectMembers(CitationConfig instance) {
    // The provider is asked each time, so each injected instance gets whatever helper the provider
    // returns at that moment.
    injectOdcSQLFunctionsHelper(instance, odcSQLFunctionsHelperProvider.get());
  }

  @ODC
  public static void injectOdcSQLFunctionsHelper(CitationConfig instance,
      SQLFunctionsHelper odcSQLFunctionsHelper) {
    instance.odcSQLFunctionsHelper = odcSQLFunctionsHelper;
  }
}
