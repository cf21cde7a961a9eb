package com.raldanor.enforcement.di.components;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import com.squareup.picasso.Picasso;
import com.raldanor.enforcement.Helpers.BluetoothHelper;
import com.raldanor.enforcement.Helpers.GPSHelper;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.Helpers.db.SQLFunctionsHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.BasePreferences_MembersInjector;
import com.raldanor.enforcement.Settings.CheckPaymentPreferences;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.DetectedViolationsPreferences;
import com.raldanor.enforcement.Settings.LprODCSettings;
import com.raldanor.enforcement.Settings.PrintingPreferences;
import com.raldanor.enforcement.Settings.SavedLastValues;
import com.raldanor.enforcement.Settings.SuspendedCitationPrefs;
import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.activities.BaseActivity_MembersInjector;
import com.raldanor.enforcement.activities.CitationActivity_MembersInjector;
import com.raldanor.enforcement.activities.CitationOverview;
import com.raldanor.enforcement.activities.CitationOverview_MembersInjector;
import com.raldanor.enforcement.activities.CitationsListActivity;
import com.raldanor.enforcement.activities.CitationsListActivity_MembersInjector;
import com.raldanor.enforcement.adapters.DashboardItemAdapter;
import com.raldanor.enforcement.adapters.DashboardItemAdapter_MembersInjector;
import com.raldanor.enforcement.adapters.PhotoThumbnailAdapter;
import com.raldanor.enforcement.adapters.PhotoThumbnailAdapter_MembersInjector;
import com.raldanor.enforcement.adapters.PrintersAdapter;
import com.raldanor.enforcement.adapters.PrintersAdapter_PrinterViewHolder_MembersInjector;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.data.managers.interfaces.CitationPhotosManager;
import com.raldanor.enforcement.data.managers.interfaces.RecentDataManager;
import com.raldanor.enforcement.data.services.CitationPublishService;
import com.raldanor.enforcement.data.services.CitationService;
import com.raldanor.enforcement.data.services.PaymentLocationSpacesService;
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.data.services.PublishTireChalkService;
import com.raldanor.enforcement.data.services.local.PublishActivityLogServiceLocal;
import com.raldanor.enforcement.data.services.network.NetworkHitsByCustomerService;
import com.raldanor.enforcement.data.services.network.NetworkHitsByCustomerService_MembersInjector;
import com.raldanor.enforcement.data.services.network.NetworkPublishTireChalkService;
import com.raldanor.enforcement.data.services.network.NetworkPublishTireChalkService_MembersInjector;
import com.raldanor.enforcement.data.services.network.NetworkUpdateHitInfoService;
import com.raldanor.enforcement.data.services.network.NetworkUpdateHitInfoService_MembersInjector;
import com.raldanor.enforcement.data.services.network.NetworkUpdateHitService;
import com.raldanor.enforcement.data.services.network.NetworkUpdateHitService_MembersInjector;
import com.raldanor.enforcement.data.services.network.NetworkUpdateHitsService;
import com.raldanor.enforcement.data.services.network.NetworkUpdateHitsService_MembersInjector;
import com.raldanor.enforcement.data.services.odc.BaseODCService_MembersInjector;
import com.raldanor.enforcement.di.modules.NetworkServicesModule;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideVehicleParkingRightsServiceFactory;
import com.raldanor.enforcement.lpr.dataflow.IRepository;
import com.raldanor.enforcement.lpr.details.LprDetailsPresenter;
import com.raldanor.enforcement.lpr.details.LprDetailsPresenter_MembersInjector;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.printing.PrintingManager;
import com.raldanor.enforcement.printing.PrintingManagerImpl;
import com.raldanor.enforcement.printing.PrintingManagerImpl_MembersInjector;
import com.raldanor.enforcement.printing.dictitionary.CitationDictionaryCreator;
import com.raldanor.enforcement.printing.dictitionary.CitationDictionaryCreator_MembersInjector;
import com.raldanor.enforcement.printing.dictitionary.CitationLogDictionaryCreator;
import com.raldanor.enforcement.printing.dictitionary.CitationLogDictionaryCreator_MembersInjector;
import com.raldanor.enforcement.printing.dictitionary.ICitationDictionaryCreator;
import com.raldanor.enforcement.printing.dictitionary.ICitationLogDictionaryCreator;
import com.raldanor.enforcement.printing.pf_parsing.IPFDictionaryReplacer;
import com.raldanor.enforcement.printing.services.BasePrintingService_MembersInjector;
import com.raldanor.enforcement.printing.services.DatamaxPrintToScreenPrintingService;
import com.raldanor.enforcement.printing.services.DatamaxPrintToScreenPrintingService_MembersInjector;
import com.raldanor.enforcement.services.ConnectToDefaultPrinterService;
import com.raldanor.enforcement.services.ConnectToDefaultPrinterService_MembersInjector;
import com.raldanor.enforcement.services.ForegroundService;
import com.raldanor.enforcement.services.ForegroundService_MembersInjector;
import com.raldanor.enforcement.services.ServiceScheduler;
import com.raldanor.enforcement.services.UIMessenger;

