package com.raldanor.enforcement.di.components;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import com.raldanor.enforcement.DataAccess.SessionHistory;
import com.raldanor.enforcement.DataAccess.SessionHistory_MembersInjector;
import com.raldanor.enforcement.Helpers.BluetoothHelper;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.ODC.ODCCitations;
import com.raldanor.enforcement.ODC.ODCCitations_MembersInjector;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.PrintingPreferences;
import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.activities.BaseActivity_MembersInjector;
import com.raldanor.enforcement.activities.TireChalkActivity_MembersInjector;
import com.raldanor.enforcement.activities.TireChalkLocationInformation;
import com.raldanor.enforcement.activities.TireChalkLocationInformation_MembersInjector;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.data.managers.interfaces.CitationPhotosManager;
import com.raldanor.enforcement.data.managers.interfaces.TireChalkManager;
import com.raldanor.enforcement.data.services.ErrorPublishService;
import com.raldanor.enforcement.data.services.HitImageService;
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.data.services.PublishGPSLogService;
import com.raldanor.enforcement.data.services.PublishPhotoService;
import com.raldanor.enforcement.data.services.PublishTireChalkService;
import com.raldanor.enforcement.data.services.UpdateHitInfoService;
import com.raldanor.enforcement.data.services.UpdateHitsService;
import com.raldanor.enforcement.data.services.VehiclesByPlateService;
import com.raldanor.enforcement.data.services.network.NetworkErrorPublishService;
import com.raldanor.enforcement.data.services.network.NetworkErrorPublishService_MembersInjector;
import com.raldanor.enforcement.data.services.network.NetworkHitImageService;
import com.raldanor.enforcement.data.services.network.NetworkHitImageService_MembersInjector;
import com.raldanor.enforcement.fragments.BaseFragment_MembersInjector;
import com.raldanor.enforcement.fragments.ReviewPhotosFragment;
import com.raldanor.enforcement.fragments.ReviewPhotosFragment_MembersInjector;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.printing.dictitionary.ICitationDictionaryCreator;
import com.raldanor.enforcement.printing.dictitionary.ICitationLogDictionaryCreator;
import com.raldanor.enforcement.printing.pf_parsing.IPFDictionaryReplacer;
import com.raldanor.enforcement.printing.services.BasePrintingService;
import com.raldanor.enforcement.printing.services.BasePrintingService_MembersInjector;
import com.raldanor.enforcement.printing.services.PrintToScreenPrintingService;
import com.raldanor.enforcement.printing.services.PrintToScreenPrintingService_MembersInjector;
import com.raldanor.enforcement.printing.services.ZebraPrintToScreenPrintingService;
import com.raldanor.enforcement.printing.services.ZebraPrintToScreenPrintingService_MembersInjector;
import com.raldanor.enforcement.printing.services.ZebraPrintingService;
import com.raldanor.enforcement.printing.services.ZebraPrintingService_MembersInjector;
import com.raldanor.enforcement.services.ServiceScheduler;
import com.raldanor.enforcement.services.UIMessenger;
import com.raldanor.enforcement.services.UIMessenger_MembersInjector;
import com.raldanor.enforcement.services.intent_services.ActivityLogUploadService;
import com.raldanor.enforcement.services.intent_services.ActivityLogUploadService_MembersInjector;
import com.raldanor.enforcement.services.intent_services.ErrorUploadService;
import com.raldanor.enforcement.services.intent_services.ErrorUploadService_MembersInjector;
import com.raldanor.enforcement.services.intent_services.GPSLogUploadService;
import com.raldanor.enforcement.services.intent_services.GPSLogUploadService_MembersInjector;
import com.raldanor.enforcement.services.intent_services.HitInfoImagesDownloadService;
import com.raldanor.enforcement.services.intent_services.HitInfoImagesDownloadService_MembersInjector;
import com.raldanor.enforcement.services.intent_services.HitInfoUploadService;
import com.raldanor.enforcement.services.intent_services.HitInfoUploadService_MembersInjector;
import com.raldanor.enforcement.services.intent_services.HitsUploadService;
import com.raldanor.enforcement.services.intent_services.HitsUploadService_MembersInjector;
import com.raldanor.enforcement.services.intent_services.OdcVersionCheckService;
import com.raldanor.enforcement.services.intent_services.OdcVersionCheckService_MembersInjector;
import com.raldanor.enforcement.services.intent_services.PhotosUploadService;
import com.raldanor.enforcement.services.intent_services.PhotosUploadService_MembersInjector;
import com.raldanor.enforcement.services.intent_services.TireChalkUploadService;
import com.raldanor.enforcement.services.intent_services.TireChalkUploadService_MembersInjector;
import com.raldanor.enforcement.services.intent_services.UploadWorkerService;
import com.raldanor.enforcement.services.intent_services.UploadWorkerService_MembersInjector;

