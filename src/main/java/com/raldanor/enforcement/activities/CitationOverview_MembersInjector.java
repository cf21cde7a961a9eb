/*
 * Fills the dependency fields of a CitationOverview activity from thirty javax.inject providers,
 * using Dagger's MembersInjector contract. The create factory or constructor stores the providers
 * unchanged, and injectMembers later pulls one value from each provider and writes it into the
 * instance. Writes go in three groups: the fields set through BaseActivity_MembersInjector first,
 * then those set through CitationActivity_MembersInjector, then CitationOverview's own twelve
 * fields through the static inject methods here. The static methods are public so callers can set
 * a single field without building the whole injector.
 */
package com.raldanor.enforcement.activities;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.raldanor.enforcement.Helpers.BluetoothHelper;
import com.raldanor.enforcement.Helpers.GPSHelper;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.Helpers.db.SQLFunctionsHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.SuspendedCitationPrefs;
import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.data.managers.interfaces.CitationPhotosManager;
import com.raldanor.enforcement.data.managers.interfaces.RecentDataManager;
import com.raldanor.enforcement.data.services.CitationPublishService;
import com.raldanor.enforcement.data.services.PaymentLocationSpacesService;
import com.raldanor.enforcement.data.services.PaymentParkingRightsService;
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.data.services.PublishTireChalkService;
import com.raldanor.enforcement.di.scopes.Local;
import com.raldanor.enforcement.di.scopes.Network;
import com.raldanor.enforcement.di.scopes.ODC;
import com.raldanor.enforcement.di.scopes.Service;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.printing.PrintingManager;
import com.raldanor.enforcement.services.UIMessenger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Every field is final and set once in the constructor, so an injector never changes after it is
 * built. It holds providers rather than values, so the same injector can fill any number of
 * CitationOverview instances, each getting whatever the providers return at that moment.
 */
@SuppressWarnings("deprecation")
public final class CitationOverview_MembersInjector implements MembersInjector<CitationOverview> {
  /**
   * Each provider field is read only in injectMembers. There, get() is called exactly once per
   * field per injected instance, so whether two activities share an object depends on how that
   * provider is bound, not on this class.
   */
  private final Provider<EventBusStorage> helperBusProvider;

  private final Provider<AdditionalPreferences> additionalPreferencesProvider;

  private final Provider<UIMessenger> handlerProvider;

  private final Provider<AccountUserPreferences> accountUserPreferencesProvider;

  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;

  private final Provider<SQLiteOpenHelper> databaseHelperProvider;

  private final Provider<BluetoothHelper> bluetoothHelperProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<QueryResolver> queryResolverProvider;

  /**
   * This provider has the same type as navigationHelperProvider but feeds
   * CitationActivity_MembersInjector rather than BaseActivity_MembersInjector. Because the two are
   * told apart only by their position in the parameter list, swapping them still compiles but
   * wires the wrong binding.
   */
  private final Provider<NavigationHelper> citationNavigationHelperProvider;

  private final Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider;

  private final Provider<CitationPreferences> citationPreferencesProvider;

  private final Provider<TireChalkPreferences> tireChalkPreferencesProvider;

  /**
   * This is one of three QueryResolver providers. queryResolverProvider feeds
   * BaseActivity_MembersInjector.injectQueryResolver, this one feeds
   * CitationActivity_MembersInjector.injectResolver, and resolverProvider feeds this class's own
   * injectResolver.
   */
  private final Provider<QueryResolver> citationResolverProvider;

  private final Provider<RecentDataManager> recentDataManagerProvider;

  /**
   * CitationManager is supplied twice. This provider goes to
   * CitationActivity_MembersInjector.injectCitationManager, while citationManagerProvider goes to
   * this class's injectCitationManager, so the two fields can hold different objects if the
   * bindings differ.
   */
  private final Provider<CitationManager> activityCitationManagerProvider;

  private final Provider<PublishActivityLogService> activityPublishActivityLogServiceLocalProvider;

  private final Provider<SuspendedCitationPrefs> suspendedCitationPrefsProvider;

  private final Provider<CitationPhotosManager> photosManagerProvider;

  private final Provider<GPSHelper> gpsHelperProvider;

