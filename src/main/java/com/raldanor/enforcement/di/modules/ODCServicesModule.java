/*
 * Dagger module that binds the app's service interfaces to their ODC implementations, each under
 * the @ODC qualifier and @Singleton scope, so a component built with it hands one shared instance
 * per binding to any injection point that asks for the @ODC version. Every method but the last
 * takes no inputs and calls a no-argument constructor; the SQL helper binding is the one that
 * needs another binding, an @ODC SQLiteOpenHelper, to be present in the same graph.
 */
package com.raldanor.enforcement.di.modules;

import android.database.sqlite.SQLiteOpenHelper;

import com.raldanor.enforcement.Helpers.db.ODCSQLFunctionsHelper;
import com.raldanor.enforcement.Helpers.db.SQLFunctionsHelper;
import com.raldanor.enforcement.data.services.AuthenticationService;
import com.raldanor.enforcement.data.services.CitationService;
import com.raldanor.enforcement.data.services.EventsService;
import com.raldanor.enforcement.data.services.NotificationsService;
import com.raldanor.enforcement.data.services.PermitNotificationsService;
import com.raldanor.enforcement.data.services.PermitsByNumberService;
import com.raldanor.enforcement.data.services.PermitsByVehicleUidService;
import com.raldanor.enforcement.data.services.VehicleByPermitService;
import com.raldanor.enforcement.data.services.VehiclesByPlateService;
import com.raldanor.enforcement.data.services.odc.ODCAuthenticationService;
import com.raldanor.enforcement.data.services.odc.ODCCitationService;
import com.raldanor.enforcement.data.services.odc.ODCEventsService;
import com.raldanor.enforcement.data.services.odc.ODCNotificationsService;
import com.raldanor.enforcement.data.services.odc.ODCPermitNotificationsService;
import com.raldanor.enforcement.data.services.odc.ODCPermitsByNumberService;
import com.raldanor.enforcement.data.services.odc.ODCPermitsByVehicleService;
import com.raldanor.enforcement.data.services.odc.ODCUserAccountByUIDService;
import com.raldanor.enforcement.data.services.odc.ODCVehiclesByPermitNumberService;
import com.raldanor.enforcement.data.services.odc.ODCVehiclesByPlateService;
import com.raldanor.enforcement.di.scopes.ODC;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ODCServicesModule {
    @ODC
    @Provides
    @Singleton
    AuthenticationService provideOdcAuthenticationService() {
        return new ODCAuthenticationService();
    }

    @ODC
    @Provides
    @Singleton
    CitationService provideOdcCitationService() {
        return new ODCCitationService();
    }

    @ODC
    @Provides
    @Singleton
    EventsService provideOdcEventsService() {
        return new ODCEventsService();
    }

    @ODC
    @Provides
    @Singleton
    NotificationsService provideOdcNotificationsService() {
        return new ODCNotificationsService();
    }

    @ODC
    @Provides
    @Singleton
    PermitNotificationsService provideOdcPermitNotificationsService() {
        return new ODCPermitNotificationsService();
    }

    /**
     * The implementation class name differs from the interface's: ODCPermitsByVehicleService is
     * bound as PermitsByVehicleUidService.
     */
    @ODC
    @Provides
    @Singleton
    PermitsByVehicleUidService provideOdcByVehicleUidService() {
        return new ODCPermitsByVehicleService();
    }

    @ODC
    @Provides
    @Singleton
    public PermitsByNumberService provideOdcByNumberService() {
        return new ODCPermitsByNumberService();
    }

    @ODC
    @Provides
    @Singleton
    public VehicleByPermitService provideOdcVehiclesByPermitNumberService() {
        return new ODCVehiclesByPermitNumberService();
    }

    @ODC
    @Provides
    @Singleton
    VehiclesByPlateService provideOdcVehiclesByPlateService() {
        return new ODCVehiclesByPlateService();
    }

    @ODC
    @Provides
    @Singleton
    ODCUserAccountByUIDService provideOdcUserAccountByUIDService() {
        return new ODCUserAccountByUIDService();
    }

    @ODC
    @Provides
    @Singleton
    SQLFunctionsHelper provideODCSQLFunctionsHelper(@ODC SQLiteOpenHelper helper) {
        return new ODCSQLFunctionsHelper(helper);
    }
}
