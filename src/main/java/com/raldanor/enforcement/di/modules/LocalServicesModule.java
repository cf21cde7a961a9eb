/*
 * Binds each data-service interface listed here to a local implementation, building it from
 * injected collaborators such as the EventBus, preference stores or a SQLite helper. Every binding
 * carries the @Local marker and @Singleton, so within one component each interface is built once
 * and then shared. The factory classes next to this module call these methods. Several services
 * take no arguments, while the SQL helper depends on an @Local-marked SQLiteOpenHelper being bound
 * elsewhere in the graph.
 */
package com.raldanor.enforcement.di.modules;

import android.database.sqlite.SQLiteOpenHelper;

import com.raldanor.enforcement.Helpers.db.LocalSQLFunctionsHelper;
import com.raldanor.enforcement.Helpers.db.SQLFunctionsHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.data.services.CitationPublishService;
import com.raldanor.enforcement.data.services.HitByIdService;
import com.raldanor.enforcement.data.services.HitsByCustomerService;
import com.raldanor.enforcement.data.services.HitsZonesByCustomerIdService;
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.data.services.PublishFacilityStallCountService;
import com.raldanor.enforcement.data.services.PublishGPSLogService;
import com.raldanor.enforcement.data.services.PublishTireChalkService;
import com.raldanor.enforcement.data.services.TireChalkRetrieveService;
import com.raldanor.enforcement.data.services.UpdateHitService;
import com.raldanor.enforcement.data.services.UpdateHitsService;
import com.raldanor.enforcement.data.services.local.LocalHitByIdService;
import com.raldanor.enforcement.data.services.local.LocalHitsByCustomerService;
import com.raldanor.enforcement.data.services.local.LocalHitsZonesService;
import com.raldanor.enforcement.data.services.local.LocalPublishCitationService;
import com.raldanor.enforcement.data.services.local.LocalPublishTireChalkService;
import com.raldanor.enforcement.data.services.local.LocalTireChalkRetrieveService;
import com.raldanor.enforcement.data.services.local.LocalUpdateHitService;
import com.raldanor.enforcement.data.services.local.LocalUpdateHitsService;
import com.raldanor.enforcement.data.services.local.PublishActivityLogServiceLocal;
import com.raldanor.enforcement.data.services.local.PublishFacilityStallCountServiceLocal;
import com.raldanor.enforcement.data.services.local.PublishGPSLogServiceLocal;
import com.raldanor.enforcement.di.scopes.Local;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.messages.EventBusStorage;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * The provider methods are package-private instance methods, so every factory must be given a
 * LocalServicesModule instance to call them.
 */
@dagger.Module
public class LocalServicesModule {
    /**
     * Needs both the EventBus and AccountUserPreferences bindings, and the graph cannot resolve
     * this service if either is missing.
     */
    @Local
    @Provides @Singleton
    PublishActivityLogService providePublishActivityLogServiceLocal(EventBus bus, AccountUserPreferences preferences) {
        return new PublishActivityLogServiceLocal(bus, preferences);
    }

    @Local
    @Provides @Singleton
    PublishFacilityStallCountService providePublishFacilityStallCountServiceLocal(EventBus bus) {
        return new PublishFacilityStallCountServiceLocal(bus);
    }

    @Local
    @Provides @Singleton
    PublishGPSLogService providePublishGPSLogServiceLocal(EventBus bus) {
        return new PublishGPSLogServiceLocal(bus);
    }

    @Local
    @Provides @Singleton
    PublishTireChalkService providePublishTireChalkServiceLocal(EventBusStorage storage, CitationPreferences citationPreferences) {
            return new LocalPublishTireChalkService(citationPreferences);
    }

    @Local
    @Provides @Singleton
    CitationPublishService citationPublishService(EventBus bus) {
        return new LocalPublishCitationService(bus);
    }


    /**
     * Passes the citation preferences first and the tire chalk preferences second, matching the
     * constructor's parameter order.
     */
    @Local
    @Provides @Singleton
    TireChalkRetrieveService tireChalkRetrieveService(CitationPreferences citationPreferences, TireChalkPreferences tireChalkPreferences) {
        return new LocalTireChalkRetrieveService(citationPreferences, tireChalkPreferences);
    }

    @Local
    @Provides @Singleton
    HitsZonesByCustomerIdService localHitsZonesByCustomerIdService() {
        return new LocalHitsZonesService();
    }

    @Local
    @Provides @Singleton
    HitsByCustomerService localHitsByCustomerService() {
        return new LocalHitsByCustomerService();
    }

    @Local
    @Provides @Singleton
    HitByIdService localHitByIdService() {
        return new LocalHitByIdService();
    }

    @Local
    @Provides @Singleton
    UpdateHitsService localUpdateHitsService() {
        return new LocalUpdateHitsService();
    }

    @Local
    @Provides @Singleton
    UpdateHitService localUpdateHitService() {
        return new LocalUpdateHitService();
    }

    @Local
    @Provides @Singleton
    SQLFunctionsHelper provideLocalSQLFunctionsHelper(@Local SQLiteOpenHelper dbHelper) {
        return new LocalSQLFunctionsHelper(dbHelper);
    }
}