  private final Provider<CitationManager> citationManagerProvider;

  private final Provider<CitationPublishService> publishCitationServiceProvider;

  private final Provider<PaymentLocationSpacesService> locationSpacesServiceProvider;

  private final Provider<PaymentParkingRightsService> parkingRightsServiceProvider;

  private final Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider;

  private final Provider<PublishTireChalkService> publishTireChalkServiceLocalProvider;

  private final Provider<Context> contextProvider;

  private final Provider<QueryResolver> resolverProvider;

  private final Provider<PrintingManager> printingManagerProvider;

  private final Provider<SQLFunctionsHelper> odcSQLFunctionsHelperProvider;

  /**
   * The constructor stores each argument with no null check. A null provider is not noticed here;
   * it only fails with a NullPointerException when injectMembers calls get() on it.
   */
  public CitationOverview_MembersInjector(
      Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<NavigationHelper> citationNavigationHelperProvider,
      Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider,
      Provider<CitationPreferences> citationPreferencesProvider,
      Provider<TireChalkPreferences> tireChalkPreferencesProvider,
      Provider<QueryResolver> citationResolverProvider,
      Provider<RecentDataManager> recentDataManagerProvider,
      Provider<CitationManager> activityCitationManagerProvider,
      Provider<PublishActivityLogService> activityPublishActivityLogServiceLocalProvider,
      Provider<SuspendedCitationPrefs> suspendedCitationPrefsProvider,
      Provider<CitationPhotosManager> photosManagerProvider,
      Provider<GPSHelper> gpsHelperProvider,
      Provider<CitationManager> citationManagerProvider,
      Provider<CitationPublishService> publishCitationServiceProvider,
      Provider<PaymentLocationSpacesService> locationSpacesServiceProvider,
      Provider<PaymentParkingRightsService> parkingRightsServiceProvider,
      Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider,
      Provider<PublishTireChalkService> publishTireChalkServiceLocalProvider,
      Provider<Context> contextProvider,
      Provider<QueryResolver> resolverProvider,
      Provider<PrintingManager> printingManagerProvider,
      Provider<SQLFunctionsHelper> odcSQLFunctionsHelperProvider) {
    this.helperBusProvider = helperBusProvider;
    this.additionalPreferencesProvider = additionalPreferencesProvider;
    this.handlerProvider = handlerProvider;
    this.accountUserPreferencesProvider = accountUserPreferencesProvider;
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.bluetoothHelperProvider = bluetoothHelperProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.queryResolverProvider = queryResolverProvider;
    this.citationNavigationHelperProvider = citationNavigationHelperProvider;
    this.pauseCitationFlowHelperProvider = pauseCitationFlowHelperProvider;
    this.citationPreferencesProvider = citationPreferencesProvider;
    this.tireChalkPreferencesProvider = tireChalkPreferencesProvider;
    this.citationResolverProvider = citationResolverProvider;
    this.recentDataManagerProvider = recentDataManagerProvider;
    this.activityCitationManagerProvider = activityCitationManagerProvider;
    this.activityPublishActivityLogServiceLocalProvider = activityPublishActivityLogServiceLocalProvider;
    this.suspendedCitationPrefsProvider = suspendedCitationPrefsProvider;
    this.photosManagerProvider = photosManagerProvider;
    this.gpsHelperProvider = gpsHelperProvider;
    this.citationManagerProvider = citationManagerProvider;
    this.publishCitationServiceProvider = publishCitationServiceProvider;
    this.locationSpacesServiceProvider = locationSpacesServiceProvider;
    this.parkingRightsServiceProvider = parkingRightsServiceProvider;
    this.publishActivityLogServiceLocalProvider = publishActivityLogServiceLocalProvider;
    this.publishTireChalkServiceLocalProvider = publishTireChalkServiceLocalProvider;
    this.contextProvider = contextProvider;
    this.resolverProvider = resolverProvider;
    this.printingManagerProvider = printingManagerProvider;
    this.odcSQLFunctionsHelperProvider = odcSQLFunctionsHelperProvider;
  }

