package com.raldanor.enforcement.di.components;

import com.google.gson.Gson;
import com.raldanor.enforcement.AppWidget;
import com.raldanor.enforcement.AppWidget_MembersInjector;
import com.raldanor.enforcement.Helpers.CitationHelper;
import com.raldanor.enforcement.Helpers.DialogActions;
import com.raldanor.enforcement.Helpers.GPSHelper;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.Helpers.db.LocalDatabaseHelper;
import com.raldanor.enforcement.Helpers.db.ODCDatabaseHelper;
import com.raldanor.enforcement.Helpers.db.SQLFunctionsHelper;
import com.raldanor.enforcement.Helpers.global_provider.ObjectsProvider;
import com.raldanor.enforcement.Helpers.global_provider.ObjectsProvider_MembersInjector;
import com.raldanor.enforcement.Helpers.visitor.CitationPrintVisitor;
import com.raldanor.enforcement.Helpers.visitor.CitationPrintVisitor_MembersInjector;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.BasePreferences;
import com.raldanor.enforcement.Settings.BasePreferences_MembersInjector;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.DetectedViolationsPreferences;
import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.database.FilterQuery;
import com.raldanor.enforcement.data.database.FilterQuery_MembersInjector;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.http.ServiceGenerator_MembersInjector;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.data.managers.interfaces.CrossCheckManager;
import com.raldanor.enforcement.data.objects.VehiclePermit;
import com.raldanor.enforcement.data.objects.VehiclePermit_MembersInjector;
import com.raldanor.enforcement.data.objects.http.CitationGson;
import com.raldanor.enforcement.data.objects.http.CitationGson_MembersInjector;
import com.raldanor.enforcement.data.objects.local.FacilityStallCount;
import com.raldanor.enforcement.data.objects.odc.Entity;
import com.raldanor.enforcement.data.objects.odc.Location;
import com.raldanor.enforcement.data.objects.odc.Location_GetByUidQuery_MembersInjector;
import com.raldanor.enforcement.data.objects.odc.ViolationType;
import com.raldanor.enforcement.data.objects.odc.ViolationType_GetByUidQuery_MembersInjector;
import com.raldanor.enforcement.data.objects.settings.AdditionalSettingsConfig;
import com.raldanor.enforcement.data.objects.settings.AdditionalSettingsConfig_MembersInjector;
import com.raldanor.enforcement.data.objects.settings.CitationConfig;
import com.raldanor.enforcement.data.objects.settings.CitationConfig_MembersInjector;
import com.raldanor.enforcement.data.objects.settings.TireChalkConfig;
import com.raldanor.enforcement.data.objects.settings.TireChalkConfig_MembersInjector;
import com.raldanor.enforcement.data.services.CitationService;
import com.raldanor.enforcement.data.services.CreateHitsService;
import com.raldanor.enforcement.data.services.HitByIdService;
import com.raldanor.enforcement.data.services.HitsByCustomerService;
import com.raldanor.enforcement.data.services.HitsZonesByCustomerIdService;
import com.raldanor.enforcement.data.services.NotificationsService;
import com.raldanor.enforcement.data.services.PeoLocationsService;
import com.raldanor.enforcement.data.services.PermitNotificationsService;
import com.raldanor.enforcement.data.services.PermitsByVehicleUidService;
import com.raldanor.enforcement.data.services.UpdateHitService;
import com.raldanor.enforcement.data.services.UpdateHitsService;
import com.raldanor.enforcement.data.services.VehiclesByPlateService;
import com.raldanor.enforcement.data.services.network.NetworkErroredCitationPublishService;
import com.raldanor.enforcement.data.services.network.NetworkOAuth2AuthenticationService;
import com.raldanor.enforcement.data.services.odc.ODCUserAccountByUIDService;
import com.raldanor.enforcement.data.services.offlinable.OfflinableAuthenticationService;
import com.raldanor.enforcement.data.services.offlinable.OfflinableCitationService;
import com.raldanor.enforcement.data.services.offlinable.OfflinableEventsService;
import com.raldanor.enforcement.data.services.offlinable.OfflinableNotificationsService;
import com.raldanor.enforcement.data.services.offlinable.OfflinablePermitNotificationsService;
import com.raldanor.enforcement.data.services.offlinable.OfflinablePermitsByNumberService;
import com.raldanor.enforcement.data.services.offlinable.OfflinablePermitsByVehicleUidService;
import com.raldanor.enforcement.data.services.offlinable.OfflinableVehiclesByPermitNumberService;
import com.raldanor.enforcement.data.services.offlinable.OfflinableVehiclesByPlateService;
import com.raldanor.enforcement.di.modules.AndroidModule;
import com.raldanor.enforcement.di.modules.LocalServicesModule;
import com.raldanor.enforcement.di.modules.ManagersModule;
import com.raldanor.enforcement.di.modules.NetworkServicesModule;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideVehicleParkingRightsServiceFactory;
import com.raldanor.enforcement.di.modules.ODCServicesModule;
import com.raldanor.enforcement.di.modules.PreferencesModule;
import com.raldanor.enforcement.di.modules.PrintingModule;
import com.raldanor.enforcement.di.modules.ServicesModule;
import com.raldanor.enforcement.lpr.dataflow.IRepository;
import com.raldanor.enforcement.lpr.dataflow.Repository;
import com.raldanor.enforcement.lpr.dataflow.Repository_MembersInjector;
import com.raldanor.enforcement.lpr.helpers.LPRStartCitationHelper;
import com.raldanor.enforcement.lpr.helpers.LPRStartCitationHelper_MembersInjector;
import com.raldanor.enforcement.lpr.helpers.MultiplePlateDialogHelper;
import com.raldanor.enforcement.lpr.helpers.MultiplePlateDialogHelper_MembersInjector;
import com.raldanor.enforcement.messages.ActivityTaskMessage;
import com.raldanor.enforcement.messages.ActivityTaskMessage_CancelCitationIfNeedTask_MembersInjector;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.services.intent_services.LocalDataCleanWorker;
import com.raldanor.enforcement.services.intent_services.LocalDataCleanWorker_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Fills the dependencies of the types AppComponent lists by handing values to each type's
 * MembersInjector. Every injection calls get() on the Provider fields afresh, so whether two
 * targets share one instance is up to each provider, not this class.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<AccountUserPreferences> provideAccountUserSettingsProvider;
    private Provider<AdditionalPreferences> provideAdditionalPreferencesProvider;
    private Provider<NavigationHelper> provideNavigationHelperProvider;
    private Provider<QueryResolver> provideQueryResolverProvider;
    private Provider<IRepository> provideRepositoryProvider;
    private Provider<PauseCitationFlowHelper> providePauseCitationFlowHelperProvider;
    private Provider<LPRStartCitationHelper> provideStartCitationHelperProvider;
    private Provider<SQLFunctionsHelper> provideODCSQLFunctionsHelperProvider;
    private Provider<Gson> provideGsonProvider;
    private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;
    private Provider<VehiclesByPlateService> provideVehiclesServiceByPlateProvider;
    private Provider<PermitsByVehicleUidService> provideNetworkPermitsByVehicleUidServiceProvider2;
    private Provider<PermitNotificationsService> providePermitNotificationsServiceProvider;
    private Provider<ODCUserAccountByUIDService> provideOdcUserAccountByUIDServiceProvider;
    private Provider<HitsByCustomerService> provideHitsByCustomerServiceProvider;
    private Provider<HitByIdService> provideHitByIdServiceProvider;
    private Provider<UpdateHitsService> provideUpdateHitsServiceProvider;
    private Provider<UpdateHitService> provideUpdateHitServiceProvider;
    private Provider<HitsZonesByCustomerIdService> provideHitsZonesByCustomerIdServiceProvider;
    private Provider<CreateHitsService> provideNetworkCreateHitsServiceProvider;
    private Provider<PeoLocationsService> provideNetworkPeoLocationsServiceProvider;
    private Provider<NotificationsService> provideNotificationsServiceProvider;
    private Provider<CitationService> provideCitationServiceProvider;
    private Provider<CitationPreferences> provideCitationPreferencesProvider;
    private Provider<TireChalkPreferences> provideTireChalkPreferencesProvider;
    private Provider<DetectedViolationsPreferences> provideDetectedViolationsPreferencesProvider;
    /**
     * Has the same type as provideHitsByCustomerServiceProvider. Only the field name tells the two
     * apart, and injectRepository relies on each going to its own member.
     */
    private Provider<HitsByCustomerService> localHitsByCustomerServiceProvider;
    private Provider<EventBusStorage> provideEventBusStorageProvider;
    private Provider<CitationManager> provideCitationManagerProvider;
    private Provider<CrossCheckManager> crossCheckManagerProvider;
    /**
     * Kept after construction because injectRepository calls into this module directly rather than
     * through a Provider.
     */
    private final NetworkServicesModule networkServicesModule;
    private final AndroidModule androidModule;

    /**
     * Each injectX helper sets members on an instance that already exists and returns that same
     * instance. It never creates the target.
     */
    private CitationPrintVisitor injectCitationPrintVisitor(CitationPrintVisitor instance) {
        CitationPrintVisitor_MembersInjector.injectResolver(instance, provideQueryResolverProvider.get());
        CitationPrintVisitor_MembersInjector.injectRepository(instance, provideRepositoryProvider.get());
        return instance;
    }

    private MultiplePlateDialogHelper injectMultiplePlateDialogHelper(MultiplePlateDialogHelper instance) {
        MultiplePlateDialogHelper_MembersInjector.injectStartCitationHelper(instance, provideStartCitationHelperProvider.get());
        return instance;
    }

    private LPRStartCitationHelper injectLPRStartCitationHelper(LPRStartCitationHelper instance) {
        LPRStartCitationHelper_MembersInjector.injectNavigationHelper(instance, provideNavigationHelperProvider.get());
        LPRStartCitationHelper_MembersInjector.injectPauseCitationFlowHelper(instance, providePauseCitationFlowHelperProvider.get());
        return instance;
    }

    private ActivityTaskMessage.CancelCitationIfNeedTask injectCancelCitationIfNeedTask(ActivityTaskMessage.CancelCitationIfNeedTask instance) {
        ActivityTaskMessage_CancelCitationIfNeedTask_MembersInjector.injectResolver(instance, provideQueryResolverProvider.get());
        ActivityTaskMessage_CancelCitationIfNeedTask_MembersInjector.injectRepository(instance, provideRepositoryProvider.get());
        return instance;
    }

    private ObjectsProvider injectObjectsProvider(ObjectsProvider instance) {
        ObjectsProvider_MembersInjector.injectEventBus(instance, provideEventBusStorageProvider.get());
        return instance;
    }

    /**
     * Repository takes seventeen dependencies. Each one is resolved from its provider as this
     * method runs, so a provider that throws stops the injection and leaves the Repository with
     * only the members set before it.
     */
    private Repository injectRepository(Repository instance) {
        Repository_MembersInjector.injectResolver(instance, provideQueryResolverProvider.get());
        Repository_MembersInjector.injectNotificationsService(instance, provideNotificationsServiceProvider.get());
        Repository_MembersInjector.injectCitationService(instance, provideCitationServiceProvider.get());
        Repository_MembersInjector.injectPermitsService(instance, provideNetworkPermitsByVehicleUidServiceProvider2.get());
        Repository_MembersInjector.injectPermitNotificationsService(instance, providePermitNotificationsServiceProvider.get());
        Repository_MembersInjector.injectVehiclesByPlateService(instance, provideVehiclesServiceByPlateProvider.get());
        // Unlike the other Repository dependencies, the parking rights service is not read from a
        // held Provider field. The module's provide method on networkServicesModule is called
        // again for every Repository injected, and nothing here keeps the value between calls.
        Repository_MembersInjector.injectParkingRightsService(instance, NetworkServicesModule_ProvideVehicleParkingRightsServiceFactory.provideVehicleParkingRightsService(networkServicesModule));
        Repository_MembersInjector.injectUserAccountByUIDService(instance, provideOdcUserAccountByUIDServiceProvider.get());
        // Two providers of the same HitsByCustomerService type feed Repository. This one fills the
        // hits-by-customer member and localHitsByCustomerServiceProvider fills the local one.
        // Swapping them would still compile because the types match, so only the names keep them
        // apart.
        Repository_MembersInjector.injectHitsByCustomerService(instance, provideHitsByCustomerServiceProvider.get());
        Repository_MembersInjector.injectLocalHitsByCustomerService(instance, localHitsByCustomerServiceProvider.get());
        Repository_MembersInjector.injectHitByIdService(instance, provideHitByIdServiceProvider.get());
        Repository_MembersInjector.injectUpdateHitsService(instance, provideUpdateHitsServiceProvider.get());
        Repository_MembersInjector.injectUpdateHitService(instance, provideUpdateHitServiceProvider.get());
        Repository_MembersInjector.injectHitsZonesByCustomerIdService(instance, provideHitsZonesByCustomerIdServiceProvider.get());
        Repository_MembersInjector.injectCreateHitsService(instance, provideNetworkCreateHitsServiceProvider.get());
        Repository_MembersInjector.injectPeoLocationsService(instance, provideNetworkPeoLocationsServiceProvider.get());
        Repository_MembersInjector.injectDetectedViolationsPreferences(instance, provideDetectedViolationsPreferencesProvider.get());
        return instance;
    }

    /**
     * FilterQuery, both GetByUidQuery types, the three config classes and VehiclePermit all take
     * their SQLFunctionsHelper from this one provider.
     */
    private FilterQuery injectFilterQuery(FilterQuery instance) {
        FilterQuery_MembersInjector.injectOdcSQLFunctionsHelper(instance, provideODCSQLFunctionsHelperProvider.get());
        return instance;
    }

    private Location.GetByUidQuery injectGetByUidQuery(Location.GetByUidQuery instance) {
        Location_GetByUidQuery_MembersInjector.injectOdcSQLFunctionsHelper(instance, provideODCSQLFunctionsHelperProvider.get());
        return instance;
    }

    /**
     * The 2 suffix only separates this method from the Location one. Both take a nested
     * GetByUidQuery, but from different outer classes.
     */
    private ViolationType.GetByUidQuery injectGetByUidQuery2(ViolationType.GetByUidQuery instance) {
        ViolationType_GetByUidQuery_MembersInjector.injectOdcSQLFunctionsHelper(instance, provideODCSQLFunctionsHelperProvider.get());
        return instance;
    }

    private TireChalkConfig injectTireChalkConfig(TireChalkConfig instance) {
        TireChalkConfig_MembersInjector.injectOdcSQLFunctionsHelper(instance, provideODCSQLFunctionsHelperProvider.get());
        return instance;
    }

    private AdditionalSettingsConfig injectAdditionalSettingsConfig(AdditionalSettingsConfig instance) {
        AdditionalSettingsConfig_MembersInjector.injectOdcSQLFunctionsHelper(instance, provideODCSQLFunctionsHelperProvider.get());
        return instance;
    }

    private CitationConfig injectCitationConfig(CitationConfig instance) {
        CitationConfig_MembersInjector.injectOdcSQLFunctionsHelper(instance, provideODCSQLFunctionsHelperProvider.get());
        return instance;
    }

    private CitationGson injectCitationGson(CitationGson instance) {
        CitationGson_MembersInjector.injectCitationConfig(instance, provideCitationPreferencesProvider.get());
        return instance;
    }

    private VehiclePermit injectVehiclePermit(VehiclePermit instance) {
        VehiclePermit_MembersInjector.injectOdcSQLFunctionsHelper(instance, provideODCSQLFunctionsHelperProvider.get());
        return instance;
    }

    /**
     * The worker gets its four dependencies only when this runs, not when it is constructed, so it
     * holds none of them before injection.
     */
    private LocalDataCleanWorker injectLocalDataCleanWorker(LocalDataCleanWorker instance) {
        LocalDataCleanWorker_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
        LocalDataCleanWorker_MembersInjector.injectCitationManager(instance, provideCitationManagerProvider.get());
        LocalDataCleanWorker_MembersInjector.injectTireChalkPreferences(instance, provideTireChalkPreferencesProvider.get());
        LocalDataCleanWorker_MembersInjector.injectCrossCheckManager(instance, crossCheckManagerProvider.get());
        return instance;
    }

    private AppWidget injectAppWidget(AppWidget instance) {
        AppWidget_MembersInjector.injectAccountUserPreferences(instance, provideAccountUserSettingsProvider.get());
        AppWidget_MembersInjector.injectAdditionalPreferences(instance, provideAdditionalPreferencesProvider.get());
        return instance;
    }

    private BasePreferences injectBasePreferences(BasePreferences instance) {
        BasePreferences_MembersInjector.injectResolver(instance, provideQueryResolverProvider.get());
        return instance;
    }

    /**
     * retrofitBuilder() is called on every injection, not taken from a held Provider field.
     */
    private ServiceGenerator injectServiceGenerator(ServiceGenerator instance) {
        ServiceGenerator_MembersInjector.injectGson(instance, provideGsonProvider.get());
        ServiceGenerator_MembersInjector.injectLogging(instance, provideLoggingInterceptorProvider.get());
        ServiceGenerator_MembersInjector.injectSJsonBuilder(instance, retrofitBuilder());
        return instance;
    }

    /**
     * These overrides have empty bodies. They set nothing on the argument, so calling them leaves
     * the object as it was.
     */
    @Override
    public void inject(CitationHelper citationHelper) {
    }

    @Override
    public void inject(DialogActions dialogActions) {
    }

    @Override
    public void inject(GPSHelper gpsHelper) {
    }

    @Override
    public void inject(LocalDatabaseHelper localDatabaseHelper) {
    }

    @Override
    public void inject(ODCDatabaseHelper odcDatabaseHelper) {
    }

    @Override
    public void inject(FacilityStallCount facilityStallCount) {
    }

    @Override
    public void inject(Entity entity) {
    }

    @Override
    public void inject(NetworkErroredCitationPublishService networkErroredCitationPublishService) {
    }

    @Override
    public void inject(NetworkOAuth2AuthenticationService networkOAuth2AuthenticationService) {
    }

    @Override
    public void inject(OfflinableAuthenticationService offlinableAuthenticationService) {
    }

    @Override
    public void inject(OfflinableCitationService offlinableCitationService) {
    }

    @Override
    public void inject(OfflinableEventsService offlinableEventsService) {
    }

    @Override
    public void inject(OfflinableNotificationsService offlinableNotificationsService) {
    }

    @Override
    public void inject(OfflinablePermitNotificationsService offlinablePermitNotificationsService) {
    }

    @Override
    public void inject(OfflinablePermitsByNumberService offlinablePermitsByNumberService) {
    }

    @Override
    public void inject(OfflinablePermitsByVehicleUidService offlinablePermitsByVehicleUidService) {
    }

    @Override
    public void inject(OfflinableVehiclesByPermitNumberService offlinableVehiclesByPermitNumberService) {
    }

    @Override
    public void inject(OfflinableVehiclesByPlateService offlinableVehiclesByPlateService) {
    }

    /**
     * Collects the modules for one component, and each setter returns this for chaining. A null
     * argument is rejected at once with NullPointerException instead of at build(), and setting
     * the same module twice keeps the last one.
     */
    public static final class Builder {
        private AndroidModule androidModule;
        private ODCServicesModule oDCServicesModule;
        private NetworkServicesModule networkServicesModule;
        private ServicesModule servicesModule;
        private LocalServicesModule localServicesModule;
        private PreferencesModule preferencesModule;
        private PrintingModule printingModule;
        private ManagersModule managersModule;

        /**
         * Private, so only DaggerAppComponent can create a Builder.
         */
        private Builder() {
        }

        public Builder androidModule(AndroidModule androidModule) {
            this.androidModule = Preconditions.checkNotNull(androidModule);
            return this;
        }

        public Builder oDCServicesModule(ODCServicesModule oDCServicesModule) {
            this.oDCServicesModule = Preconditions.checkNotNull(oDCServicesModule);
            return this;
        }

        public Builder networkServicesModule(NetworkServicesModule networkServicesModule) {
            this.networkServicesModule = Preconditions.checkNotNull(networkServicesModule);
            return this;
        }

        public Builder servicesModule(ServicesModule servicesModule) {
            this.servicesModule = Preconditions.checkNotNull(servicesModule);
            return this;
        }

        public Builder localServicesModule(LocalServicesModule localServicesModule) {
            this.localServicesModule = Preconditions.checkNotNull(localServicesModule);
            return this;
        }

        public Builder preferencesModule(PreferencesModule preferencesModule) {
            this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
            return this;
        }

        public Builder printingModule(PrintingModule printingModule) {
            this.printingModule = Preconditions.checkNotNull(printingModule);
            return this;
        }

        public Builder managersModule(ManagersModule managersModule) {
            this.managersModule = Preconditions.checkNotNull(managersModule);
            return this;
        }

        /**
         * Only AndroidModule and PreferencesModule must be supplied, and build() throws
         * IllegalStateException if either was never set. Every other module falls back to a new
         * instance made with its no-arg constructor.
         */
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(androidModule, AndroidModule.class);
            // The default is stored back into the builder field. A second build() on the same
            // Builder therefore reuses this module instance instead of making another.
            if (oDCServicesModule == null) {
                this.oDCServicesModule = new ODCServicesModule();
            }
            if (networkServicesModule == null) {
                this.networkServicesModule = new NetworkServicesModule();
            }
            if (servicesModule == null) {
                this.servicesModule = new ServicesModule();
            }
            if (localServicesModule == null) {
                this.localServicesModule = new LocalServicesModule();
            }
            Preconditions.checkBuilderRequirement(preferencesModule, PreferencesModule.class);
            if (printingModule == null) {
                this.printingModule = new PrintingModule();
            }
            if (managersModule == null) {
                this.managersModule = new ManagersModule();
            }
            // Each call returns a new component, and nothing here caches it.
            return new DaggerAppComponent(androidModule, oDCServicesModule, networkServicesModule, servicesModule, localServicesModule, preferencesModule, printingModule, managersModule);
        }
    }
}
