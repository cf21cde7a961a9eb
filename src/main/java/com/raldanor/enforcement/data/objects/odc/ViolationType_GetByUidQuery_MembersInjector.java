/*
 * Dagger members injector that fills the public odcSQLFunctionsHelper field of
 * ViolationType.GetByUidQuery, which that class's constructor triggers through the application
 * component. injectMembers asks the provider for a value on every call, so whether instances share
 * one helper depends on the provider's scope. The static injectOdcSQLFunctionsHelper does the
 * plain field assignment and can be called directly with any helper.
 */
package com.raldanor.enforcement.data.objects.odc;

import com.raldanor.enforcement.Helpers.db.SQLFunctionsHelper;
import com.raldanor.enforcement.di.scopes.ODC;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class ViolationType_GetByUidQuery_MembersInjector implements MembersInjector<ViolationType.GetByUidQuery> {
    private final Provider<SQLFunctionsHelper> odcSQLFunctionsHelperProvider;

    public ViolationType_GetByUidQuery_MembersInjector(Provider<SQLFunctionsHelper> odcSQLFunctionsHelperProvider) {
        this.odcSQLFunctionsHelperProvider = odcSQLFunctionsHelperProvider;
    }

    public static MembersInjector<ViolationType.GetByUidQuery> create(Provider<SQLFunctionsHelper> odcSQLFunctionsHelperProvider) {
        return new ViolationType_GetByUidQuery_MembersInjector(odcSQLFunctionsHelperProvider);
    }

    @Override
    public void injectMembers(ViolationType.GetByUidQuery instance) {
        injectOdcSQLFunctionsHelper(instance, odcSQLFunctionsHelperProvider.get());
    }

    @ODC
    public static void injectOdcSQLFunctionsHelper(ViolationType.GetByUidQuery instance, SQLFunctionsHelper odcSQLFunctionsHelper) {
        instance.odcSQLFunctionsHelper = odcSQLFunctionsHelper;
    }
}
