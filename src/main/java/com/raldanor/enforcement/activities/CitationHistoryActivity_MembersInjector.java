/*
 * Dagger members injector that fills the dependency fields of a CitationHistoryActivity from a
 * fixed set of 21 providers. The constructor and the static create factory only store the
 * providers; nothing is fetched until injectMembers runs. That method calls get() on every
 * provider once and writes each result into the activity in three groups: nine fields declared on
 * BaseActivity, then nine on CitationsListActivity, then three on CitationHistoryActivity itself.
 * The first two groups go through the static setters of the other injectors, and the last group
 * uses this class's own static setters.
 */
package com.raldanor.enforcement.activities;

import android.database.sqlite.SQLiteOpenHelper;

import com.raldanor.enforcement.Helpers.BluetoothHelper;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.data.services.CitationPublishService;
import com.raldanor.enforcement.data.services.CitationService;
import com.raldanor.enforcement.data.services.ErroredCitationPublishService;
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.printing.PrintingManager;
import com.raldanor.enforcement.services.UIMessenger;
import com.raldanor.enforcement.services.Uploader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CitationHistoryActivity_MembersInjector
        implements MembersInjector<CitationHistoryActivity> {
  /**
   * Feeds the BaseActivity helper bus; eventBusProvider has the same EventBusStorage type but
   * feeds the CitationsListActivity field, so only their position keeps the two apart.
   */
  private final Provider<EventBusStorage> helperBusProvider;

  private final Provider<AdditionalPreferences> additionalPreferencesProvider;

  private final Provider<UIMessenger> handlerProvider;

  /**
   * Feeds the BaseActivity field; userPreferencesProvider has the same AccountUserPreferences type
   * and feeds a separate CitationsListActivity field.
   */
  private final Provider<AccountUserPreferences> accountUserPreferencesProvider;

  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;

  private final Provider<SQLiteOpenHelper> databaseHelperProvider;

  private final Provider<BluetoothHelper> bluetoothHelperProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  /**
   * Feeds the BaseActivity QueryResolver field, while queryResolverProvider2 feeds the
   * CitationsListActivity QueryResolver field.
   */
  private final Provider<QueryResolver> queryResolverProvider;

  private final Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider;

  private final Provider<CitationPublishService> publishCitationServiceProvider;

  private final Provider<QueryResolver> queryResolverProvider2;

  private final Provider<CitationPreferences> citationPreferencesProvider;

  private final Provider<EventBusStorage> eventBusProvider;

  private final Provider<PrintingManager> printingManagerProvider;

  private final Provider<AccountUserPreferences> userPreferencesProvider;

  private final Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider;

  private final Provider<CitationService> citationServiceProvider;

  private final Provider<ErroredCitationPublishService> publishErroredCitationServiceProvider;

  private final Provider<CitationManager> citationManagerProvider;

  private final Provider<Uploader> uploaderProvider;

  /**
   * Stores the providers without calling them. Three pairs of parameters share a type
   * (EventBusStorage, AccountUserPreferences, QueryResolver), so swapping two of them still
   * compiles but crosses the wiring between base and subclass fields; the order has to stay the
   * same as in create and in the field list.
   */
  public CitationHistoryActivity_MembersInjector(
      Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider,
      Provider<CitationPublishService> publishCitationServiceProvider,
      Provider<QueryResolver> queryResolverProvider2,
      Provider<CitationPreferences> citationPreferencesProvider,
      Provider<EventBusStorage> eventBusProvider,
      Provider<PrintingManager> printingManagerProvider,
      Provider<AccountUserPreferences> userPreferencesProvider,
      Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider,
      Provider<CitationService> citationServiceProvider,
      Provider<ErroredCitationPublishService> publishErroredCitationServiceProvider,
      Provider<CitationManager> citationManagerProvider,
      Provider<Uploader> uploaderProvider) {
    this.helperBusProvider = helperBusProvider;
    this.additionalPreferencesProvider = additionalPreferencesProvider;
    this.handlerProvider = handlerProvider;
    this.accountUserPreferencesProvider = accountUserPreferencesProvider;
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.bluetoothHelperProvider = bluetoothHelperProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.queryResolverProvider = queryResolverProvider;
    this.publishActivityLogServiceLocalProvider = publishActivityLogServiceLocalProvider;
    this.publishCitationServiceProvider = publishCitationServiceProvider;
    this.queryResolverProvider2 = queryResolverProvider2;
    this.citationPreferencesProvider = citationPreferencesProvider;
    this.eventBusProvider = eventBusProvider;
    this.printingManagerProvider = printingManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.pauseCitationFlowHelperProvider = pauseCitationFlowHelperProvider;
    this.citationServiceProvider = citationServiceProvider;
    this.publishErroredCitationServiceProvider = publishErroredCitationServiceProvider;
    this.citationManagerProvider = citationManagerProvider;
    this.uploaderProvider = uploaderProvider;
  }

  /**
   * Static factory that hands every provider to the constructor unchanged and in the same order,
   * returning it as the MembersInjector interface so callers never depend on this concrete class.
   */
  public static MembersInjector<CitationHistoryActivity> create(
      Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider,
      Provider<CitationPublishService> publishCitationServiceProvider,
      Provider<QueryResolver> queryResolverProvider2,
      Provider<CitationPreferences> citationPreferencesProvider,
      Provider<EventBusStorage> eventBusProvider,
      Provider<PrintingManager> printingManagerProvider,
      Provider<AccountUserPreferences> userPreferencesProvider,
      Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider,
      Provider<CitationService> citationServiceProvider,
      Provider<ErroredCitationPublishService> publishErroredCitationServiceProvider,
      Provider<CitationManager> citationManagerProvider,
      Provider<Uploader> uploaderProvider) {
    return new CitationHistoryActivity_MembersInjector(
        helperBusProvider,
        additionalPreferencesProvider,
        handlerProvider,
        accountUserPreferencesProvider,
        userSessionPreferencesProvider,
        databaseHelperProvider,
        bluetoothHelperProvider,
        navigationHelperProvider,
        queryResolverProvider,
        publishActivityLogServiceLocalProvider,
        publishCitationServiceProvider,
        queryResolverProvider2,
        citationPreferencesProvider,
        eventBusProvider,
        printingManagerProvider,
        userPreferencesProvider,
        pauseCitationFlowHelperProvider,
        citationServiceProvider,
        publishErroredCitationServiceProvider,
        citationManagerProvider,
        uploaderProvider);
  }

  /**
   * Each call fetches one object from every provider. Whether two calls, or the two providers of
   * one type, give back the same object depends on how the providers are bound, not on this class.
   * If a get() throws, the fields later in the sequence are left unset on the instance.
   */
  @Override
  public void injectMembers(CitationHistoryActivity instance) {
    // Superclass fields go first through the BaseActivity injector's static setters, because those
    // fields are declared there and not on this class.
    BaseActivity_MembersInjector.injectHelperBus(instance, helperBusProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(
        instance, additionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(
        instance, accountUserPreferencesProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(
        instance, userSessionPreferencesProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, databaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, bluetoothHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    // CitationsListActivity fields come next. Its QueryResolver field, filled from
    // queryResolverProvider2 a few lines below, is separate from the BaseActivity one set just
    // above.
    CitationsListActivity_MembersInjector.injectPublishActivityLogServiceLocal(
        instance, publishActivityLogServiceLocalProvider.get());
    CitationsListActivity_MembersInjector.injectPublishCitationService(
        instance, publishCitationServiceProvider.get());
    CitationsListActivity_MembersInjector.injectQueryResolver(
        instance, queryResolverProvider2.get());
    CitationsListActivity_MembersInjector.injectCitationPreferences(
        instance, citationPreferencesProvider.get());
    CitationsListActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    CitationsListActivity_MembersInjector.injectPrintingManager(
        instance, printingManagerProvider.get());
    CitationsListActivity_MembersInjector.injectUserPreferences(
        instance, userPreferencesProvider.get());
    CitationsListActivity_MembersInjector.injectPauseCitationFlowHelper(
        instance, pauseCitationFlowHelperProvider.get());
    CitationsListActivity_MembersInjector.injectCitationService(
        instance, citationServiceProvider.get());
    // Only these three fields are declared on CitationHistoryActivity itself, so they use the
    // local static setters.
    injectPublishErroredCitationService(instance, publishErroredCitationServiceProvider.get());
    injectCitationManager(instance, citationManagerProvider.get());
    injectUploader(instance, uploaderProvider.get());
  }

  /**
   * Public static setter that writes the field directly, so it can be called without an injector
   * instance, in the same way this class calls the BaseActivity and CitationsListActivity setters.
   * There is no null check: a null argument is stored as it is.
   */
  public static void injectPublishErroredCitationService(
      CitationHistoryActivity instance,
      ErroredCitationPublishService publishErroredCitationService) {
    instance.publishErroredCitationService = publishErroredCitationService;
  }

  /**
   * Same direct field write as the setter above, for the citation manager.
   */
  public static void injectCitationManager(
      CitationHistoryActivity instance, CitationManager citationManager) {
    instance.citationManager = citationManager;
  }

  /**
   * Sets the last field that injectMembers fills.
   */
  public static void injectUploader(
      CitationHistoryActivity instance, Uploader uploader) {
    instance.uploader = uploader;
  }
}
