package com.raldanor.enforcement.di.components;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.raldanor.enforcement.Helpers.BluetoothHelper;
import com.raldanor.enforcement.Helpers.GPSHelper;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Helpers.db.SQLFunctionsHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.CheckPaymentPreferences;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.DetectedViolationsPreferences;
import com.raldanor.enforcement.Settings.ImagePreferences;
import com.raldanor.enforcement.Settings.LprODCSettings;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.data.managers.interfaces.CitationPhotosManager;
import com.raldanor.enforcement.data.managers.interfaces.CrossCheckManager;
import com.raldanor.enforcement.data.services.AuthenticationService;
import com.raldanor.enforcement.data.services.CitationPublishService;
import com.raldanor.enforcement.data.services.CitationService;
import com.raldanor.enforcement.data.services.ErrorPublishService;
import com.raldanor.enforcement.data.services.ErroredCitationPublishService;
import com.raldanor.enforcement.data.services.EventsService;
import com.raldanor.enforcement.data.services.HitImageService;
import com.raldanor.enforcement.data.services.NotificationsService;
import com.raldanor.enforcement.data.services.OAuth2Service;
import com.raldanor.enforcement.data.services.OdcDownloadService;
import com.raldanor.enforcement.data.services.PaymentLocationSpacesService;
import com.raldanor.enforcement.data.services.PermitNotificationsService;
import com.raldanor.enforcement.data.services.PermitsByNumberService;
import com.raldanor.enforcement.data.services.PermitsByVehicleUidService;
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.data.services.PublishGPSLogService;
import com.raldanor.enforcement.data.services.UpdateHitInfoService;
import com.raldanor.enforcement.data.services.UpdateHitsService;
import com.raldanor.enforcement.data.services.VehicleByPermitService;
import com.raldanor.enforcement.data.services.VehiclesByPlateService;
import com.raldanor.enforcement.di.modules.AndroidModule;
import com.raldanor.enforcement.di.modules.AndroidModule_ProvideApplicationContextFactory;
import com.raldanor.enforcement.di.modules.AndroidModule_ProvideBluetuthHelperFactory;
import com.raldanor.enforcement.di.modules.AndroidModule_ProvideDatabaseHelperFactory;
import com.raldanor.enforcement.di.modules.AndroidModule_ProvideEventBusFactory;
import com.raldanor.enforcement.di.modules.AndroidModule_ProvideEventBusStorageFactory;
import com.raldanor.enforcement.di.modules.AndroidModule_ProvideGpsHelperFactory;
import com.raldanor.enforcement.di.modules.AndroidModule_ProvideLocalDatabaseHelperFactory;
import com.raldanor.enforcement.di.modules.AndroidModule_ProvideNavigationHelperFactory;
import com.raldanor.enforcement.di.modules.AndroidModule_ProvidePauseCitationFlowHelperFactory;
import com.raldanor.enforcement.di.modules.AndroidModule_ProvidePicassoFactory;
import com.raldanor.enforcement.di.modules.AndroidModule_ProvideRepositoryFactory;
import com.raldanor.enforcement.di.modules.AndroidModule_ProvideServiceSchedulerFactory;
import com.raldanor.enforcement.di.modules.AndroidModule_ProvideUIMessengerFactory;
import com.raldanor.enforcement.di.modules.LocalServicesModule;
import com.raldanor.enforcement.di.modules.LocalServicesModule_CitationPublishServiceFactory;
import com.raldanor.enforcement.di.modules.LocalServicesModule_ProvidePublishActivityLogServiceLocalFactory;
import com.raldanor.enforcement.di.modules.LocalServicesModule_ProvidePublishFacilityStallCountServiceLocalFactory;
import com.raldanor.enforcement.di.modules.LocalServicesModule_ProvidePublishGPSLogServiceLocalFactory;
import com.raldanor.enforcement.di.modules.LocalServicesModule_ProvidePublishTireChalkServiceLocalFactory;
import com.raldanor.enforcement.di.modules.LocalServicesModule_TireChalkRetrieveServiceFactory;
import com.raldanor.enforcement.di.modules.ManagersModule;
import com.raldanor.enforcement.di.modules.ManagersModule_CrossCheckManagerFactory;
import com.raldanor.enforcement.di.modules.ManagersModule_ProvideCitationManagerFactory;
import com.raldanor.enforcement.di.modules.ManagersModule_ProvideCitationPhotosManagerFactory;
import com.raldanor.enforcement.di.modules.ManagersModule_ProvideRecentDataManagerFactory;
import com.raldanor.enforcement.di.modules.ManagersModule_ProvideTireChalkManagerFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_CitationPublishServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideActivityLogServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideErrorPublishServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideErroredCitationPublishServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideGPSLogServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideGsonFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideLocationSpacesServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideNetworkAuthenticationServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideNetworkByPLateVehiclesServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideNetworkByPermitNumberVehiclesServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideNetworkCitationServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideNetworkEventsServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideNetworkHitImageServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideNetworkNotificationsServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideNetworkOAuth2AuthentificationServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideNetworkPermitNotificationsServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideNetworkPermitsByNumberServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideNetworkPermitsByVehicleUidServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideNetworkUpdateHitInfoServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideNetworkUpdateHitsServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideOdcDownloadServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvidePhotoPublishServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvidePublishFacilityStallCountServiceNetworkFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideServiceGeneratorFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideTireChalkPublishServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideTireChalkRetrieveServiceFactory;
import com.raldanor.enforcement.di.modules.ODCServicesModule;
import com.raldanor.enforcement.di.modules.ODCServicesModule_ProvideODCSQLFunctionsHelperFactory;
import com.raldanor.enforcement.di.modules.ODCServicesModule_ProvideOdcAuthenticationServiceFactory;
import com.raldanor.enforcement.di.modules.ODCServicesModule_ProvideOdcByNumberServiceFactory;
import com.raldanor.enforcement.di.modules.ODCServicesModule_ProvideOdcByVehicleUidServiceFactory;
import com.raldanor.enforcement.di.modules.ODCServicesModule_ProvideOdcCitationServiceFactory;
import com.raldanor.enforcement.di.modules.ODCServicesModule_ProvideOdcEventsServiceFactory;
import com.raldanor.enforcement.di.modules.ODCServicesModule_ProvideOdcNotificationsServiceFactory;
import com.raldanor.enforcement.di.modules.ODCServicesModule_ProvideOdcPermitNotificationsServiceFactory;
import com.raldanor.enforcement.di.modules.ODCServicesModule_ProvideOdcVehiclesByPermitNumberServiceFactory;
import com.raldanor.enforcement.di.modules.ODCServicesModule_ProvideOdcVehiclesByPlateServiceFactory;
import com.raldanor.enforcement.di.modules.PreferencesModule;
import com.raldanor.enforcement.di.modules.PreferencesModule_ProvideAccountUserSettingsFactory;
import com.raldanor.enforcement.di.modules.PreferencesModule_ProvideAdditionalPreferencesFactory;
import com.raldanor.enforcement.di.modules.PreferencesModule_ProvideCheckPaymentPreferencesFactory;
import com.raldanor.enforcement.di.modules.PreferencesModule_ProvideCitationPreferencesFactory;
import com.raldanor.enforcement.di.modules.PreferencesModule_ProvideDetectedViolationsPreferencesFactory;
import com.raldanor.enforcement.di.modules.PreferencesModule_ProvideImagePreferencesFactory;
import com.raldanor.enforcement.di.modules.PreferencesModule_ProvideLprSettingsFactory;
import com.raldanor.enforcement.di.modules.PreferencesModule_ProvidePrintingPreferencesFactory;
import com.raldanor.enforcement.di.modules.PreferencesModule_ProvideSavedLastValuesFactory;
import com.raldanor.enforcement.di.modules.PreferencesModule_ProvideSuspendedCitationPreferencesFactory;
import com.raldanor.enforcement.di.modules.PreferencesModule_ProvideTireChalkPreferencesFactory;
import com.raldanor.enforcement.di.modules.PreferencesModule_ProvideUserSessionSettingsFactory;
import com.raldanor.enforcement.di.modules.PreferencesModule_ProvideVehicleConfigPreferencesFactory;
import com.raldanor.enforcement.di.modules.PrintingModule;
import com.raldanor.enforcement.di.modules.PrintingModule_ProvideCitationDictionaryCreatorFactory;
import com.raldanor.enforcement.di.modules.PrintingModule_ProvideDatamaxCLPFParserFactory;
import com.raldanor.enforcement.di.modules.PrintingModule_ProvideDatamaxCPFParserFactory;
import com.raldanor.enforcement.di.modules.PrintingModule_ProvideDatamaxCitationLogDictionaryCreatorFactory;
import com.raldanor.enforcement.di.modules.PrintingModule_ProvidePrintingManagerFactory;
import com.raldanor.enforcement.di.modules.PrintingModule_ProvideWoosimCLPFParserFactory;
import com.raldanor.enforcement.di.modules.PrintingModule_ProvideWoosimCPFParserFactory;
import com.raldanor.enforcement.di.modules.PrintingModule_ProvideWoosimCitationDictionaryCreatorFactory;
import com.raldanor.enforcement.di.modules.PrintingModule_ProvideWoosimCitationLogDictionaryCreatorFactory;
import com.raldanor.enforcement.di.modules.PrintingModule_ProvideZebraCLPFParserFactory;
import com.raldanor.enforcement.di.modules.PrintingModule_ProvideZebraCPFParserFactory;
import com.raldanor.enforcement.di.modules.PrintingModule_ProvideZebraCitationLogDictionaryCreatorFactory;
import com.raldanor.enforcement.di.modules.PrintingModule_ProvideZebraDictionaryCreatorFactory;
import com.raldanor.enforcement.di.modules.ServicesModule;
import com.raldanor.enforcement.di.modules.ServicesModule_ProvideAuthenticationServiceFactory;
import com.raldanor.enforcement.di.modules.ServicesModule_ProvideCitationServiceFactory;
import com.raldanor.enforcement.di.modules.ServicesModule_ProvideEventsServiceFactory;
import com.raldanor.enforcement.di.modules.ServicesModule_ProvideLocationSpacesServiceFactory;
import com.raldanor.enforcement.di.modules.ServicesModule_ProvideNetworkPermitsByNumberServiceFactory;
import com.raldanor.enforcement.di.modules.ServicesModule_ProvideNetworkPermitsByVehicleUidServiceFactory;
import com.raldanor.enforcement.di.modules.ServicesModule_ProvideNetworkSpecialAuthenticationServiceFactory;
import com.raldanor.enforcement.di.modules.ServicesModule_ProvideNotificationsServiceFactory;
import com.raldanor.enforcement.di.modules.ServicesModule_ProvidePermitNotificationsServiceFactory;
import com.raldanor.enforcement.di.modules.ServicesModule_ProvideQueryResolverFactory;
import com.raldanor.enforcement.di.modules.ServicesModule_ProvideTireChalkRetrieveServiceFactory;
import com.raldanor.enforcement.di.modules.ServicesModule_ProvideVehiclesServiceByPermitFactory;
import com.raldanor.enforcement.di.modules.ServicesModule_ProvideVehiclesServiceByPlateFactory;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.printing.dictitionary.ICitationDictionaryCreator;
import com.raldanor.enforcement.printing.dictitionary.ICitationLogDictionaryCreator;
import com.raldanor.enforcement.printing.pf_parsing.IPFDictionaryReplacer;
import com.raldanor.enforcement.services.Uploader_Factory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Each field holds a provider wrapped by DoubleCheck.provider, so each binding yields at most one
 * instance per component. That instance is built lazily on the first get() and reused after that,
 * including across threads.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * There are two CitationPublishService bindings of the same type. This one comes from
     * NetworkServicesModule and the one below from LocalServicesModule, so keep the two fields and
     * their sources paired when editing.
     */
    private Provider<CitationPublishService> citationPublishServiceProvider;
    /**
     * The LocalServicesModule publisher, which is built from the event bus.
     */
    private Provider<CitationPublishService> citationPublishServiceProvider2;
    private Provider<CrossCheckManager> crossCheckManagerProvider;
    private Provider<AccountUserPreferences> provideAccountUserSettingsProvider;
    private Provider<PublishActivityLogService> provideActivityLogServiceProvider;
    private Provider<AdditionalPreferences> provideAdditionalPreferencesProvider;
    private Provider<Context> provideApplicationContextProvider;
    /**
     * There are four AuthenticationService bindings: network, special, ODC, and this one, which
     * ServicesModule builds from the network and ODC ones.
     */
    private Provider<AuthenticationService> provideAuthenticationServiceProvider;
    private Provider<BluetoothHelper> provideBluetuthHelperProvider;
    private Provider<CheckPaymentPreferences> provideCheckPaymentPreferencesProvider;
    private Provider<ICitationDictionaryCreator> provideCitationDictionaryCreatorProvider;
    private Provider<CitationManager> provideCitationManagerProvider;
    private Provider<CitationPhotosManager> provideCitationPhotosManagerProvider;
    private Provider<CitationPreferences> provideCitationPreferencesProvider;
    private Provider<CitationService> provideCitationServiceProvider;
    /**
     * The database helper, which feeds the ODC SQL functions helper. It is a separate binding from
     * the local database helper below, although both have the same type.
     */
    private Provider<SQLiteOpenHelper> provideDatabaseHelperProvider;
    private Provider<IPFDictionaryReplacer> provideDatamaxCLPFParserProvider;
    private Provider<IPFDictionaryReplacer> provideDatamaxCPFParserProvider;
    private Provider<ICitationLogDictionaryCreator> provideDatamaxCitationLogDictionaryCreatorProvider;
    private Provider<DetectedViolationsPreferences> provideDetectedViolationsPreferencesProvider;
    private Provider<ErrorPublishService> provideErrorPublishServiceProvider;
    private Provider<ErroredCitationPublishService> provideErroredCitationPublishServiceProvider;
    private Provider<EventBus> provideEventBusProvider;
    private Provider<EventBusStorage> provideEventBusStorageProvider;
    private Provider<EventsService> provideEventsServiceProvider;
    private Provider<PublishGPSLogService> provideGPSLogServiceProvider;
    private Provider<GPSHelper> provideGpsHelperProvider;
    private Provider<Gson> provideGsonProvider;
    private Provider<ImagePreferences> provideImagePreferencesProvider;
    /**
     * The local database helper is wrapped on its own and is not passed to any other provider
     * built in initialize.
     */
    private Provider<SQLiteOpenHelper> provideLocalDatabaseHelperProvider;
    private Provider<PaymentLocationSpacesService> provideLocationSpacesServiceProvider;
    /**
     * This wraps the network location spaces provider through ServicesModule and takes no ODC
     * variant, unlike the other combined services.
     */
    private Provider<PaymentLocationSpacesService> provideLocationSpacesServiceProvider2;
    private Provider<LprODCSettings> provideLprSettingsProvider;
    private Provider<NavigationHelper> provideNavigationHelperProvider;
    private Provider<AuthenticationService> provideNetworkAuthenticationServiceProvider;
    private Provider<VehiclesByPlateService> provideNetworkByPLateVehiclesServiceProvider;
    private Provider<VehicleByPermitService> provideNetworkByPermitNumberVehiclesServiceProvider;
    private Provider<CitationService> provideNetworkCitationServiceProvider;
    private Provider<EventsService> provideNetworkEventsServiceProvider;
    private Provider<HitImageService> provideNetworkHitImageServiceProvider;
    private Provider<NotificationsService> provideNetworkNotificationsServiceProvider;
    private Provider<OAuth2Service> provideNetworkOAuth2AuthentificationServiceProvider;
    private Provider<PermitNotificationsService> provideNetworkPermitNotificationsServiceProvider;
    private Provider<PermitsByNumberService> provideNetworkPermitsByNumberServiceProvider;
    /**
     * The combined permits-by-number service (network plus ODC). This is the one handed to the
     * cross-check manager.
     */
    private Provider<PermitsByNumberService> provideNetworkPermitsByNumberServiceProvider2;
    private Provider<PermitsByVehicleUidService> provideNetworkPermitsByVehicleUidServiceProvider;
    /**
     * The combined permits-by-vehicle-uid service (network plus ODC). This is the one handed to
     * the cross-check manager.
     */
    private Provider<PermitsByVehicleUidService> provideNetworkPermitsByVehicleUidServiceProvider2;
    private Provider<AuthenticationService> provideNetworkSpecialAuthenticationServiceProvider;
    private Provider<UpdateHitInfoService> provideNetworkUpdateHitInfoServiceProvider;
    private Provider<UpdateHitsService> provideNetworkUpdateHitsServiceProvider;
    private Provider<NotificationsService> provideNotificationsServiceProvider;
    private Provider<SQLFunctionsHelper> provideODCSQLFunctionsHelperProvider;
    private Provider<AuthenticationService> provideOdcAuthenticationServiceProvider;
    private Provider<PermitsByNumberService> provideOdcByNumberServiceProvider;
    private Provider<PermitsByVehicleUidService> provideOdcByVehicleUidServiceProvider;
    private Provider<CitationService> provideOdcCitationServiceProvider;
    private Provider<OdcDownloadService> provideOdcDownloadServiceProvider;
    private Provider<EventsService> provideOdcEventsServiceProvider;
    private Provider<NotificationsService> provideOdcNotificationsServiceProvider;
    private Provider<PermitNotificationsService> provideOdcPermitNotificationsServiceProvider;
    private Provider<Picasso> providePicassoProvider;

    // Builds the singleton providers from the modules; a provider is created before the ones that depend on it.
    private void initialize(AndroidModule androidModule, ODCServicesModule oDCServicesModule, final NetworkServicesModule networkServicesModule, final ServicesModule servicesModule, LocalServicesModule localServicesModule, final PreferencesModule preferencesModule, PrintingModule printingModule, ManagersModule managersModule) {
        // The application context is assigned first because the query resolver, scheduler,
        // citation preferences, photos manager, UI messenger, GPS helper and Picasso all read this
        // field at the moment they are wrapped.
        this.provideApplicationContextProvider = DoubleCheck.provider(AndroidModule_ProvideApplicationContextFactory.create(androidModule));
        // The query resolver depends only on the context. The recent data manager, tire chalk and
        // check payment preferences, citation manager and cross-check manager read it later.
        this.provideQueryResolverProvider = DoubleCheck.provider(ServicesModule_ProvideQueryResolverFactory.create(servicesModule, this.provideApplicationContextProvider));
        this.provideRecentDataManagerProvider = DoubleCheck.provider(ManagersModule_ProvideRecentDataManagerFactory.create(managersModule, this.provideQueryResolverProvider));
        this.provideServiceSchedulerProvider = DoubleCheck.provider(AndroidModule_ProvideServiceSchedulerFactory.create(androidModule, this.provideApplicationContextProvider));
        // The event bus storage must precede the event bus, which is built from it. The local tire
        // chalk publisher and the tire chalk manager also take the storage directly.
        this.provideEventBusStorageProvider = DoubleCheck.provider(AndroidModule_ProvideEventBusStorageFactory.create(androidModule));
        this.provideEventBusProvider = DoubleCheck.provider(AndroidModule_ProvideEventBusFactory.create(androidModule, this.provideEventBusStorageProvider));
        // The uploader depends only on the event bus assigned on the previous line.
        this.uploaderProvider = DoubleCheck.provider(Uploader_Factory.create(this.provideEventBusProvider));
        this.provideCitationPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideCitationPreferencesFactory.create(preferencesModule, this.provideApplicationContextProvider));
        this.provideAccountUserSettingsProvider = DoubleCheck.provider(PreferencesModule_ProvideAccountUserSettingsFactory.create(preferencesModule));
        // Saved last values needs the context, citation preferences, recent data manager and
        // account user settings. All four are assigned above; moving this line earlier would pass
        // null for whichever field is still unset.
        this.provideSavedLastValuesProvider = DoubleCheck.provider(PreferencesModule_ProvideSavedLastValuesFactory.create(preferencesModule, this.provideApplicationContextProvider, this.provideCitationPreferencesProvider, this.provideRecentDataManagerProvider, this.provideAccountUserSettingsProvider));
        this.provideUserSessionSettingsProvider = DoubleCheck.provider(PreferencesModule_ProvideUserSessionSettingsFactory.create(preferencesModule));
        this.citationPublishServiceProvider = DoubleCheck.provider(NetworkServicesModule_CitationPublishServiceFactory.create(networkServicesModule));
        this.provideTireChalkPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideTireChalkPreferencesFactory.create(preferencesModule, this.provideQueryResolverProvider));
        this.provideImagePreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideImagePreferencesFactory.create(preferencesModule));
        this.provideCitationPhotosManagerProvider = DoubleCheck.provider(ManagersModule_ProvideCitationPhotosManagerFactory.create(managersModule, this.provideApplicationContextProvider, this.provideImagePreferencesProvider));
        // The citation manager takes the photos manager, so the photos manager (and the image
        // preferences before it) must already be assigned.
        this.provideCitationManagerProvider = DoubleCheck.provider(ManagersModule_ProvideCitationManagerFactory.create(managersModule, this.provideQueryResolverProvider, this.provideCitationPhotosManagerProvider));
        this.providePublishActivityLogServiceLocalProvider = DoubleCheck.provider(LocalServicesModule_ProvidePublishActivityLogServiceLocalFactory.create(localServicesModule, this.provideEventBusProvider, this.provideAccountUserSettingsProvider));
        this.providePublishTireChalkServiceLocalProvider = DoubleCheck.provider(LocalServicesModule_ProvidePublishTireChalkServiceLocalFactory.create(localServicesModule, this.provideEventBusStorageProvider, this.provideCitationPreferencesProvider));
        // The tire chalk manager needs the local activity log and tire chalk publishers, the event
        // bus storage, the query resolver and the tire chalk preferences. Every one of these is
        // set above.
        this.provideTireChalkManagerProvider = DoubleCheck.provider(ManagersModule_ProvideTireChalkManagerFactory.create(managersModule, this.providePublishActivityLogServiceLocalProvider, this.providePublishTireChalkServiceLocalProvider, this.provideEventBusStorageProvider, this.provideQueryResolverProvider, this.provideTireChalkPreferencesProvider));
        this.provideGsonProvider = DoubleCheck.provider(NetworkServicesModule_ProvideGsonFactory.create(networkServicesModule));
        this.provideDatabaseHelperProvider = DoubleCheck.provider(AndroidModule_ProvideDatabaseHelperFactory.create(androidModule));
        // The ODC SQL functions helper is bound to the database helper from the previous line, not
        // to the local database helper.
        this.provideODCSQLFunctionsHelperProvider = DoubleCheck.provider(ODCServicesModule_ProvideODCSQLFunctionsHelperFactory.create(oDCServicesModule, this.provideDatabaseHelperProvider));
        this.providePauseCitationFlowHelperProvider = DoubleCheck.provider(AndroidModule_ProvidePauseCitationFlowHelperFactory.create(androidModule));
        this.provideActivityLogServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideActivityLogServiceFactory.create(networkServicesModule));
        this.provideUIMessengerProvider = DoubleCheck.provider(AndroidModule_ProvideUIMessengerFactory.create(androidModule, this.provideApplicationContextProvider));
        this.provideGPSLogServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideGPSLogServiceFactory.create(networkServicesModule));
        this.provideTireChalkPublishServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideTireChalkPublishServiceFactory.create(networkServicesModule));
        this.provideNetworkUpdateHitsServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideNetworkUpdateHitsServiceFactory.create(networkServicesModule));
        this.provideNetworkUpdateHitInfoServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideNetworkUpdateHitInfoServiceFactory.create(networkServicesModule));
        this.provideAdditionalPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideAdditionalPreferencesFactory.create(preferencesModule));
        this.provideBluetuthHelperProvider = DoubleCheck.provider(AndroidModule_ProvideBluetuthHelperFactory.create(androidModule));
        this.provideNavigationHelperProvider = DoubleCheck.provider(AndroidModule_ProvideNavigationHelperFactory.create(androidModule, this.provideCitationPreferencesProvider));
        this.provideOdcVehiclesByPlateServiceProvider = DoubleCheck.provider(ODCServicesModule_ProvideOdcVehiclesByPlateServiceFactory.create(oDCServicesModule));
        // Photo publishing takes the citation photos manager, so that line must stay above this
        // one.
        this.providePhotoPublishServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvidePhotoPublishServiceFactory.create(networkServicesModule, this.provideCitationPhotosManagerProvider));
        this.provideServiceGeneratorProvider = DoubleCheck.provider(NetworkServicesModule_ProvideServiceGeneratorFactory.create(networkServicesModule));
        this.provideErrorPublishServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideErrorPublishServiceFactory.create(networkServicesModule));
        this.provideNetworkHitImageServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideNetworkHitImageServiceFactory.create(networkServicesModule));
        this.providePrintingPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvidePrintingPreferencesFactory.create(preferencesModule));
        this.provideZebraCPFParserProvider = DoubleCheck.provider(PrintingModule_ProvideZebraCPFParserFactory.create(printingModule));
        this.provideZebraCLPFParserProvider = DoubleCheck.provider(PrintingModule_ProvideZebraCLPFParserFactory.create(printingModule));
        this.provideZebraDictionaryCreatorProvider = DoubleCheck.provider(PrintingModule_ProvideZebraDictionaryCreatorFactory.create(printingModule));
        // Citation log dictionary creators for each printer take the account user settings. The
        // plain citation dictionary creators take nothing beyond the module.
        this.provideZebraCitationLogDictionaryCreatorProvider = DoubleCheck.provider(PrintingModule_ProvideZebraCitationLogDictionaryCreatorFactory.create(printingModule, this.provideAccountUserSettingsProvider));
        this.provideDatamaxCPFParserProvider = DoubleCheck.provider(PrintingModule_ProvideDatamaxCPFParserFactory.create(printingModule));
        this.provideDatamaxCLPFParserProvider = DoubleCheck.provider(PrintingModule_ProvideDatamaxCLPFParserFactory.create(printingModule));
        // This creator, unlike its Zebra and Woosim counterparts, has no brand in its name. It
        // takes only the printing module.
        this.provideCitationDictionaryCreatorProvider = DoubleCheck.provider(PrintingModule_ProvideCitationDictionaryCreatorFactory.create(printingModule));
        this.provideDatamaxCitationLogDictionaryCreatorProvider = DoubleCheck.provider(PrintingModule_ProvideDatamaxCitationLogDictionaryCreatorFactory.create(printingModule, this.provideAccountUserSettingsProvider));
        this.providePrintingManagerProvider = DoubleCheck.provider(PrintingModule_ProvidePrintingManagerFactory.create(printingModule));
        this.providePublishGPSLogServiceLocalProvider = DoubleCheck.provider(LocalServicesModule_ProvidePublishGPSLogServiceLocalFactory.create(localServicesModule, this.provideEventBusProvider));
        this.provideLprSettingsProvider = DoubleCheck.provider(PreferencesModule_ProvideLprSettingsFactory.create(preferencesModule));
        // The GPS helper depends on the local GPS log publisher, the additional preferences, the
        // account settings and the LPR settings. The publisher and LPR settings are assigned just
        // above for that reason.
        this.provideGpsHelperProvider = DoubleCheck.provider(AndroidModule_ProvideGpsHelperFactory.create(androidModule, this.provideApplicationContextProvider, this.providePublishGPSLogServiceLocalProvider, this.provideAdditionalPreferencesProvider, this.provideAccountUserSettingsProvider, this.provideLprSettingsProvider));
        this.provideCheckPaymentPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideCheckPaymentPreferencesFactory.create(preferencesModule, this.provideQueryResolverProvider));
        this.provideRepositoryProvider = DoubleCheck.provider(AndroidModule_ProvideRepositoryFactory.create(androidModule));
        // Picasso is built from the service generator, so that binding has to be assigned earlier
        // in this method.
        this.providePicassoProvider = DoubleCheck.provider(AndroidModule_ProvidePicassoFactory.create(androidModule, this.provideApplicationContextProvider, this.provideServiceGeneratorProvider));
        this.provideDetectedViolationsPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideDetectedViolationsPreferencesFactory.create(preferencesModule));
        this.provideSuspendedCitationPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideSuspendedCitationPreferencesFactory.create(preferencesModule));
        // This second publisher uses the event bus, not the network module. It does not replace
        // the network publisher held in the other field.
        this.citationPublishServiceProvider2 = DoubleCheck.provider(LocalServicesModule_CitationPublishServiceFactory.create(localServicesModule, this.provideEventBusProvider));
        this.provideLocationSpacesServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideLocationSpacesServiceFactory.create(networkServicesModule));
        this.provideLocationSpacesServiceProvider2 = DoubleCheck.provider(ServicesModule_ProvideLocationSpacesServiceFactory.create(servicesModule, this.provideLocationSpacesServiceProvider));
        this.provideNetworkCitationServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideNetworkCitationServiceFactory.create(networkServicesModule));
        this.provideOdcCitationServiceProvider = DoubleCheck.provider(ODCServicesModule_ProvideOdcCitationServiceFactory.create(oDCServicesModule));
        // The combined citation service needs its network and ODC variants assigned first. The
        // same three-step pattern repeats for vehicles, permits, notifications, events and
        // authentication.
        this.provideCitationServiceProvider = DoubleCheck.provider(ServicesModule_ProvideCitationServiceFactory.create(servicesModule, this.provideNetworkCitationServiceProvider, this.provideOdcCitationServiceProvider));
        this.provideErroredCitationPublishServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideErroredCitationPublishServiceFactory.create(networkServicesModule));
        this.provideNetworkOAuth2AuthentificationServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideNetworkOAuth2AuthentificationServiceFactory.create(networkServicesModule));
        this.provideVehicleConfigPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideVehicleConfigPreferencesFactory.create(preferencesModule));
        this.provideNetworkByPermitNumberVehiclesServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideNetworkByPermitNumberVehiclesServiceFactory.create(networkServicesModule));
        this.provideOdcVehiclesByPermitNumberServiceProvider = DoubleCheck.provider(ODCServicesModule_ProvideOdcVehiclesByPermitNumberServiceFactory.create(oDCServicesModule));
        // Vehicles by permit combines the network and ODC permit-number services from the two
        // lines above.
        this.provideVehiclesServiceByPermitProvider = DoubleCheck.provider(ServicesModule_ProvideVehiclesServiceByPermitFactory.create(servicesModule, this.provideNetworkByPermitNumberVehiclesServiceProvider, this.provideOdcVehiclesByPermitNumberServiceProvider));
        this.provideNetworkByPLateVehiclesServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideNetworkByPLateVehiclesServiceFactory.create(networkServicesModule));
        // The ODC plate service used here was assigned much earlier, next to the navigation
        // helper, not beside its network counterpart. Moving that earlier line below this one
        // would pass null.
        this.provideVehiclesServiceByPlateProvider = DoubleCheck.provider(ServicesModule_ProvideVehiclesServiceByPlateFactory.create(servicesModule, this.provideNetworkByPLateVehiclesServiceProvider, this.provideOdcVehiclesByPlateServiceProvider));
        this.provideNetworkPermitsByVehicleUidServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideNetworkPermitsByVehicleUidServiceFactory.create(networkServicesModule));
        this.provideOdcByVehicleUidServiceProvider = DoubleCheck.provider(ODCServicesModule_ProvideOdcByVehicleUidServiceFactory.create(oDCServicesModule));
        // This overwrites nothing. It is a distinct field that combines the network and ODC
        // vehicle-uid services.
        this.provideNetworkPermitsByVehicleUidServiceProvider2 = DoubleCheck.provider(ServicesModule_ProvideNetworkPermitsByVehicleUidServiceFactory.create(servicesModule, this.provideNetworkPermitsByVehicleUidServiceProvider, this.provideOdcByVehicleUidServiceProvider));
        this.provideNetworkPermitsByNumberServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideNetworkPermitsByNumberServiceFactory.create(networkServicesModule));
        this.provideOdcByNumberServiceProvider = DoubleCheck.provider(ODCServicesModule_ProvideOdcByNumberServiceFactory.create(oDCServicesModule));
        // This is a distinct combined field built from the network and ODC permits-by-number
        // services just above.
        this.provideNetworkPermitsByNumberServiceProvider2 = DoubleCheck.provider(ServicesModule_ProvideNetworkPermitsByNumberServiceFactory.create(servicesModule, this.provideNetworkPermitsByNumberServiceProvider, this.provideOdcByNumberServiceProvider));
        this.provideNetworkPermitNotificationsServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideNetworkPermitNotificationsServiceFactory.create(networkServicesModule));
        this.provideOdcPermitNotificationsServiceProvider = DoubleCheck.provider(ODCServicesModule_ProvideOdcPermitNotificationsServiceFactory.create(oDCServicesModule));
        // Permit notifications combine the network and ODC variants assigned on the two previous
        // lines.
        this.providePermitNotificationsServiceProvider = DoubleCheck.provider(ServicesModule_ProvidePermitNotificationsServiceFactory.create(servicesModule, this.provideNetworkPermitNotificationsServiceProvider, this.provideOdcPermitNotificationsServiceProvider));
        // The cross-check manager takes the combined permit, plate and notification providers (the
        // ServicesModule ones, including the fields ending in 2), not the bare network ones. All
        // six of those must be assigned above this line, or null references are captured here.
        this.crossCheckManagerProvider = DoubleCheck.provider(ManagersModule_CrossCheckManagerFactory.create(managersModule, this.provideQueryResolverProvider, this.provideVehiclesServiceByPermitProvider, this.provideVehiclesServiceByPlateProvider, this.provideNetworkPermitsByVehicleUidServiceProvider2, this.provideNetworkPermitsByNumberServiceProvider2, this.providePermitNotificationsServiceProvider, this.provideAdditionalPreferencesProvider));
        this.providePublishFacilityStallCountServiceLocalProvider = DoubleCheck.provider(LocalServicesModule_ProvidePublishFacilityStallCountServiceLocalFactory.create(localServicesModule, this.provideEventBusProvider));
        this.provideLocalDatabaseHelperProvider = DoubleCheck.provider(AndroidModule_ProvideLocalDatabaseHelperFactory.create(androidModule));
        this.provideOdcDownloadServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideOdcDownloadServiceFactory.create(networkServicesModule));
        // The special authentication service takes no other binding, so its position in this
        // sequence does not matter.
        this.provideNetworkSpecialAuthenticationServiceProvider = DoubleCheck.provider(ServicesModule_ProvideNetworkSpecialAuthenticationServiceFactory.create(servicesModule));
        this.provideNetworkEventsServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideNetworkEventsServiceFactory.create(networkServicesModule));
        this.provideOdcEventsServiceProvider = DoubleCheck.provider(ODCServicesModule_ProvideOdcEventsServiceFactory.create(oDCServicesModule));
        // Events combine the network and ODC event services from the two lines above.
        this.provideEventsServiceProvider = DoubleCheck.provider(ServicesModule_ProvideEventsServiceFactory.create(servicesModule, this.provideNetworkEventsServiceProvider, this.provideOdcEventsServiceProvider));
        this.provideNetworkNotificationsServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideNetworkNotificationsServiceFactory.create(networkServicesModule));
        this.provideOdcNotificationsServiceProvider = DoubleCheck.provider(ODCServicesModule_ProvideOdcNotificationsServiceFactory.create(oDCServicesModule));
        // Notifications combine the network and ODC notification services from the two lines
        // above.
        this.provideNotificationsServiceProvider = DoubleCheck.provider(ServicesModule_ProvideNotificationsServiceFactory.create(servicesModule, this.provideNetworkNotificationsServiceProvider, this.provideOdcNotificationsServiceProvider));
        this.providePublishFacilityStallCountServiceNetworkProvider = DoubleCheck.provider(NetworkServicesModule_ProvidePublishFacilityStallCountServiceNetworkFactory.create(networkServicesModule));
        this.provideNetworkAuthenticationServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideNetworkAuthenticationServiceFactory.create(networkServicesModule));
        this.provideOdcAuthenticationServiceProvider = DoubleCheck.provider(ODCServicesModule_ProvideOdcAuthenticationServiceFactory.create(oDCServicesModule));
        // The combined authentication service needs the network and ODC authentication services
        // assigned on the two lines above.
        this.provideAuthenticationServiceProvider = DoubleCheck.provider(ServicesModule_ProvideAuthenticationServiceFactory.create(servicesModule, this.provideNetworkAuthenticationServiceProvider, this.provideOdcAuthenticationServiceProvider));
        // The network tire chalk retrieve service depends on the tire chalk preferences assigned
        // near the top.
        this.provideTireChalkRetrieveServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideTireChalkRetrieveServiceFactory.create(networkServicesModule, this.provideTireChalkPreferencesProvider));
        this.tireChalkRetrieveServiceProvider = DoubleCheck.provider(LocalServicesModule_TireChalkRetrieveServiceFactory.create(localServicesModule, this.provideCitationPreferencesProvider, this.provideTireChalkPreferencesProvider));
        // This combines the network retrieve service with the local one from the previous line.
        // The local one also needs the citation and tire chalk preferences.
        this.provideTireChalkRetrieveServiceProvider2 = DoubleCheck.provider(ServicesModule_ProvideTireChalkRetrieveServiceFactory.create(servicesModule, this.provideTireChalkRetrieveServiceProvider, this.tireChalkRetrieveServiceProvider));
        this.provideWoosimCPFParserProvider = DoubleCheck.provider(PrintingModule_ProvideWoosimCPFParserFactory.create(printingModule));
        this.provideWoosimCitationDictionaryCreatorProvider = DoubleCheck.provider(PrintingModule_ProvideWoosimCitationDictionaryCreatorFactory.create(printingModule));
        // The Woosim citation log creator, like the Zebra and Datamax ones, takes the account user
        // settings.
        this.provideWoosimCitationLogDictionaryCreatorProvider = DoubleCheck.provider(PrintingModule_ProvideWoosimCitationLogDictionaryCreatorFactory.create(printingModule, this.provideAccountUserSettingsProvider));
        this.provideWoosimCLPFParserProvider = DoubleCheck.provider(PrintingModule_ProvideWoosimCLPFParserFactory.create(printingModule));
    }
}
