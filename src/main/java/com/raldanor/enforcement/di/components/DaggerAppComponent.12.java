package com.raldanor.enforcement.di.components;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import com.squareup.picasso.Picasso;
import com.raldanor.enforcement.Helpers.GPSHelper;
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.CheckPaymentPreferences;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.DetectedViolationsPreferences;
import com.raldanor.enforcement.Settings.ImagePreferences;
import com.raldanor.enforcement.Settings.LprODCSettings;
import com.raldanor.enforcement.Settings.LprODCSettings_MembersInjector;
import com.raldanor.enforcement.Settings.PrintingPreferences;
import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.Settings.VehicleConfigPreferences;
import com.raldanor.enforcement.activities.PendingHitsPresenter;
import com.raldanor.enforcement.activities.PendingHitsPresenter_MembersInjector;
import com.raldanor.enforcement.content.BaseContentProvider;
import com.raldanor.enforcement.content.BaseContentProvider_MembersInjector;
import com.raldanor.enforcement.content.LocalContentProvider;
import com.raldanor.enforcement.content.LocalContentProvider_MembersInjector;
import com.raldanor.enforcement.content.LookupContentProvider;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.data.services.odc.BaseODCService_MembersInjector;
import com.raldanor.enforcement.data.services.odc.ODCAuthenticationService;
import com.raldanor.enforcement.data.services.odc.ODCAuthenticationService_MembersInjector;
import com.raldanor.enforcement.fragments.BaseFragment_MembersInjector;
import com.raldanor.enforcement.fragments.PlatePermitSearchFragment;
import com.raldanor.enforcement.fragments.PlatePermitSearchFragment_MembersInjector;
import com.raldanor.enforcement.fragments.UploadFragment;
import com.raldanor.enforcement.fragments.UploadFragment_MembersInjector;
import com.raldanor.enforcement.fragments.VehicleInformationFragment;
import com.raldanor.enforcement.fragments.VehicleInformationFragment_MembersInjector;
import com.raldanor.enforcement.lpr.base.BaseDialogFragment_MembersInjector;
import com.raldanor.enforcement.lpr.dataflow.IRepository;
import com.raldanor.enforcement.lpr.details.LprDetailsFragment;
import com.raldanor.enforcement.lpr.details.LprDetailsFragment_MembersInjector;
import com.raldanor.enforcement.lpr.dialogs.VehicleSearchDialog;
import com.raldanor.enforcement.lpr.dialogs.VehicleSearchDialog_MembersInjector;
import com.raldanor.enforcement.lpr.dialogs.multipleplate.MultiplePlateDialogPresenter;
import com.raldanor.enforcement.lpr.dialogs.multipleplate.MultiplePlateDialogPresenter_MembersInjector;
import com.raldanor.enforcement.lpr.dialogs.multipleplate.items.HeaderHolder;
import com.raldanor.enforcement.lpr.dialogs.multipleplate.items.HeaderHolder_MembersInjector;
import com.raldanor.enforcement.lpr.helpers.LPRStartCitationHelper;
import com.raldanor.enforcement.lpr.list.ItemHolder;
import com.raldanor.enforcement.lpr.list.ItemHolder_MembersInjector;
import com.raldanor.enforcement.lpr.list.ListScreenPresenter;
import com.raldanor.enforcement.lpr.list.ListScreenPresenter_MembersInjector;
import com.raldanor.enforcement.lpr.list.LprListFragment;
import com.raldanor.enforcement.lpr.list.LprListFragment_MembersInjector;
import com.raldanor.enforcement.lpr.map.LprMapFragment;
import com.raldanor.enforcement.lpr.map.LprMapFragment_MembersInjector;
import com.raldanor.enforcement.lpr.map.MapScreenPresenter;
import com.raldanor.enforcement.lpr.map.MapScreenPresenter_MembersInjector;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.printing.dictitionary.ICitationDictionaryCreator;
import com.raldanor.enforcement.printing.dictitionary.ICitationLogDictionaryCreator;
import com.raldanor.enforcement.printing.pf_parsing.IPFDictionaryReplacer;
import com.raldanor.enforcement.printing.services.BasePrintingService_MembersInjector;
import com.raldanor.enforcement.printing.services.DatamaxPrintingService;
import com.raldanor.enforcement.printing.services.DatamaxPrintingService_MembersInjector;
import com.raldanor.enforcement.printing.services.WoosimPrintingService;
import com.raldanor.enforcement.printing.services.WoosimPrintingService_MembersInjector;
import com.raldanor.enforcement.services.NetworkConnectivityReceiver;
import com.raldanor.enforcement.services.NetworkConnectivityReceiver_MembersInjector;
import com.raldanor.enforcement.services.StartUploadService;
import com.raldanor.enforcement.services.StartUploadService_MembersInjector;
import com.raldanor.enforcement.services.UIMessenger;
import com.raldanor.enforcement.services.Uploader;

