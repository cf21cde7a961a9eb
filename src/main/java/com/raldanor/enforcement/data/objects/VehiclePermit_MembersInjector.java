/*
 * Sets the `odcSQLFunctionsHelper` field on a VehiclePermit. `injectMembers` asks the provider for
 * a value on each call and hands it to the static setter. The setter can also be called directly
 * with any helper instance.
 */
package com.raldanor.enforcement.data.objects;

import com.raldanor.enforcement.Helpers.db.SQLFunctionsHelper;
import com.raldanor.enforcement.di.scopes.ODC;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehiclePermit_MembersInjector implements MembersInjector<VehiclePermit> {
    private final Provider<SQLFunctionsHelper> odcSQLFunctionsHelperProvider;

    public VehiclePermit_MembersInjector(Provider<SQLFunctionsHelper> odcSQLFunctionsHelperProvider) {
        this.odcSQLFunctionsHelperProvider = odcSQLFunctionsHelperProvider;
    }

    public static MembersInjector<VehiclePermit> create(Provider<SQLFunctionsHelper> odcSQLFunctionsHelperProvider) {
        return new VehiclePermit_MembersInjector(odcSQLFunctionsHelperProvider);
    }

    @Override
    public void injectMembers(VehiclePermit instance) {
        injectOdcSQLFunctionsHelper(instance, odcSQLFunctionsHelperProvider.get());
    }

    @ODC
    public static void injectOdcSQLFunctionsHelper(VehiclePermit instance, SQLFunctionsHelper odcSQLFunctionsHelper) {
        instance.odcSQLFunctionsHelper = odcSQLFunctionsHelper;
    }
}
