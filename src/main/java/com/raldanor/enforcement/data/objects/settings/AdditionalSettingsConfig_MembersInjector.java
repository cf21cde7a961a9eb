/*
 * Dagger MembersInjector that fills the ODC-qualified SQLFunctionsHelper field of an
 * AdditionalSettingsConfig. injectMembers fetches a helper from the provider and hands it to the
 * static injectOdcSQLFunctionsHelper, which writes the field directly. That direct write is why
 * the field cannot be private.
 */
package com.raldanor.enforcement.data.objects.settings;

import com.raldanor.enforcement.Helpers.db.SQLFunctionsHelper;
import com.raldanor.enforcement.di.scopes.ODC;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdditionalSettingsConfig_MembersInjector implements MembersInjector<AdditionalSettingsConfig> {
  private final Provider<SQLFunctionsHelper> odcSQLFunctionsHelperProvider;

  public AdditionalSettingsConfig_MembersInjector(
      Provider<SQLFunctionsHelper> odcSQLFunctionsHelperProvider) {
    this.odcSQLFunctionsHelperProvider = odcSQLFunctionsHelperProvider;
  }

  public static MembersInjector<AdditionalSettingsConfig> create(
      Provider<SQLFunctionsHelper> odcSQLFunctionsHelperProvider) {
    return new AdditionalSettingsConfig_MembersInjector(odcSQLFunctionsHelperProvider);
  }

  @Override
  public void injectMembers(AdditionalSettingsConfig instance) {
    // The provider is asked on every call; whether it hands back a new helper or a shared one
    // depends on how it is scoped.
    injectOdcSQLFunctionsHelper(instance, odcSQLFunctionsHelperProvider.get());
  }

  @ODC
  public static void injectOdcSQLFunctionsHelper(AdditionalSettingsConfig instance,
      SQLFunctionsHelper odcSQLFunctionsHelper) {
    instance.odcSQLFunctionsHelper = odcSQLFunctionsHelper;
  }
}