import javax.inject.Provider;

/**
 * Wires dependencies into objects the framework creates on its own (fragments, services, content
 * providers, receivers, view holders), which cannot take them through a constructor. Each private
 * inject method fills the fields of an existing instance and returns that same instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every provider field starts out null. All of them must be assigned before any inject method
   * runs, or the first get() on an unassigned one throws a NullPointerException. Whether get()
   * hands out one shared object or a new one each call depends on how the provider was bound, not
   * on this class.
   */
  private Provider<CitationPreferences> provideCitationPreferencesProvider;

  private Provider<QueryResolver> provideQueryResolverProvider;

  private Provider<PauseCitationFlowHelper> providePauseCitationFlowHelperProvider;

  private Provider<AccountUserPreferences> provideAccountUserSettingsProvider;

  private Provider<UserSessionPreferences> provideUserSessionSettingsProvider;

  private Provider<CitationManager> provideCitationManagerProvider;

  private Provider<ImagePreferences> provideImagePreferencesProvider;

  private Provider<CheckPaymentPreferences> provideCheckPaymentPreferencesProvider;

  private Provider<TireChalkPreferences> provideTireChalkPreferencesProvider;

  private Provider<PrintingPreferences> providePrintingPreferencesProvider;

  private Provider<AdditionalPreferences> provideAdditionalPreferencesProvider;

  /**
   * Two providers share the type SQLiteOpenHelper, so only the field name tells them apart.
   * Swapping them compiles cleanly but points a content provider at the other database.
   */
  private Provider<SQLiteOpenHelper> provideDatabaseHelperProvider;

  private Provider<SQLiteOpenHelper> provideLocalDatabaseHelperProvider;

  private Provider<IPFDictionaryReplacer> provideDatamaxCPFParserProvider;

  private Provider<ICitationDictionaryCreator> provideCitationDictionaryCreatorProvider;

  private Provider<ICitationLogDictionaryCreator>
      provideDatamaxCitationLogDictionaryCreatorProvider;

  private Provider<IPFDictionaryReplacer> provideDatamaxCLPFParserProvider;

  private Provider<IPFDictionaryReplacer> provideWoosimCPFParserProvider;

  private Provider<ICitationDictionaryCreator> provideWoosimCitationDictionaryCreatorProvider;

  private Provider<ICitationLogDictionaryCreator>
      provideWoosimCitationLogDictionaryCreatorProvider;

  private Provider<IPFDictionaryReplacer> provideWoosimCLPFParserProvider;

  private Provider<VehicleConfigPreferences> provideVehicleConfigPreferencesProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<Picasso> providePicassoProvider;

  private Provider<EventBus> provideEventBusProvider;

  private Provider<Uploader> uploaderProvider;

  private Provider<EventBusStorage> provideEventBusStorageProvider;

  private Provider<UIMessenger> provideUIMessengerProvider;

  private Provider<LprODCSettings> provideLprSettingsProvider;

  private Provider<DetectedViolationsPreferences> provideDetectedViolationsPreferencesProvider;

  private Provider<GPSHelper> provideGpsHelperProvider;

  private Provider<IRepository> provideRepositoryProvider;

  private Provider<LPRStartCitationHelper> provideStartCitationHelperProvider;

  /**
   * Base-class fields are set first, then the subclass fields, in the same order as the class
   * hierarchy. Each setter writes its own field, so no call depends on an earlier one here.
   */
  private VehicleInformationFragment injectVehicleInformationFragment(
      VehicleInformationFragment instance) {
    BaseFragment_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    BaseFragment_MembersInjector.injectAccountUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    BaseFragment_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());
    BaseFragment_MembersInjector.injectCitationManager(
        instance, provideCitationManagerProvider.get());
    VehicleInformationFragment_MembersInjector.injectCitationPreferences(
        instance, provideCitationPreferencesProvider.get());
    // The query resolver reaches this fragment twice, once through the base-class setter and once
    // through this one, with a separate get() each time. If the provider does not reuse one
    // object, the two fields hold different resolvers.
    VehicleInformationFragment_MembersInjector.injectResolver(
        instance, provideQueryResolverProvider.get());
    VehicleInformationFragment_MembersInjector.injectPauseCitationFlowHelper(
        instance, providePauseCitationFlowHelperProvider.get());
    return instance;
  }

  /**
   * The base ODC service only needs the query resolver. The six preference objects belong to the
   * authentication service alone.
   */
  private ODCAuthenticationService injectODCAuthenticationService(
      ODCAuthenticationService instance) {
    BaseODCService_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    ODCAuthenticationService_MembersInjector.injectCitationPreferences(
        instance, provideCitationPreferencesProvider.get());
    ODCAuthenticationService_MembersInjector.injectImagePreferences(
        instance, provideImagePreferencesProvider.get());
    ODCAuthenticationService_MembersInjector.injectCheckPaymentPreferences(
        instance, provideCheckPaymentPreferencesProvider.get());
    ODCAuthenticationService_MembersInjector.injectTireChalkPreferences(
        instance, provideTireChalkPreferencesProvider.get());
    ODCAuthenticationService_MembersInjector.injectPrintingPreferences(
        instance, providePrintingPreferencesProvider.get());
    ODCAuthenticationService_MembersInjector.injectAdditionalPreferences(
        instance, provideAdditionalPreferencesProvider.get());
    return instance;
  }

  /**
   * A plain content provider needs only the shared database helper.
   */
  private BaseContentProvider injectBaseContentProvider(BaseContentProvider instance) {
    BaseContentProvider_MembersInjector.injectDatabaseHelper(
        instance, provideDatabaseHelperProvider.get());
    return instance;
  }

  /**
   * This is the only target that gets both database helpers: the shared one through the base-class
   * setter and the local one through its own. It also gets additional preferences.
   */
  private LocalContentProvider injectLocalContentProvider(LocalContentProvider instance) {
    BaseContentProvider_MembersInjector.injectDatabaseHelper(
        instance, provideDatabaseHelperProvider.get());
    LocalContentProvider_MembersInjector.injectLocalDatabaseHelper(
        instance, provideLocalDatabaseHelperProvider.get());
    LocalContentProvider_MembersInjector.injectPreferences(
        instance, provideAdditionalPreferencesProvider.get());
    return instance;
  }

  /**
   * Like the base content provider, the lookup provider receives only the shared database helper.
   */
  private LookupContentProvider injectLookupContentProvider(LookupContentProvider instance) {
    BaseContentProvider_MembersInjector.injectDatabaseHelper(
        instance, provideDatabaseHelperProvider.get());
    return instance;
  }

  /**
   * Both printer services set the same two base fields first: the print-format config, which comes
   * from the printing preferences, and the user preferences. Then each sets its own parsers and
   * dictionary creators.
   */
  private DatamaxPrintingService injectDatamaxPrintingService(DatamaxPrintingService instance) {
    BasePrintingService_MembersInjector.injectPrintFormatsConfig(
        instance, providePrintingPreferencesProvider.get());
    BasePrintingService_MembersInjector.injectUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    DatamaxPrintingService_MembersInjector.injectCitationParser(
        instance, provideDatamaxCPFParserProvider.get());
    // This citation dictionary creator comes from the provider without a printer prefix. The other
    // three printer-specific objects come from Datamax-named providers.
    DatamaxPrintingService_MembersInjector.injectCitationDictionaryCreator(
        instance, provideCitationDictionaryCreatorProvider.get());
    DatamaxPrintingService_MembersInjector.injectCitationLogDictionaryCreator(
        instance, provideDatamaxCitationLogDictionaryCreatorProvider.get());
    DatamaxPrintingService_MembersInjector.injectCitationLogParser(
        instance, provideDatamaxCLPFParserProvider.get());
    return instance;
  }

  /**
   * Every printer-specific object here comes from a Woosim-named provider, so both printer
   * services can be configured side by side without sharing parsers.
   */
  private WoosimPrintingService injectWoosimPrintingService(WoosimPrintingService instance) {
    BasePrintingService_MembersInjector.injectPrintFormatsConfig(
        instance, providePrintingPreferencesProvider.get());
    BasePrintingService_MembersInjector.injectUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    WoosimPrintingService_MembersInjector.injectCitationParser(
        instance, provideWoosimCPFParserProvider.get());
    WoosimPrintingService_MembersInjector.injectCitationDictionaryCreator(
        instance, provideWoosimCitationDictionaryCreatorProvider.get());
    WoosimPrintingService_MembersInjector.injectCitationLogDictionaryCreator(
        instance, provideWoosimCitationLogDictionaryCreatorProvider.get());
    WoosimPrintingService_MembersInjector.injectCitationLogParser(
        instance, provideWoosimCLPFParserProvider.get());
    return instance;
  }

  /**
   * Besides the base-fragment fields, this fragment gets the application context rather than its
   * host activity, along with vehicle config and additional preferences.
   */
  private PlatePermitSearchFragment injectPlatePermitSearchFragment(
      PlatePermitSearchFragment instance) {
    BaseFragment_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    BaseFragment_MembersInjector.injectAccountUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    BaseFragment_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());
    BaseFragment_MembersInjector.injectCitationManager(
        instance, provideCitationManagerProvider.get());
    PlatePermitSearchFragment_MembersInjector.injectCitationPreferences(
        instance, provideCitationPreferencesProvider.get());
    PlatePermitSearchFragment_MembersInjector.injectVehicleConfigPreferences(
        instance, provideVehicleConfigPreferencesProvider.get());
    PlatePermitSearchFragment_MembersInjector.injectAdditionalPreferences(
        instance, provideAdditionalPreferencesProvider.get());
    PlatePermitSearchFragment_MembersInjector.injectContext(
        instance, provideApplicationContextProvider.get());
    PlatePermitSearchFragment_MembersInjector.injectPauseCitationFlowHelper(
        instance, providePauseCitationFlowHelperProvider.get());
    return instance;
  }

  private NetworkConnectivityReceiver injectNetworkConnectivityReceiver(
      NetworkConnectivityReceiver instance) {
    // The receiver's event-bus field is filled from the EventBusStorage provider, not the EventBus
    // provider that the pending-hits presenter uses.
    NetworkConnectivityReceiver_MembersInjector.injectEventBus(
        instance, provideEventBusStorageProvider.get());
    NetworkConnectivityReceiver_MembersInjector.injectMessenger(
        instance, provideUIMessengerProvider.get());
    return instance;
  }

  /**
   * These settings receive the shared database helper through field injection, even though a
   * provider of LprODCSettings also exists. Objects that come from that provider are not passed
   * through this method.
   */
  private LprODCSettings injectLprODCSettings(LprODCSettings instance) {
    LprODCSettings_MembersInjector.injectDatabaseHelper(
        instance, provideDatabaseHelperProvider.get());
    return instance;
  }

  /**
   * The upload service and the upload fragment both draw from the same uploader provider. With a
   * reused binding, they act on one uploader.
   */
  private StartUploadService injectStartUploadService(StartUploadService instance) {
    StartUploadService_MembersInjector.injectUploader(instance, uploaderProvider.get());
    return instance;
  }

  /**
   * The map and list presenters take the same LPR settings, GPS helper and repository. Injecting
   * the same types into both keeps the two screens reading from one data flow when those bindings
   * are reused.
   */
  private MapScreenPresenter injectMapScreenPresenter(MapScreenPresenter instance) {
    MapScreenPresenter_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());
    MapScreenPresenter_MembersInjector.injectDetectedViolationsPreferences(
        instance, provideDetectedViolationsPreferencesProvider.get());
    MapScreenPresenter_MembersInjector.injectGpsHelper(instance, provideGpsHelperProvider.get());
    MapScreenPresenter_MembersInjector.injectQueryResolver(
        instance, provideQueryResolverProvider.get());
    MapScreenPresenter_MembersInjector.injectLprSettings(
        instance, provideLprSettingsProvider.get());
    MapScreenPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    return instance;
  }

  /**
   * This presenter takes the EventBus provider, unlike the connectivity receiver.
   */
  private PendingHitsPresenter injectPendingHitsPresenter(PendingHitsPresenter instance) {
    PendingHitsPresenter_MembersInjector.injectLprSettings(
        instance, provideLprSettingsProvider.get());
    PendingHitsPresenter_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  private ListScreenPresenter injectListScreenPresenter(ListScreenPresenter instance) {
    ListScreenPresenter_MembersInjector.injectDetectedViolationsPreferences(
        instance, provideDetectedViolationsPreferencesProvider.get());
    ListScreenPresenter_MembersInjector.injectGpsHelper(instance, provideGpsHelperProvider.get());
    ListScreenPresenter_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());
    ListScreenPresenter_MembersInjector.injectLprSettings(
        instance, provideLprSettingsProvider.get());
    ListScreenPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    ListScreenPresenter_MembersInjector.injectUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    return instance;
  }

  /**
   * This presenter needs the pause-citation helper in addition to the LPR dependencies, as do the
   * LPR fragments below.
   */
  private MultiplePlateDialogPresenter injectMultiplePlateDialogPresenter(
      MultiplePlateDialogPresenter instance) {
    MultiplePlateDialogPresenter_MembersInjector.injectLprSettings(
        instance, provideLprSettingsProvider.get());
    MultiplePlateDialogPresenter_MembersInjector.injectGpsHelper(
        instance, provideGpsHelperProvider.get());
    MultiplePlateDialogPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    MultiplePlateDialogPresenter_MembersInjector.injectPauseCitationFlowHelper(
        instance, providePauseCitationFlowHelperProvider.get());
    return instance;
  }

  private UploadFragment injectUploadFragment(UploadFragment instance) {
    UploadFragment_MembersInjector.injectUploader(instance, uploaderProvider.get());
    return instance;
  }

  /**
   * The LPR fragments extend the base fragment, so they get the four base fields before their own.
   * Each receives the application context, so holding it does not keep a destroyed activity alive.
   */
  private LprMapFragment injectLprMapFragment(LprMapFragment instance) {
    BaseFragment_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    BaseFragment_MembersInjector.injectAccountUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    BaseFragment_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());
    BaseFragment_MembersInjector.injectCitationManager(
        instance, provideCitationManagerProvider.get());
    LprMapFragment_MembersInjector.injectAppContext(instance, provideApplicationContextProvider.get());
    LprMapFragment_MembersInjector.injectDetectedViolationsPreferences(instance, provideDetectedViolationsPreferencesProvider.get());
    LprMapFragment_MembersInjector.injectGpsHelper(instance, provideGpsHelperProvider.get());
    LprMapFragment_MembersInjector.injectPauseCitationFlowHelper(instance, providePauseCitationFlowHelperProvider.get());
    return instance;
  }

  private LprListFragment injectLprListFragment(LprListFragment instance) {
    BaseFragment_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    BaseFragment_MembersInjector.injectAccountUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    BaseFragment_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());
    BaseFragment_MembersInjector.injectCitationManager(
        instance, provideCitationManagerProvider.get());
    LprListFragment_MembersInjector.injectAppContext(instance, provideApplicationContextProvider.get());
    LprListFragment_MembersInjector.injectPauseCitationFlowHelper(instance, providePauseCitationFlowHelperProvider.get());
    LprListFragment_MembersInjector.injectDetectedViolationsPreferences(instance, provideDetectedViolationsPreferencesProvider.get());
    return instance;
  }

  private LprDetailsFragment injectLprDetailsFragment(LprDetailsFragment instance) {
    BaseFragment_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    BaseFragment_MembersInjector.injectAccountUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    BaseFragment_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());
    BaseFragment_MembersInjector.injectCitationManager(
        instance, provideCitationManagerProvider.get());
    // Only the details fragment receives the start-citation helper.
    LprDetailsFragment_MembersInjector.injectAppContext(instance, provideApplicationContextProvider.get());
    LprDetailsFragment_MembersInjector.injectPauseCitationFlowHelper(instance, providePauseCitationFlowHelperProvider.get());
    LprDetailsFragment_MembersInjector.injectStartCitationHelper(instance, provideStartCitationHelperProvider.get());
    return instance;
  }

  /**
   * The dialog uses BaseDialogFragment's setters, which fill the same four dependencies as the
   * base fragment but as a separate class.
   */
  private VehicleSearchDialog injectVehicleSearchDialog(VehicleSearchDialog instance) {
    BaseDialogFragment_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    BaseDialogFragment_MembersInjector.injectAccountUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    BaseDialogFragment_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());
    BaseDialogFragment_MembersInjector.injectCitationManager(
        instance, provideCitationManagerProvider.get());
    VehicleSearchDialog_MembersInjector.injectVehicleConfigPreferences(
        instance, provideVehicleConfigPreferencesProvider.get());
    return instance;
  }

  /**
   * This HeaderHolder is the imported class from the multiple-plate dialog package.
   */
  private HeaderHolder injectHeaderHolder(HeaderHolder instance) {
    HeaderHolder_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * The details screen has its own HeaderHolder with the same simple name, so it is written fully
   * qualified and this method takes a different name to avoid clashing with the imported one.
   */
  private com.raldanor.enforcement.lpr.details.items.HeaderHolder injectHeaderHolder2(
      com.raldanor.enforcement.lpr.details.items.HeaderHolder instance) {
    com.raldanor.enforcement.lpr.details.items.HeaderHolder_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * All three view holders only need Picasso for loading images.
   */
  private ItemHolder injectItemHolder(ItemHolder instance) {
    ItemHolder_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
    return instance;
  }
}