  /**
   * This is the static entry point for obtaining the injector as a MembersInjector. It takes the
   * same thirty providers in the same order as the constructor. Several parameters share a type
   * (two NavigationHelper, three QueryResolver, two CitationManager and two
   * PublishActivityLogService), so the argument order is the only thing keeping each binding on
   * its intended field.
   */
  public static MembersInjector<CitationOverview> create(
      Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<NavigationHelper> citationNavigationHelperProvider,
      Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider,
      Provider<CitationPreferences> citationPreferencesProvider,
      Provider<TireChalkPreferences> tireChalkPreferencesProvider,
      Provider<QueryResolver> citationResolverProvider,
      Provider<RecentDataManager> recentDataManagerProvider,
      Provider<CitationManager> activityCitationManagerProvider,
      Provider<PublishActivityLogService> activityPublishActivityLogServiceLocalProvider,
      Provider<SuspendedCitationPrefs> suspendedCitationPrefsProvider,
      Provider<CitationPhotosManager> photosManagerProvider,
      Provider<GPSHelper> gpsHelperProvider,
      Provider<CitationManager> citationManagerProvider,
      Provider<CitationPublishService> publishCitationServiceProvider,
      Provider<PaymentLocationSpacesService> locationSpacesServiceProvider,
      Provider<PaymentParkingRightsService> parkingRightsServiceProvider,
      Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider,
      Provider<PublishTireChalkService> publishTireChalkServiceLocalProvider,
      Provider<Context> contextProvider,
      Provider<QueryResolver> resolverProvider,
      Provider<PrintingManager> printingManagerProvider,
      Provider<SQLFunctionsHelper> odcSQLFunctionsHelperProvider) {
    // The arguments are passed through unchanged and in the same order, so the rules and failure
    // cases described for the constructor apply here too.
    return new CitationOverview_MembersInjector(
        helperBusProvider,
        additionalPreferencesProvider,
        handlerProvider,
        accountUserPreferencesProvider,
        userSessionPreferencesProvider,
        databaseHelperProvider,
        bluetoothHelperProvider,
        navigationHelperProvider,
        queryResolverProvider,
        citationNavigationHelperProvider,
        pauseCitationFlowHelperProvider,
        citationPreferencesProvider,
        tireChalkPreferencesProvider,
        citationResolverProvider,
        recentDataManagerProvider,
        activityCitationManagerProvider,
        activityPublishActivityLogServiceLocalProvider,
        suspendedCitationPrefsProvider,
        photosManagerProvider,
        gpsHelperProvider,
        citationManagerProvider,
        publishCitationServiceProvider,
        locationSpacesServiceProvider,
        parkingRightsServiceProvider,
        publishActivityLogServiceLocalProvider,
        publishTireChalkServiceLocalProvider,
        contextProvider,
        resolverProvider,
        printingManagerProvider,
        odcSQLFunctionsHelperProvider);
  }

