package com.raldanor.enforcement.di.components;

import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.raldanor.enforcement.Helpers.BluetoothHelper;
import com.raldanor.enforcement.Helpers.GPSHelper;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.Helpers.db.SQLFunctionsHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.CheckPaymentPreferences;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.DetectedViolationsPreferences;
import com.raldanor.enforcement.Settings.ImagePreferences;
import com.raldanor.enforcement.Settings.LprODCSettings;
import com.raldanor.enforcement.Settings.PrintingPreferences;
import com.raldanor.enforcement.Settings.SavedLastValues;
import com.raldanor.enforcement.Settings.SuspendedCitationPrefs;
import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.Settings.VehicleConfigPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.data.managers.interfaces.CitationPhotosManager;
import com.raldanor.enforcement.data.managers.interfaces.CrossCheckManager;
import com.raldanor.enforcement.data.managers.interfaces.RecentDataManager;
import com.raldanor.enforcement.data.managers.interfaces.TireChalkManager;
import com.raldanor.enforcement.data.services.AuthenticationService;
import com.raldanor.enforcement.data.services.CitationPublishService;
import com.raldanor.enforcement.data.services.CitationService;
import com.raldanor.enforcement.data.services.CreateHitsService;
import com.raldanor.enforcement.data.services.ErrorPublishService;
import com.raldanor.enforcement.data.services.ErroredCitationPublishService;
import com.raldanor.enforcement.data.services.EventsService;
import com.raldanor.enforcement.data.services.HitByIdService;
import com.raldanor.enforcement.data.services.HitImageService;
import com.raldanor.enforcement.data.services.HitsByCustomerService;
import com.raldanor.enforcement.data.services.HitsZonesByCustomerIdService;
import com.raldanor.enforcement.data.services.NotificationsService;
import com.raldanor.enforcement.data.services.OAuth2Service;
import com.raldanor.enforcement.data.services.OdcDownloadService;
import com.raldanor.enforcement.data.services.PaymentLocationSpacesService;
import com.raldanor.enforcement.data.services.PeoLocationsService;
import com.raldanor.enforcement.data.services.PermitNotificationsService;
import com.raldanor.enforcement.data.services.PermitsByNumberService;
import com.raldanor.enforcement.data.services.PermitsByVehicleUidService;
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.data.services.PublishFacilityStallCountService;
import com.raldanor.enforcement.data.services.PublishGPSLogService;
import com.raldanor.enforcement.data.services.PublishPhotoService;
import com.raldanor.enforcement.data.services.PublishTireChalkService;
import com.raldanor.enforcement.data.services.TireChalkRetrieveService;
import com.raldanor.enforcement.data.services.UpdateHitInfoService;
import com.raldanor.enforcement.data.services.UpdateHitService;
import com.raldanor.enforcement.data.services.UpdateHitsService;
import com.raldanor.enforcement.data.services.VehicleByPermitService;
import com.raldanor.enforcement.data.services.VehiclesByPlateService;
import com.raldanor.enforcement.data.services.odc.ODCUserAccountByUIDService;
import com.raldanor.enforcement.di.modules.AndroidModule;
import com.raldanor.enforcement.di.modules.AndroidModule_ProvideResourcesFactory;
import com.raldanor.enforcement.di.modules.LocalServicesModule;
import com.raldanor.enforcement.di.modules.ManagersModule;
import com.raldanor.enforcement.di.modules.NetworkServicesModule;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideRetrofitBuilderFactory;
import com.raldanor.enforcement.di.modules.ODCServicesModule;
import com.raldanor.enforcement.di.modules.PreferencesModule;
import com.raldanor.enforcement.di.modules.PrintingModule;
import com.raldanor.enforcement.di.modules.ServicesModule;
import com.raldanor.enforcement.lpr.dataflow.IRepository;
import com.raldanor.enforcement.lpr.helpers.LPRStartCitationHelper;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.printing.PrintingManager;
import com.raldanor.enforcement.printing.dictitionary.ICitationDictionaryCreator;
import com.raldanor.enforcement.printing.dictitionary.ICitationLogDictionaryCreator;
import com.raldanor.enforcement.printing.pf_parsing.IPFDictionaryReplacer;
import com.raldanor.enforcement.services.ServiceScheduler;
import com.raldanor.enforcement.services.UIMessenger;
import com.raldanor.enforcement.services.Uploader;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Component that holds one Provider per binding the app exposes through AppComponent. Instances
 * come only from builder(), because the constructor is private. Several fields share a type, so
 * the field name, not the type, tells which binding is meant.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Provider fields are not final and stay null until assigned. Reading one through a helper
   * method before that point throws NullPointerException.
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * Two SQLiteOpenHelper providers exist, this one and provideDatabaseHelperProvider. They are
   * separate bindings of the same type, so swapping one for the other compiles without error but
   * points at a different helper.
   */
  private Provider<SQLiteOpenHelper> provideLocalDatabaseHelperProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  private Provider<ServiceGenerator> provideServiceGeneratorProvider;

  private Provider<SQLiteOpenHelper> provideDatabaseHelperProvider;

  private Provider<UserSessionPreferences> provideUserSessionSettingsProvider;

  private Provider<SavedLastValues> provideSavedLastValuesProvider;

  private Provider<SQLFunctionsHelper> provideODCSQLFunctionsHelperProvider;

  private Provider<QueryResolver> provideQueryResolverProvider;

  /**
   * AuthenticationService has four providers here: this one, provideAuthenticationServiceProvider,
   * provideNetworkAuthenticationServiceProvider and
   * provideNetworkSpecialAuthenticationServiceProvider. Any of them type-checks where another is
   * expected.
   */
  private Provider<AuthenticationService> provideOdcAuthenticationServiceProvider;

  private Provider<NavigationHelper> provideNavigationHelperProvider;

  private Provider<CitationPreferences> provideCitationPreferencesProvider;

  private Provider<PrintingPreferences> providePrintingPreferencesProvider;

  private Provider<ImagePreferences> provideImagePreferencesProvider;

  private Provider<LprODCSettings> provideLprSettingsProvider;

  private Provider<VehiclesByPlateService> provideOdcVehiclesByPlateServiceProvider;

  private Provider<VehicleByPermitService> provideOdcVehiclesByPermitNumberServiceProvider;

  private Provider<PermitsByNumberService> provideOdcByNumberServiceProvider;

  private Provider<PermitsByVehicleUidService> provideOdcByVehicleUidServiceProvider;

  private Provider<CitationService> provideOdcCitationServiceProvider;

  private Provider<PermitNotificationsService> provideOdcPermitNotificationsServiceProvider;

  private Provider<NotificationsService> provideOdcNotificationsServiceProvider;

  private Provider<EventsService> provideOdcEventsServiceProvider;

  private Provider<OdcDownloadService> provideOdcDownloadServiceProvider;

  private Provider<CitationPhotosManager> provideCitationPhotosManagerProvider;

  private Provider<LPRStartCitationHelper> provideStartCitationHelperProvider;

  /**
   * The local* and *Local fields have the same types as the network-named fields further down,
   * such as UpdateHitsService and HitByIdService. Only the name separates the two sources.
   */
  private Provider<UpdateHitsService> localUpdateHitsServiceProvider;

  private Provider<HitsZonesByCustomerIdService> localHitsZonesByCustomerIdServiceProvider;

  private Provider<UpdateHitService> localUpdateHitServiceProvider;

  private Provider<HitsByCustomerService> localHitsByCustomerServiceProvider;

  private Provider<HitByIdService> localHitByIdServiceProvider;

  private Provider<PublishGPSLogService> providePublishGPSLogServiceLocalProvider;

  private Provider<PublishActivityLogService> providePublishActivityLogServiceLocalProvider;

  private Provider<PublishTireChalkService> providePublishTireChalkServiceLocalProvider;

  private Provider<GPSHelper> provideGpsHelperProvider;

  private Provider<BluetoothHelper> provideBluetuthHelperProvider;

  private Provider<Uploader> uploaderProvider;

  private Provider<ServiceScheduler> provideServiceSchedulerProvider;

  private Provider<PrintingManager> providePrintingManagerProvider;

  private Provider<AuthenticationService> provideAuthenticationServiceProvider;

  private Provider<VehiclesByPlateService> provideVehiclesServiceByPlateProvider;

  private Provider<VehicleByPermitService> provideVehiclesServiceByPermitProvider;

  private Provider<CitationService> provideCitationServiceProvider;

  private Provider<CitationPublishService> citationPublishServiceProvider;

  private Provider<TireChalkRetrieveService> tireChalkRetrieveServiceProvider;

  private Provider<PublishTireChalkService> provideTireChalkPublishServiceProvider;

  /**
   * ICitationDictionaryCreator is bound three times, for the plain, Woosim and Zebra variants. The
   * printer-specific field names must be kept in step with the matching parser and log creator
   * below.
   */
  private Provider<ICitationDictionaryCreator> provideCitationDictionaryCreatorProvider;

  private Provider<ICitationDictionaryCreator> provideWoosimCitationDictionaryCreatorProvider;

  private Provider<ICitationDictionaryCreator> provideZebraDictionaryCreatorProvider;

  private Provider<PublishActivityLogService> provideActivityLogServiceProvider;

  /**
   * IPFDictionaryReplacer has six providers: CPF and CLPF parsers, each for Datamax, Woosim and
   * Zebra. A CPF parser and a CLPF parser for the same printer have the same type.
   */
  private Provider<IPFDictionaryReplacer> provideDatamaxCPFParserProvider;

  private Provider<IPFDictionaryReplacer> provideWoosimCPFParserProvider;

  private Provider<IPFDictionaryReplacer> provideZebraCPFParserProvider;

  private Provider<ICitationLogDictionaryCreator> provideDatamaxCitationLogDictionaryCreatorProvider;

  private Provider<ICitationLogDictionaryCreator> provideWoosimCitationLogDictionaryCreatorProvider;

  private Provider<ICitationLogDictionaryCreator> provideZebraCitationLogDictionaryCreatorProvider;

  private Provider<IPFDictionaryReplacer> provideDatamaxCLPFParserProvider;

  private Provider<IPFDictionaryReplacer> provideWoosimCLPFParserProvider;

  private Provider<IPFDictionaryReplacer> provideZebraCLPFParserProvider;

  private Provider<EventBus> provideEventBusProvider;

  private Provider<Picasso> providePicassoProvider;

  private Provider<VehiclesByPlateService> provideNetworkByPLateVehiclesServiceProvider;

  private Provider<VehicleByPermitService> provideNetworkByPermitNumberVehiclesServiceProvider;

  private Provider<PermitsByNumberService> provideNetworkPermitsByNumberServiceProvider;

  /**
   * Fields ending in 2 hold a second binding of the same type as the field without the suffix.
   * They are distinct providers, not copies.
   */
  private Provider<PermitsByNumberService> provideNetworkPermitsByNumberServiceProvider2;

  private Provider<PermitsByVehicleUidService> provideNetworkPermitsByVehicleUidServiceProvider;

  private Provider<PermitsByVehicleUidService> provideNetworkPermitsByVehicleUidServiceProvider2;

  private Provider<HitByIdService> provideNetworkHitServiceProvider;

  private Provider<HitImageService> provideNetworkHitImageServiceProvider;

  private Provider<CitationService> provideNetworkCitationServiceProvider;

  private Provider<NotificationsService> provideNotificationsServiceProvider;

  private Provider<PermitNotificationsService> providePermitNotificationsServiceProvider;

  private Provider<PublishGPSLogService> provideGPSLogServiceProvider;

  private Provider<UpdateHitsService> provideUpdateHitsServiceProvider;

  private Provider<HitsZonesByCustomerIdService> provideNetworkZonesServiceProvider;

  private Provider<HitsZonesByCustomerIdService> provideHitsZonesByCustomerIdServiceProvider;

  private Provider<UpdateHitService> provideUpdateHitServiceProvider;

  private Provider<HitsByCustomerService> provideHitsByCustomerServiceProvider;

  private Provider<HitByIdService> provideHitByIdServiceProvider;

  private Provider<EventsService> provideNetworkEventsServiceProvider;

  private Provider<AuthenticationService> provideNetworkAuthenticationServiceProvider;

  private Provider<AuthenticationService> provideNetworkSpecialAuthenticationServiceProvider;

  private Provider<UpdateHitInfoService> provideNetworkUpdateHitInfoServiceProvider;

  private Provider<UpdateHitService> provideNetworkUpdateHitServiceProvider;

  private Provider<UpdateHitsService> provideNetworkUpdateHitsServiceProvider;

  private Provider<HitsByCustomerService> provideNetworkHitsServiceProvider;

  private Provider<PeoLocationsService> provideNetworkPeoLocationsServiceProvider;

  private Provider<PermitNotificationsService> provideNetworkPermitNotificationsServiceProvider;

  private Provider<NotificationsService> provideNetworkNotificationsServiceProvider;

  private Provider<CreateHitsService> provideNetworkCreateHitsServiceProvider;

  private Provider<PublishPhotoService> providePhotoPublishServiceProvider;

  private Provider<PublishFacilityStallCountService> providePublishFacilityStallCountServiceNetworkProvider;

  private Provider<PublishFacilityStallCountService> providePublishFacilityStallCountServiceLocalProvider;

  private Provider<ODCUserAccountByUIDService> provideOdcUserAccountByUIDServiceProvider;

  private Provider<AccountUserPreferences> provideAccountUserSettingsProvider;

  private Provider<PauseCitationFlowHelper> providePauseCitationFlowHelperProvider;

  /**
   * citationPublishServiceProvider2 and citationPublishServiceProvider are separate
   * CitationPublishService bindings, so the number in the name is the only thing that tells them
   * apart.
   */
  private Provider<CitationPublishService> citationPublishServiceProvider2;

  private Provider<TireChalkRetrieveService> provideTireChalkRetrieveServiceProvider;

  private Provider<TireChalkRetrieveService> provideTireChalkRetrieveServiceProvider2;

  private Provider<SuspendedCitationPrefs> provideSuspendedCitationPreferencesProvider;

  private Provider<CitationManager> provideCitationManagerProvider;

  private Provider<TireChalkManager> provideTireChalkManagerProvider;

  private Provider<RecentDataManager> provideRecentDataManagerProvider;

  private Provider<ErrorPublishService> provideErrorPublishServiceProvider;

  private Provider<ErroredCitationPublishService> provideErroredCitationPublishServiceProvider;

  private Provider<DetectedViolationsPreferences> provideDetectedViolationsPreferencesProvider;

  private Provider<CheckPaymentPreferences> provideCheckPaymentPreferencesProvider;

  private Provider<AdditionalPreferences> provideAdditionalPreferencesProvider;

  private Provider<OAuth2Service> provideNetworkOAuth2AuthentificationServiceProvider;

  private Provider<CrossCheckManager> crossCheckManagerProvider;

  private Provider<EventsService> provideEventsServiceProvider;

  private Provider<EventBusStorage> provideEventBusStorageProvider;

  private Provider<UIMessenger> provideUIMessengerProvider;

  private Provider<PaymentLocationSpacesService> provideLocationSpacesServiceProvider;

  private Provider<PaymentLocationSpacesService> provideLocationSpacesServiceProvider2;

  private Provider<TireChalkPreferences> provideTireChalkPreferencesProvider;

  private Provider<VehicleConfigPreferences> provideVehicleConfigPreferencesProvider;

  private Provider<IRepository> provideRepositoryProvider;

  /**
   * Only this module and networkServicesModule are kept after construction, because resources()
   * and retrofitBuilder() call into them later. The other modules are only passed to the
   * initialize methods.
   */
  private final AndroidModule androidModule;

  private final NetworkServicesModule networkServicesModule;

  /**
   * Takes every module instance the component was built with. Dropping a parameter here also means
   * dropping it from both initialize calls.
   */
  private DaggerAppComponent(
      AndroidModule androidModuleParam,
      ODCServicesModule odcServicesModuleParam,
      NetworkServicesModule networkServicesModuleParam,
      ServicesModule servicesModuleParam,
      LocalServicesModule localServicesModuleParam,
      PreferencesModule preferencesModuleParam,
      PrintingModule printingModuleParam,
      ManagersModule managersModuleParam) {
    // The module fields are assigned before either initialize call. Any code reached during
    // initialization that calls resources() or retrofitBuilder() then finds them set rather than
    // null.
    this.androidModule = androidModuleParam;
    this.networkServicesModule = networkServicesModuleParam;
    // initialize runs before initialize2. Whatever initialize2 assigns is still null while
    // initialize runs, so a provider must not depend on one that is set later in this sequence.
    initialize(androidModuleParam, odcServicesModuleParam, networkServicesModuleParam, servicesModuleParam, localServicesModuleParam, preferencesModuleParam, printingModuleParam, managersModuleParam);
    initialize2(androidModuleParam, odcServicesModuleParam, networkServicesModuleParam, servicesModuleParam, localServicesModuleParam, preferencesModuleParam, printingModuleParam, managersModuleParam);
  }

  /**
   * The only way to get an instance, since the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The result is not stored in a field. Each call reads the context from
   * provideApplicationContextProvider and asks androidModule again. It fails with
   * NullPointerException if that provider has not been assigned yet.
   */
  private Resources resources() {
    return AndroidModule_ProvideResourcesFactory.provideResources(androidModule, provideApplicationContextProvider.get());
  }

  /**
   * Each call reads the current Gson from provideGsonProvider and asks networkServicesModule
   * again. This component never stores the returned Retrofit.Builder, and calling this before
   * provideGsonProvider is assigned throws NullPointerException.
   */
  private Retrofit.Builder retrofitBuilder() {
    return NetworkServicesModule_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(networkServicesModule, provideGsonProvider.get());
  }
}