import javax.inject.Provider;

/**
 * Implements AppComponent by holding one Provider per dependency and copying values from those
 * providers into objects the caller has already created. No inject method builds the target
 * object; each sets fields on the instance it is given and returns that same instance.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Two fields share the IPFDictionaryReplacer type: this one feeds the CLPF parser and
   * provideZebraCPFParserProvider feeds the CPF parser. The compiler cannot tell them apart, so
   * swapping them in an inject method still builds, and the mistake only shows when the wrong
   * parser reaches a printing service.
   */
  private Provider<IPFDictionaryReplacer> provideZebraCLPFParserProvider;
  private Provider<ICitationLogDictionaryCreator>
      provideZebraCitationLogDictionaryCreatorProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<AccountUserPreferences> provideAccountUserSettingsProvider;

  private Provider<SQLiteOpenHelper> provideDatabaseHelperProvider;

  private Provider<QueryResolver> provideQueryResolverProvider;

  private Provider<EventBus> provideEventBusProvider;

  private Provider<PublishActivityLogService> provideActivityLogServiceProvider;

  private Provider<ServiceScheduler> provideServiceSchedulerProvider;

  private Provider<PublishGPSLogService> provideGPSLogServiceProvider;

  private Provider<UserSessionPreferences> provideUserSessionSettingsProvider;

  private Provider<CitationPhotosManager> provideCitationPhotosManagerProvider;

  private Provider<CitationManager> provideCitationManagerProvider;

  private Provider<PublishPhotoService> providePhotoPublishServiceProvider;

  private Provider<PublishTireChalkService> provideTireChalkPublishServiceProvider;

  private Provider<UpdateHitsService> provideNetworkUpdateHitsServiceProvider;

  private Provider<UpdateHitInfoService> provideNetworkUpdateHitInfoServiceProvider;

  private Provider<ServiceGenerator> provideServiceGeneratorProvider;

  private Provider<ErrorPublishService> provideErrorPublishServiceProvider;

  private Provider<HitImageService> provideNetworkHitImageServiceProvider;

  private Provider<IPFDictionaryReplacer> provideZebraCPFParserProvider;

  private Provider<ICitationDictionaryCreator> provideZebraDictionaryCreatorProvider;

  /**
   * EventBusStorage is a separate type from EventBus. Upload workers get EventBus through
   * UploadWorkerService, while activities and OdcVersionCheckService get EventBusStorage, even
   * where the setter is named injectEventBus or injectHelperBus.
   */
  private Provider<EventBusStorage> provideEventBusStorageProvider;

  private Provider<AdditionalPreferences> provideAdditionalPreferencesProvider;

  private Provider<UIMessenger> provideUIMessengerProvider;

  private Provider<BluetoothHelper> provideBluetuthHelperProvider;

  private Provider<NavigationHelper> provideNavigationHelperProvider;

  private Provider<CitationPreferences> provideCitationPreferencesProvider;

  private Provider<TireChalkPreferences> provideTireChalkPreferencesProvider;

  private Provider<TireChalkManager> provideTireChalkManagerProvider;

  private Provider<VehiclesByPlateService> provideOdcVehiclesByPlateServiceProvider;

  /**
   * This is a second provider of PublishActivityLogService, alongside
   * provideActivityLogServiceProvider. Only TireChalkLocationInformation takes this one, and
   * ActivityLogUploadService takes the other. Both have the same type, so swapping them compiles
   * without warning.
   */
  private Provider<PublishActivityLogService> providePublishActivityLogServiceLocalProvider;

  private Provider<PrintingPreferences> providePrintingPreferencesProvider;

  /**
   * Sets the fields declared in UploadWorkerService first, then the ones declared in
   * ActivityLogUploadService. Every step calls get() again, so two targets share an object only if
   * that provider returns a shared one. If a get() throws, fields set before it stay set and the
   * rest stay unassigned.
   */
  private ActivityLogUploadService injectActivityLogUploadService(
      ActivityLogUploadService activityLogUploadService) {
    UploadWorkerService_MembersInjector
        .injectQueryResolver(activityLogUploadService, provideQueryResolverProvider.get());
    UploadWorkerService_MembersInjector
        .injectEventBus(activityLogUploadService, provideEventBusProvider.get());
    ActivityLogUploadService_MembersInjector
        .injectPublishActivityLogService(activityLogUploadService,
            provideActivityLogServiceProvider.get());
    ActivityLogUploadService_MembersInjector
        .injectHandler(activityLogUploadService, provideUIMessengerProvider.get());
    // Only this upload service receives the ServiceScheduler; the other workers in this class get
    // none.
    ActivityLogUploadService_MembersInjector
        .injectScheduler(activityLogUploadService, provideServiceSchedulerProvider.get());
    return activityLogUploadService;
  }

  /**
   * Same order as the activity log service: worker fields first, then the GPS publisher and the
   * UIMessenger handler. No scheduler is set here.
   */
  private GPSLogUploadService injectGPSLogUploadService(
      GPSLogUploadService gpsLogUploadService) {
    UploadWorkerService_MembersInjector
        .injectQueryResolver(gpsLogUploadService, provideQueryResolverProvider.get());
    UploadWorkerService_MembersInjector
        .injectEventBus(gpsLogUploadService, provideEventBusProvider.get());
    GPSLogUploadService_MembersInjector
        .injectPublishGPSLogService(gpsLogUploadService, provideGPSLogServiceProvider.get());
    GPSLogUploadService_MembersInjector
        .injectHandler(gpsLogUploadService, provideUIMessengerProvider.get());
    return gpsLogUploadService;
  }

  private TireChalkUploadService injectTireChalkUploadService(
      TireChalkUploadService tireChalkUploadService) {
    UploadWorkerService_MembersInjector
        .injectQueryResolver(tireChalkUploadService, provideQueryResolverProvider.get());
    UploadWorkerService_MembersInjector
        .injectEventBus(tireChalkUploadService, provideEventBusProvider.get());
    TireChalkUploadService_MembersInjector
        .injectMessenger(tireChalkUploadService, provideUIMessengerProvider.get());
    TireChalkUploadService_MembersInjector.injectPublishTireChalkService(tireChalkUploadService,
        provideTireChalkPublishServiceProvider.get());
    return tireChalkUploadService;
  }

  private HitsUploadService injectHitsUploadService(HitsUploadService hitsUploadService) {
    UploadWorkerService_MembersInjector
        .injectQueryResolver(hitsUploadService, provideQueryResolverProvider.get());
    UploadWorkerService_MembersInjector
        .injectEventBus(hitsUploadService, provideEventBusProvider.get());
    HitsUploadService_MembersInjector
        .injectUpdateHitsService(hitsUploadService, provideNetworkUpdateHitsServiceProvider.get());
    return hitsUploadService;
  }

  private HitInfoUploadService injectHitInfoUploadService(
      HitInfoUploadService hitInfoUploadService) {
    UploadWorkerService_MembersInjector
        .injectQueryResolver(hitInfoUploadService, provideQueryResolverProvider.get());
    UploadWorkerService_MembersInjector
        .injectEventBus(hitInfoUploadService, provideEventBusProvider.get());
    HitInfoUploadService_MembersInjector
        .injectUpdateHitInfoService(hitInfoUploadService,
            provideNetworkUpdateHitInfoServiceProvider.get());
    return hitInfoUploadService;
  }

  /**
   * Injects three layers in order: BaseActivity, then TireChalkActivity, then
   * TireChalkLocationInformation. Some dependencies are set more than once through different
   * layers. The navigation helper goes in through BaseActivity and TireChalkActivity, and the
   * query resolver through all three. Each call does its own get(), so the layers hold the same
   * object only if the provider returns a shared one.
   */
  private TireChalkLocationInformation injectTireChalkLocationInformation(
      TireChalkLocationInformation tireChalkLocationInformation) {
    BaseActivity_MembersInjector
        .injectHelperBus(tireChalkLocationInformation, provideEventBusStorageProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(tireChalkLocationInformation,
        provideAdditionalPreferencesProvider.get());
    BaseActivity_MembersInjector
        .injectHandler(tireChalkLocationInformation, provideUIMessengerProvider.get());
    BaseActivity_MembersInjector
        .injectAccountUserPreferences(tireChalkLocationInformation,
            provideAccountUserSettingsProvider.get());
    BaseActivity_MembersInjector
        .injectUserSessionPreferences(tireChalkLocationInformation,
            provideUserSessionSettingsProvider.get());
    BaseActivity_MembersInjector
        .injectDatabaseHelper(tireChalkLocationInformation, provideDatabaseHelperProvider.get());
    BaseActivity_MembersInjector
        .injectBluetoothHelper(tireChalkLocationInformation, provideBluetuthHelperProvider.get());
    BaseActivity_MembersInjector
        .injectNavigationHelper(tireChalkLocationInformation, provideNavigationHelperProvider.get());
    BaseActivity_MembersInjector
        .injectQueryResolver(tireChalkLocationInformation, provideQueryResolverProvider.get());
    // This second navigation helper injection fills the TireChalkActivity field, not the
    // BaseActivity one set above.
    TireChalkActivity_MembersInjector
        .injectNavigationHelper(tireChalkLocationInformation, provideNavigationHelperProvider.get());
    TireChalkActivity_MembersInjector
        .injectCitationPreferences(tireChalkLocationInformation,
            provideCitationPreferencesProvider.get());
    TireChalkActivity_MembersInjector
        .injectTireChalkPreferences(tireChalkLocationInformation,
            provideTireChalkPreferencesProvider.get());
    TireChalkActivity_MembersInjector
        .injectManager(tireChalkLocationInformation, provideTireChalkManagerProvider.get());
    TireChalkActivity_MembersInjector
        .injectVehiclesByPlateODCService(tireChalkLocationInformation,
            provideOdcVehiclesByPlateServiceProvider.get());
    // This field receives the application context from the provider, not the activity instance
    // itself.
    TireChalkLocationInformation_MembersInjector
        .injectContext(tireChalkLocationInformation, provideApplicationContextProvider.get());
    TireChalkLocationInformation_MembersInjector
        .injectQueryResolver(tireChalkLocationInformation, provideQueryResolverProvider.get());
    // Uses the Local activity log provider, not provideActivityLogServiceProvider, which goes to
    // ActivityLogUploadService.
    TireChalkLocationInformation_MembersInjector
        .injectActivityLogService(tireChalkLocationInformation,
            providePublishActivityLogServiceLocalProvider.get());
    return tireChalkLocationInformation;
  }

  private SessionHistory injectSessionHistory(SessionHistory sessionHistory) {
    SessionHistory_MembersInjector
        .injectAccountUserPreferences(sessionHistory, provideAccountUserSettingsProvider.get());
    SessionHistory_MembersInjector
        .injectUserSessionPreferences(sessionHistory, provideUserSessionSettingsProvider.get());
    SessionHistory_MembersInjector
        .injectCitationPreferences(sessionHistory, provideCitationPreferencesProvider.get());
    SessionHistory_MembersInjector
        .injectQueryResolver(sessionHistory, provideQueryResolverProvider.get());
    return sessionHistory;
  }

  /**
   * Sets UIMessenger's own preferences and application context. Upload services and BaseActivity
   * receive UIMessenger as their handler, so those fields depend on the provider for this type.
   */
  private UIMessenger injectUIMessenger(UIMessenger uIMessenger) {
    UIMessenger_MembersInjector
        .injectUserSessionPreferences(uIMessenger, provideUserSessionSettingsProvider.get());
    UIMessenger_MembersInjector
        .injectAccountUserPreferences(uIMessenger, provideAccountUserSettingsProvider.get());
    UIMessenger_MembersInjector.injectContext(uIMessenger, provideApplicationContextProvider.get());
    return uIMessenger;
  }

  private PhotosUploadService injectPhotosUploadService(
      PhotosUploadService photosUploadService) {
    UploadWorkerService_MembersInjector
        .injectQueryResolver(photosUploadService, provideQueryResolverProvider.get());
    UploadWorkerService_MembersInjector
        .injectEventBus(photosUploadService, provideEventBusProvider.get());
    PhotosUploadService_MembersInjector
        .injectCitationManager(photosUploadService, provideCitationManagerProvider.get());
    PhotosUploadService_MembersInjector
        .injectCitationPhotosManager(photosUploadService,
            provideCitationPhotosManagerProvider.get());
    PhotosUploadService_MembersInjector
        .injectHandler(photosUploadService, provideUIMessengerProvider.get());
    PhotosUploadService_MembersInjector
        .injectPublishPhotoService(photosUploadService, providePhotoPublishServiceProvider.get());
    return photosUploadService;
  }

  /**
   * Sets the BaseFragment fields first, then the ReviewPhotosFragment ones. The query resolver is
   * fetched twice, once for the BaseFragment field and once for injectResolver.
   */
  private ReviewPhotosFragment injectReviewPhotosFragment(
      ReviewPhotosFragment reviewPhotosFragment) {
    BaseFragment_MembersInjector
        .injectQueryResolver(reviewPhotosFragment, provideQueryResolverProvider.get());
    BaseFragment_MembersInjector
        .injectAccountUserPreferences(reviewPhotosFragment, provideAccountUserSettingsProvider.get());
    BaseFragment_MembersInjector
        .injectUserSessionPreferences(reviewPhotosFragment,
            provideUserSessionSettingsProvider.get());
    BaseFragment_MembersInjector
        .injectCitationManager(reviewPhotosFragment, provideCitationManagerProvider.get());
    ReviewPhotosFragment_MembersInjector
        .injectResolver(reviewPhotosFragment, provideQueryResolverProvider.get());
    ReviewPhotosFragment_MembersInjector
        .injectPhotosManager(reviewPhotosFragment, provideCitationPhotosManagerProvider.get());
    ReviewPhotosFragment_MembersInjector
        .injectEventBus(reviewPhotosFragment, provideEventBusProvider.get());
    return reviewPhotosFragment;
  }

  /**
   * Only the database helper is set; no preferences or query resolver reach ODCCitations here.
   */
  private ODCCitations injectODCCitations(ODCCitations oDCCitations) {
    ODCCitations_MembersInjector
        .injectDatabaseHelper(oDCCitations, provideDatabaseHelperProvider.get());
    return oDCCitations;
  }

  /**
   * No UploadWorkerService fields are set here, unlike the other intent services. Only the
   * EventBusStorage and the service generator are injected.
   */
  private OdcVersionCheckService injectOdcVersionCheckService(
      OdcVersionCheckService odcVersionCheckService) {
    OdcVersionCheckService_MembersInjector
        .injectEventBus(odcVersionCheckService, provideEventBusStorageProvider.get());
    OdcVersionCheckService_MembersInjector.injectServiceGenerator(odcVersionCheckService,
        provideServiceGeneratorProvider.get());
    return odcVersionCheckService;
  }

  private ErrorUploadService injectErrorUploadService(
      ErrorUploadService errorUploadService) {
    UploadWorkerService_MembersInjector
        .injectQueryResolver(errorUploadService, provideQueryResolverProvider.get());
    UploadWorkerService_MembersInjector
        .injectEventBus(errorUploadService, provideEventBusProvider.get());
    ErrorUploadService_MembersInjector
        .injectErrorPublishService(errorUploadService, provideErrorPublishServiceProvider.get());
    return errorUploadService;
  }

  private UploadWorkerService injectUploadWorkerService(
      UploadWorkerService uploadWorkerService) {
    UploadWorkerService_MembersInjector
        .injectQueryResolver(uploadWorkerService, provideQueryResolverProvider.get());
    UploadWorkerService_MembersInjector
        .injectEventBus(uploadWorkerService, provideEventBusProvider.get());
    return uploadWorkerService;
  }

  /**
   * Receives both buses: EventBus through UploadWorkerService and EventBusStorage through
   * injectHelperBus.
   */
  private HitInfoImagesDownloadService injectHitInfoImagesDownloadService(
      HitInfoImagesDownloadService hitInfoImagesDownloadService) {
    UploadWorkerService_MembersInjector
        .injectQueryResolver(hitInfoImagesDownloadService, provideQueryResolverProvider.get());
    UploadWorkerService_MembersInjector
        .injectEventBus(hitInfoImagesDownloadService, provideEventBusProvider.get());
    HitInfoImagesDownloadService_MembersInjector
        .injectHitImageService(hitInfoImagesDownloadService,
            provideNetworkHitImageServiceProvider.get());
    HitInfoImagesDownloadService_MembersInjector
        .injectPhotosManager(hitInfoImagesDownloadService,
            provideCitationPhotosManagerProvider.get());
    HitInfoImagesDownloadService_MembersInjector
        .injectCitationManager(hitInfoImagesDownloadService, provideCitationManagerProvider.get());
    HitInfoImagesDownloadService_MembersInjector
        .injectHelperBus(hitInfoImagesDownloadService, provideEventBusStorageProvider.get());
    return hitInfoImagesDownloadService;
  }

  /**
   * The only field set is AccountUserPreferences, through injectPreferences.
   */
  private NetworkErrorPublishService injectNetworkErrorPublishService(
      NetworkErrorPublishService networkErrorPublishService) {
    NetworkErrorPublishService_MembersInjector
        .injectPreferences(networkErrorPublishService, provideAccountUserSettingsProvider.get());
    return networkErrorPublishService;
  }

  private NetworkHitImageService injectNetworkHitImageService(
      NetworkHitImageService networkHitImageService) {
    NetworkHitImageService_MembersInjector
        .injectPhotosManager(networkHitImageService, provideCitationPhotosManagerProvider.get());
    return networkHitImageService;
  }

  /**
   * Sets only the two fields declared in BasePrintingService. The three printing subclasses below
   * repeat these same two steps before setting their own fields.
   */
  private BasePrintingService injectBasePrintingService(
      BasePrintingService basePrintingService) {
    BasePrintingService_MembersInjector
        .injectPrintFormatsConfig(basePrintingService, providePrintingPreferencesProvider.get());
    BasePrintingService_MembersInjector
        .injectUserPreferences(basePrintingService, provideAccountUserSettingsProvider.get());
    return basePrintingService;
  }

  /**
   * Base printing fields first, then the application context, then the parsers and dictionary
   * creators shared with the print-to-screen services.
   */
  private ZebraPrintingService injectZebraPrintingService(
      ZebraPrintingService zebraPrintingService) {
    BasePrintingService_MembersInjector
        .injectPrintFormatsConfig(zebraPrintingService, providePrintingPreferencesProvider.get());
    BasePrintingService_MembersInjector
        .injectUserPreferences(zebraPrintingService, provideAccountUserSettingsProvider.get());
    ZebraPrintingService_MembersInjector
        .injectAppContext(zebraPrintingService, provideApplicationContextProvider.get());
    // The CPF provider goes to injectCpfParser and the CLPF provider to injectClpfParser. Both
    // return IPFDictionaryReplacer, so only the names keep them apart.
    ZebraPrintingService_MembersInjector
        .injectCpfParser(zebraPrintingService, provideZebraCPFParserProvider.get());
    ZebraPrintingService_MembersInjector
        .injectClpfParser(zebraPrintingService, provideZebraCLPFParserProvider.get());
    ZebraPrintingService_MembersInjector
        .injectCitationDictionaryCreator(zebraPrintingService,
            provideZebraDictionaryCreatorProvider.get());
    ZebraPrintingService_MembersInjector
        .injectCitationLogDictionaryCreator(zebraPrintingService,
            provideZebraCitationLogDictionaryCreatorProvider.get());
    return zebraPrintingService;
  }

  /**
   * Takes the same parsers and dictionary creators as ZebraPrintingService, but no application
   * context is injected.
   */
  private PrintToScreenPrintingService injectPrintToScreenPrintingService(
      PrintToScreenPrintingService printToScreenPrintingService) {
    BasePrintingService_MembersInjector.injectPrintFormatsConfig(printToScreenPrintingService,
        providePrintingPreferencesProvider.get());
    BasePrintingService_MembersInjector
        .injectUserPreferences(printToScreenPrintingService, provideAccountUserSettingsProvider.get());
    PrintToScreenPrintingService_MembersInjector
        .injectCpfParser(printToScreenPrintingService, provideZebraCPFParserProvider.get());
    PrintToScreenPrintingService_MembersInjector
        .injectClpfParser(printToScreenPrintingService, provideZebraCLPFParserProvider.get());
    PrintToScreenPrintingService_MembersInjector
        .injectCitationDictionaryCreator(printToScreenPrintingService,
            provideZebraDictionaryCreatorProvider.get());
    PrintToScreenPrintingService_MembersInjector
        .injectCitationLogDictionaryCreator(printToScreenPrintingService,
            provideZebraCitationLogDictionaryCreatorProvider.get());
    return printToScreenPrintingService;
  }

  /**
   * Same steps as PrintToScreenPrintingService, through this class's own member injector, again
   * without an application context.
   */
  private ZebraPrintToScreenPrintingService injectZebraPrintToScreenPrintingService(
      ZebraPrintToScreenPrintingService zebraPrintToScreenPrintingService) {
    BasePrintingService_MembersInjector.injectPrintFormatsConfig(zebraPrintToScreenPrintingService,
        providePrintingPreferencesProvider.get());
    BasePrintingService_MembersInjector
        .injectUserPreferences(zebraPrintToScreenPrintingService, provideAccountUserSettingsProvider.get());
    ZebraPrintToScreenPrintingService_MembersInjector
        .injectCpfParser(zebraPrintToScreenPrintingService, provideZebraCPFParserProvider.get());
    ZebraPrintToScreenPrintingService_MembersInjector
        .injectClpfParser(zebraPrintToScreenPrintingService, provideZebraCLPFParserProvider.get());
    ZebraPrintToScreenPrintingService_MembersInjector
        .injectCitationDictionaryCreator(zebraPrintToScreenPrintingService,
            provideZebraDictionaryCreatorProvider.get());
    ZebraPrintToScreenPrintingService_MembersInjector
        .injectCitationLogDictionaryCreator(zebraPrintToScreenPrintingService,
            provideZebraCitationLogDictionaryCreatorProvider.get());
    return zebraPrintToScreenPrintingService;
  }
}