  /**
   * Every provider is called once and in a fixed order, and each value is written before the next
   * get() runs. If a get() throws, the fields earlier in the sequence are already set and the
   * later ones keep their previous values. A null instance throws a NullPointerException at the
   * first field write.
   */
  @Override
  public void injectMembers(CitationOverview instance) {
    // The fields reached through BaseActivity_MembersInjector are filled first, so they are set
    // before any CitationActivity-level or CitationOverview-level value is written.
    BaseActivity_MembersInjector.injectHelperBus(instance, helperBusProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(instance, additionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, databaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, bluetoothHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    // The nine fields set through CitationActivity_MembersInjector come next. They include a
    // second navigation helper, a second resolver and a second citation manager, each taken from a
    // separate provider than the same-typed values above.
    CitationActivity_MembersInjector.injectNavigationHelper(instance, citationNavigationHelperProvider.get());
    CitationActivity_MembersInjector.injectPauseCitationFlowHelper(instance, pauseCitationFlowHelperProvider.get());
    CitationActivity_MembersInjector.injectCitationPreferences(instance, citationPreferencesProvider.get());
    CitationActivity_MembersInjector.injectTireChalkPreferences(instance, tireChalkPreferencesProvider.get());
    CitationActivity_MembersInjector.injectResolver(instance, citationResolverProvider.get());
    CitationActivity_MembersInjector.injectRecentDataManager(instance, recentDataManagerProvider.get());
    CitationActivity_MembersInjector.injectCitationManager(instance, activityCitationManagerProvider.get());
    CitationActivity_MembersInjector.injectPublishActivityLogServiceLocal(instance, activityPublishActivityLogServiceLocalProvider.get());
    CitationActivity_MembersInjector.injectSuspendedCitationPrefs(instance, suspendedCitationPrefsProvider.get());
    // The remaining twelve values go into fields declared on CitationOverview itself, using the
    // static methods below in the order the providers were declared.
    injectPhotosManager(instance, photosManagerProvider.get());
    injectGpsHelper(instance, gpsHelperProvider.get());
    injectCitationManager(instance, citationManagerProvider.get());
    injectPublishCitationService(instance, publishCitationServiceProvider.get());
    injectLocationSpacesService(instance, locationSpacesServiceProvider.get());
    injectParkingRightsService(instance, parkingRightsServiceProvider.get());
    injectPublishActivityLogServiceLocal(instance, publishActivityLogServiceLocalProvider.get());
    injectPublishTireChalkServiceLocal(instance, publishTireChalkServiceLocalProvider.get());
    injectContext(instance, contextProvider.get());
    injectResolver(instance, resolverProvider.get());
    injectPrintingManager(instance, printingManagerProvider.get());
    injectOdcSQLFunctionsHelper(instance, odcSQLFunctionsHelperProvider.get());
  }

  /**
   * Each static inject method assigns the field directly, so the field must be accessible from
   * this class; the shared package gives that access. None of these methods checks the value, so
   * passing null leaves the field null.
   */
  public static void injectPhotosManager(CitationOverview instance,
      CitationPhotosManager photosManager) {
    instance.photosManager = photosManager;
  }

  public static void injectGpsHelper(CitationOverview instance, GPSHelper gpsHelper) {
    instance.gpsHelper = gpsHelper;
  }

  /**
   * This method writes CitationOverview's citationManager from citationManagerProvider. The value
   * set earlier through CitationActivity_MembersInjector.injectCitationManager comes from
   * activityCitationManagerProvider instead.
   */
  public static void injectCitationManager(CitationOverview instance,
      CitationManager citationManager) {
    instance.citationManager = citationManager;
  }

  @Local
  public static void injectPublishCitationService(CitationOverview instance,
      CitationPublishService publishCitationService) {
    instance.publishCitationService = publishCitationService;
  }

  @Service
  public static void injectLocationSpacesService(CitationOverview instance,
      PaymentLocationSpacesService locationSpacesService) {
    instance.locationSpacesService = locationSpacesService;
  }

  @Network
  public static void injectParkingRightsService(CitationOverview instance,
      PaymentParkingRightsService parkingRightsService) {
    instance.parkingRightsService = parkingRightsService;
  }

  @Local
  public static void injectPublishActivityLogServiceLocal(CitationOverview instance,
      PublishActivityLogService publishActivityLogServiceLocal) {
    instance.publishActivityLogServiceLocal = publishActivityLogServiceLocal;
  }

  @Local
  public static void injectPublishTireChalkServiceLocal(CitationOverview instance,
      PublishTireChalkService publishTireChalkServiceLocal) {
    instance.publishTireChalkServiceLocal = publishTireChalkServiceLocal;
  }

  /**
   * The Context stored here is whatever contextProvider returns. The same activity also reaches
   * Android context through its own lifecycle, and this field is a separate reference set at
   * injection time.
   */
  public static void injectContext(CitationOverview instance, Context context) {
    instance.context = context;
  }

  /**
   * This resolver comes from resolverProvider, the third QueryResolver source. It is written last
   * of the three, after the base-level and citation-level resolvers.
   */
  public static void injectResolver(CitationOverview instance, QueryResolver resolver) {
    instance.resolver = resolver;
  }

  public static void injectPrintingManager(CitationOverview instance,
      PrintingManager printingManager) {
    instance.printingManager = printingManager;
  }

  @ODC
  public static void injectOdcSQLFunctionsHelper(CitationOverview instance,
      SQLFunctionsHelper odcSQLFunctionsHelper) {
    instance.odcSQLFunctionsHelper = odcSQLFunctionsHelper;
  }
}