import javax.inject.Provider;

/**
 * Dagger application component. The private helpers inject dependencies into
 * printing, LPR, adapter, service and activity classes.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * None of these provider fields are final, and every inject method calls get() on them. They
   * must all be assigned before the first injection, or the call throws NullPointerException.
   */
  private Provider<BluetoothHelper> provideBluetuthHelperProvider;
  private Provider<QueryResolver> provideQueryResolverProvider;
  private Provider<SQLiteOpenHelper> provideDatabaseHelperProvider;
  private Provider<EventBusStorage> provideEventBusStorageProvider;
  private Provider<UIMessenger> provideUIMessengerProvider;

  private Provider<PrintingPreferences> providePrintingPreferencesProvider;
  private Provider<AccountUserPreferences> provideAccountUserSettingsProvider;
  private Provider<UserSessionPreferences> provideUserSessionSettingsProvider;
  private Provider<CheckPaymentPreferences> provideCheckPaymentPreferencesProvider;
  private Provider<CitationPreferences> provideCitationPreferencesProvider;
  private Provider<SuspendedCitationPrefs> provideSuspendedCitationPreferencesProvider;
  private Provider<TireChalkPreferences> provideTireChalkPreferencesProvider;
  private Provider<LprODCSettings> provideLprSettingsProvider;
  private Provider<AdditionalPreferences> provideAdditionalPreferencesProvider;
  private Provider<DetectedViolationsPreferences> provideDetectedViolationsPreferencesProvider;

  private Provider<ICitationDictionaryCreator> provideCitationDictionaryCreatorProvider;

  /**
   * Both parser providers share the type Provider<IPFDictionaryReplacer>. Swapping them in an
   * inject method still compiles, but the service would then get the other parser.
   */
  private Provider<IPFDictionaryReplacer> provideDatamaxCPFParserProvider;
  private Provider<IPFDictionaryReplacer> provideDatamaxCLPFParserProvider;
  private Provider<ICitationLogDictionaryCreator> provideDatamaxCitationLogDictionaryCreatorProvider;
  private Provider<PrintingManager> providePrintingManagerProvider;

  private Provider<ServiceScheduler> provideServiceSchedulerProvider;
  private Provider<EventBus> provideEventBusProvider;
  private Provider<GPSHelper> provideGpsHelperProvider;
  private Provider<IRepository> provideRepositoryProvider;
  private Provider<PauseCitationFlowHelper> providePauseCitationFlowHelperProvider;
  private Provider<Picasso> providePicassoProvider;
  private Provider<NavigationHelper> provideNavigationHelperProvider;

  private Provider<RecentDataManager> provideRecentDataManagerProvider;
  private Provider<CitationManager> provideCitationManagerProvider;
  /**
   * The field is typed as the PublishActivityLogService interface. Injectors that take the local
   * service receive it through this interface type.
   */
  private Provider<PublishActivityLogService> providePublishActivityLogServiceLocalProvider;
  private Provider<PublishTireChalkService> providePublishTireChalkServiceLocalProvider;
  private Provider<CitationPhotosManager> provideCitationPhotosManagerProvider;
  private Provider<CitationPublishService> citationPublishServiceProvider2;
  private Provider<CitationService> provideCitationServiceProvider;
  private Provider<PaymentLocationSpacesService> provideLocationSpacesServiceProvider2;
  private Provider<Context> provideApplicationContextProvider;
  private Provider<SQLFunctionsHelper> provideODCSQLFunctionsHelperProvider;

  /**
   * This module is final and used directly when injecting the parking rights service, so it must
   * be non-null once the component exists.
   */
  private final NetworkServicesModule networkServicesModule;

  /**
   * Injects the print-to-screen service in place and returns the same object. BasePrintingService
   * fields are set first, then the Datamax-specific ones.
   */
  private DatamaxPrintToScreenPrintingService injectDatamaxPrintToScreenPrintingService(
      DatamaxPrintToScreenPrintingService instance) {
    // Providers are resolved one after another in this order. If a get() throws, the instance is
    // left with only the earlier fields set.
    BasePrintingService_MembersInjector.injectPrintFormatsConfig(
        instance, providePrintingPreferencesProvider.get());
    BasePrintingService_MembersInjector.injectUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    // The CPF and CLPF parsers come from two separate providers of the same interface, and each
    // must go to its matching injector.
    DatamaxPrintToScreenPrintingService_MembersInjector.injectCpfParser(
        instance, provideDatamaxCPFParserProvider.get());
    DatamaxPrintToScreenPrintingService_MembersInjector.injectClpfParser(
        instance, provideDatamaxCLPFParserProvider.get());
    DatamaxPrintToScreenPrintingService_MembersInjector.injectCitationDictionaryCreator(
        instance, provideCitationDictionaryCreatorProvider.get());
    DatamaxPrintToScreenPrintingService_MembersInjector.injectCitationLogDictionaryCreator(
        instance, provideDatamaxCitationLogDictionaryCreatorProvider.get());

    return instance;
  }

  /**
   * Only the printing manager is injected. The view holder needs nothing else from the graph.
   */
  private PrintersAdapter.PrinterViewHolder injectPrinterViewHolder(
      PrintersAdapter.PrinterViewHolder instance) {
    PrintersAdapter_PrinterViewHolder_MembersInjector.injectPrintingManager(
        instance, providePrintingManagerProvider.get());

    return instance;
  }

  /**
   * Resources come from this component's resources() method rather than from a provider field. The
   * resolver and account preferences come from providers.
   */
  private PrintingManagerImpl injectPrintingManagerImpl(PrintingManagerImpl instance) {
    // The printing manager gets resources, resolver and account preferences. Other classes then
    // receive it through providePrintingManagerProvider.
    PrintingManagerImpl_MembersInjector.injectResources(instance, resources());
    PrintingManagerImpl_MembersInjector.injectResolver(
        instance, provideQueryResolverProvider.get());
    PrintingManagerImpl_MembersInjector.injectPreferences(
        instance, provideAccountUserSettingsProvider.get());

    return instance;
  }

  private ConnectToDefaultPrinterService injectConnectToDefaultPrinterService(
      ConnectToDefaultPrinterService instance) {
    // ConnectToDefaultPrinterService's injectEventBus takes the EventBusStorage binding, not the
    // EventBus binding that ForegroundService gets. The names match but the types and providers do
    // not.
    ConnectToDefaultPrinterService_MembersInjector.injectEventBus(
        instance, provideEventBusStorageProvider.get());
    ConnectToDefaultPrinterService_MembersInjector.injectPrintingManager(
        instance, providePrintingManagerProvider.get());

    return instance;
  }

  private CitationLogDictionaryCreator injectCitationLogDictionaryCreator(
      CitationLogDictionaryCreator instance) {
    CitationLogDictionaryCreator_MembersInjector.injectResolver(
        instance, provideQueryResolverProvider.get());

    return instance;
  }

  private CitationDictionaryCreator injectCitationDictionaryCreator(
      CitationDictionaryCreator instance) {
    CitationDictionaryCreator_MembersInjector.injectResolver(
        instance, provideQueryResolverProvider.get());

    return instance;
  }

  /**
   * The foreground service receives the scheduler, EventBus and GPS helper, in that order.
   */
  private ForegroundService injectForegroundService(ForegroundService instance) {
    ForegroundService_MembersInjector.injectServiceScheduler(
        instance, provideServiceSchedulerProvider.get());
    // This is the EventBus provider, a separate binding from the EventBusStorage provider that
    // activities receive as their helper bus.
    ForegroundService_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    ForegroundService_MembersInjector.injectGpsHelper(instance, provideGpsHelperProvider.get());

    return instance;
  }

  /**
   * The presenter reads payment, LPR and GPS state and the repository. Every one of these
   * providers must be assigned before a presenter is injected.
   */
  private LprDetailsPresenter injectLprDetailsPresenter(LprDetailsPresenter instance) {
    LprDetailsPresenter_MembersInjector.injectCheckPaymentPreferences(
        instance, provideCheckPaymentPreferencesProvider.get());
    LprDetailsPresenter_MembersInjector.injectLprSettings(instance, provideLprSettingsProvider.get());
    LprDetailsPresenter_MembersInjector.injectGpsHelper(instance, provideGpsHelperProvider.get());
    LprDetailsPresenter_MembersInjector.injectRepository(instance, provideRepositoryProvider.get());
    LprDetailsPresenter_MembersInjector.injectPauseCitationFlowHelper(
        instance, providePauseCitationFlowHelperProvider.get());

    return instance;
  }

  /**
   * Picasso is the only dependency of the thumbnail adapter.
   */
  private PhotoThumbnailAdapter injectPhotoThumbnailAdapter(PhotoThumbnailAdapter instance) {
    PhotoThumbnailAdapter_MembersInjector.injectPicasso(instance, providePicassoProvider.get());

    return instance;
  }

  /**
   * The dashboard adapter reads account and session preferences and navigates through
   * NavigationHelper.
   */
  private DashboardItemAdapter injectDashboardItemAdapter(DashboardItemAdapter instance) {
    DashboardItemAdapter_MembersInjector.injectAccountUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    DashboardItemAdapter_MembersInjector.injectNavigationHelper(
        instance, provideNavigationHelperProvider.get());
    DashboardItemAdapter_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());

    return instance;
  }

  /**
   * SavedLastValues is injected only through the BasePreferences injector, because its resolver
   * field is declared on that base type.
   */
  private SavedLastValues injectSavedLastValues(SavedLastValues instance) {
    BasePreferences_MembersInjector.injectResolver(instance, provideQueryResolverProvider.get());

    return instance;
  }

  private PublishActivityLogServiceLocal injectPublishActivityLogServiceLocal(
      PublishActivityLogServiceLocal instance) {
    // The local activity log service is injected through the BaseODCService injector, since its
    // resolver field lives on that base type.
    BaseODCService_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());

    return instance;
  }

  private NetworkPublishTireChalkService injectNetworkPublishTireChalkService(
      NetworkPublishTireChalkService instance) {
    NetworkPublishTireChalkService_MembersInjector.injectQueryResolver(
        instance, provideQueryResolverProvider.get());

    return instance;
  }

  private NetworkUpdateHitsService injectNetworkUpdateHitsService(NetworkUpdateHitsService instance) {
    NetworkUpdateHitsService_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());
    NetworkUpdateHitsService_MembersInjector.injectResolver(
        instance, provideQueryResolverProvider.get());

    return instance;
  }

  /**
   * The same two dependencies as the plural hits service, set in the opposite order. The order
   * only matters if one of these providers has side effects.
   */
  private NetworkUpdateHitService injectNetworkUpdateHitService(NetworkUpdateHitService instance) {
    NetworkUpdateHitService_MembersInjector.injectResolver(instance, provideQueryResolverProvider.get());
    NetworkUpdateHitService_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());

    return instance;
  }

  private NetworkUpdateHitInfoService injectNetworkUpdateHitInfoService(NetworkUpdateHitInfoService instance) {
    NetworkUpdateHitInfoService_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());
    // NetworkUpdateHitInfoService has two resolver fields, set by injectResolver here and by
    // injectQueryResolver below. Both are fed from the same provider.
    NetworkUpdateHitInfoService_MembersInjector.injectResolver(
        instance, provideQueryResolverProvider.get());
    NetworkUpdateHitInfoService_MembersInjector.injectPhotosManager(
        instance, provideCitationPhotosManagerProvider.get());
    NetworkUpdateHitInfoService_MembersInjector.injectLprSettings(instance, provideLprSettingsProvider.get());
    NetworkUpdateHitInfoService_MembersInjector.injectCitationManager(
        instance, provideCitationManagerProvider.get());
    NetworkUpdateHitInfoService_MembersInjector.injectQueryResolver(
        instance, provideQueryResolverProvider.get());
    NetworkUpdateHitInfoService_MembersInjector.injectHelperBus(
        instance, provideEventBusStorageProvider.get());

    return instance;
  }

  /**
   * Detected-violation preferences and the resolver are the only dependencies. Both must be ready
   * before this network service is built.
   */
  private NetworkHitsByCustomerService injectNetworkHitsByCustomerService(
      NetworkHitsByCustomerService instance) {
    NetworkHitsByCustomerService_MembersInjector.injectDetectedViolationsPreferences(
        instance, provideDetectedViolationsPreferencesProvider.get());
    NetworkHitsByCustomerService_MembersInjector.injectQueryResolver(
        instance, provideQueryResolverProvider.get());

    return instance;
  }

  /**
   * Fills CitationOverview in three layers: BaseActivity fields, then CitationActivity fields,
   * then the overview's own fields. A field added to either base class must be added here and in
   * every other activity injector that covers that class.
   */
  private CitationOverview injectCitationOverview(CitationOverview instance) {
    // These nine BaseActivity injections are repeated unchanged in injectCitationsListActivity.
    // The two lists must be kept in step.
    BaseActivity_MembersInjector.injectHelperBus(instance, provideEventBusStorageProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(
        instance, provideAdditionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, provideUIMessengerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, provideDatabaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, provideBluetuthHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(
        instance, provideNavigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    // NavigationHelper is passed twice, once for the BaseActivity field and once for the
    // CitationActivity field. Each call asks the provider again, so whether both fields hold one
    // instance depends on how that binding is scoped.
    CitationActivity_MembersInjector.injectNavigationHelper(
        instance, provideNavigationHelperProvider.get());
    CitationActivity_MembersInjector.injectPauseCitationFlowHelper(
        instance, providePauseCitationFlowHelperProvider.get());
    CitationActivity_MembersInjector.injectCitationPreferences(
        instance, provideCitationPreferencesProvider.get());
    CitationActivity_MembersInjector.injectTireChalkPreferences(
        instance, provideTireChalkPreferencesProvider.get());
    // The query resolver goes into three separate fields of CitationOverview: the BaseActivity,
    // CitationActivity and CitationOverview resolvers. Each one needs its own call.
    CitationActivity_MembersInjector.injectResolver(instance, provideQueryResolverProvider.get());
    CitationActivity_MembersInjector.injectRecentDataManager(
        instance, provideRecentDataManagerProvider.get());
    CitationActivity_MembersInjector.injectCitationManager(
        instance, provideCitationManagerProvider.get());
    CitationActivity_MembersInjector.injectPublishActivityLogServiceLocal(
        instance, providePublishActivityLogServiceLocalProvider.get());
    CitationActivity_MembersInjector.injectSuspendedCitationPrefs(
        instance, provideSuspendedCitationPreferencesProvider.get());
    CitationOverview_MembersInjector.injectPhotosManager(
        instance, provideCitationPhotosManagerProvider.get());
    CitationOverview_MembersInjector.injectGpsHelper(instance, provideGpsHelperProvider.get());
    CitationOverview_MembersInjector.injectCitationManager(
        instance, provideCitationManagerProvider.get());
    // citationPublishServiceProvider2 is the same provider CitationsListActivity uses for its
    // publish service.
    CitationOverview_MembersInjector.injectPublishCitationService(
        instance, citationPublishServiceProvider2.get());
    CitationOverview_MembersInjector.injectLocationSpacesService(
        instance, provideLocationSpacesServiceProvider2.get());
    // The parking rights service comes straight from the module method on every call, not through
    // a stored Provider like the other dependencies. Each injection gets whatever that method
    // returns at that moment, and the component holds no reference to it.
    CitationOverview_MembersInjector.injectParkingRightsService(
        instance,
        NetworkServicesModule_ProvideVehicleParkingRightsServiceFactory
            .provideVehicleParkingRightsService(networkServicesModule));
    CitationOverview_MembersInjector.injectPublishActivityLogServiceLocal(
        instance, providePublishActivityLogServiceLocalProvider.get());
    CitationOverview_MembersInjector.injectPublishTireChalkServiceLocal(
        instance, providePublishTireChalkServiceLocalProvider.get());
    // This is the application Context binding, not the activity itself, so it outlives the
    // overview.
    CitationOverview_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    CitationOverview_MembersInjector.injectResolver(instance, provideQueryResolverProvider.get());
    CitationOverview_MembersInjector.injectPrintingManager(instance, providePrintingManagerProvider.get());
    CitationOverview_MembersInjector.injectOdcSQLFunctionsHelper(
        instance, provideODCSQLFunctionsHelperProvider.get());

    return instance;
  }

  /**
   * Sets the BaseActivity fields, then the list activity's own fields, and returns the instance
   * passed in.
   */
  private CitationsListActivity injectCitationsListActivity(CitationsListActivity instance) {
    BaseActivity_MembersInjector.injectHelperBus(instance, provideEventBusStorageProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(
        instance, provideAdditionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, provideUIMessengerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, provideDatabaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, provideBluetuthHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(
        instance, provideNavigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    CitationsListActivity_MembersInjector.injectPublishActivityLogServiceLocal(
        instance, providePublishActivityLogServiceLocalProvider.get());
    CitationsListActivity_MembersInjector.injectPublishCitationService(
        instance, citationPublishServiceProvider2.get());
    CitationsListActivity_MembersInjector.injectQueryResolver(
        instance, provideQueryResolverProvider.get());
    CitationsListActivity_MembersInjector.injectCitationPreferences(
        instance, provideCitationPreferencesProvider.get());
    // This also receives EventBusStorage, the same provider already passed to injectHelperBus
    // above.
    CitationsListActivity_MembersInjector.injectEventBus(
        instance, provideEventBusStorageProvider.get());
    CitationsListActivity_MembersInjector.injectPrintingManager(
        instance, providePrintingManagerProvider.get());
    // The account preferences provider feeds both this userPreferences field and BaseActivity's
    // accountUserPreferences field.
    CitationsListActivity_MembersInjector.injectUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    CitationsListActivity_MembersInjector.injectPauseCitationFlowHelper(
        instance, providePauseCitationFlowHelperProvider.get());
    CitationsListActivity_MembersInjector.injectCitationService(
        instance, provideCitationServiceProvider.get());

    return instance;
  }
}
