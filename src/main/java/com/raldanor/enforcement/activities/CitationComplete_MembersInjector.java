/*
 * Fills the injected fields of a CitationComplete from twenty providers, one for each field across
 * the class and the BaseActivity and CitationActivity levels it inherits from. create and the
 * constructor only store the providers. The work happens in injectMembers, which takes one value
 * from each provider per call and hands the values out in three groups: BaseActivity fields, then
 * CitationActivity fields, then this class's own two fields. NavigationHelper and QueryResolver
 * each appear twice because both inherited levels declare their own field of that type.
 */
package com.raldanor.enforcement.activities;

import android.database.sqlite.SQLiteOpenHelper;

import com.raldanor.enforcement.Helpers.BluetoothHelper;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.SuspendedCitationPrefs;
import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.data.managers.interfaces.RecentDataManager;
import com.raldanor.enforcement.data.services.CitationPublishService;
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.di.scopes.Local;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.printing.PrintingManager;
import com.raldanor.enforcement.services.UIMessenger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so nothing is resolved until injectMembers runs, and
 * injecting the same activity twice fetches from every provider again.
 */
public final class CitationComplete_MembersInjector implements MembersInjector<CitationComplete> {
  private final Provider<EventBusStorage> helperBusProvider;

  private final Provider<AdditionalPreferences> additionalPreferencesProvider;

  private final Provider<UIMessenger> handlerProvider;

  private final Provider<AccountUserPreferences> accountUserPreferencesProvider;

  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;

  private final Provider<SQLiteOpenHelper> databaseHelperProvider;

  private final Provider<BluetoothHelper> bluetoothHelperProvider;

  /**
   * Feeds the BaseActivity-level NavigationHelper field, while navigationHelperProvider2 feeds the
   * CitationActivity-level one; swapping the two would put each value into the other class's
   * field.
   */
  private final Provider<NavigationHelper> navigationHelperProvider;

  /**
   * Feeds the BaseActivity-level QueryResolver, while resolverProvider below feeds the
   * CitationActivity-level resolver field.
   */
  private final Provider<QueryResolver> queryResolverProvider;

  private final Provider<NavigationHelper> navigationHelperProvider2;

  private final Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider;

  private final Provider<CitationPreferences> citationPreferencesProvider;

  private final Provider<TireChalkPreferences> tireChalkPreferencesProvider;

  private final Provider<QueryResolver> resolverProvider;

  private final Provider<RecentDataManager> recentDataManagerProvider;

  private final Provider<CitationManager> citationManagerProvider;

  private final Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider;

  private final Provider<SuspendedCitationPrefs> suspendedCitationPrefsProvider;

  /**
   * This provider and the next serve fields declared on CitationComplete itself; every earlier
   * provider serves an inherited field.
   */
  private final Provider<PrintingManager> printingManagerProvider;

  private final Provider<CitationPublishService> publishCitationServiceProvider;

  /**
   * Only stores the providers. Argument order has to match the callers exactly, because several
   * parameters share a type and the compiler cannot catch two same-typed arguments passed in
   * swapped order.
   */
  public CitationComplete_MembersInjector(
      Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<NavigationHelper> navigationHelperProvider2,
      Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider,
      Provider<CitationPreferences> citationPreferencesProvider,
      Provider<TireChalkPreferences> tireChalkPreferencesProvider,
      Provider<QueryResolver> resolverProvider,
      Provider<RecentDataManager> recentDataManagerProvider,
      Provider<CitationManager> citationManagerProvider,
      Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider,
      Provider<SuspendedCitationPrefs> suspendedCitationPrefsProvider,
      Provider<PrintingManager> printingManagerProvider,
      Provider<CitationPublishService> publishCitationServiceProvider) {
    this.helperBusProvider = helperBusProvider;
    this.additionalPreferencesProvider = additionalPreferencesProvider;
    this.handlerProvider = handlerProvider;
    this.accountUserPreferencesProvider = accountUserPreferencesProvider;
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.bluetoothHelperProvider = bluetoothHelperProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.queryResolverProvider = queryResolverProvider;
    this.navigationHelperProvider2 = navigationHelperProvider2;
    this.pauseCitationFlowHelperProvider = pauseCitationFlowHelperProvider;
    this.citationPreferencesProvider = citationPreferencesProvider;
    this.tireChalkPreferencesProvider = tireChalkPreferencesProvider;
    this.resolverProvider = resolverProvider;
    this.recentDataManagerProvider = recentDataManagerProvider;
    this.citationManagerProvider = citationManagerProvider;
    this.publishActivityLogServiceLocalProvider = publishActivityLogServiceLocalProvider;
    this.suspendedCitationPrefsProvider = suspendedCitationPrefsProvider;
    this.printingManagerProvider = printingManagerProvider;
    this.publishCitationServiceProvider = publishCitationServiceProvider;
  }

  /**
   * Static factory that returns the injector under its MembersInjector interface and forwards all
   * twenty providers in the constructor's order.
   */
  public static MembersInjector<CitationComplete> create(
      Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<NavigationHelper> navigationHelperProvider2,
      Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider,
      Provider<CitationPreferences> citationPreferencesProvider,
      Provider<TireChalkPreferences> tireChalkPreferencesProvider,
      Provider<QueryResolver> resolverProvider,
      Provider<RecentDataManager> recentDataManagerProvider,
      Provider<CitationManager> citationManagerProvider,
      Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider,
      Provider<SuspendedCitationPrefs> suspendedCitationPrefsProvider,
      Provider<PrintingManager> printingManagerProvider,
      Provider<CitationPublishService> publishCitationServiceProvider) {
    return new CitationComplete_MembersInjector(
        helperBusProvider,
        additionalPreferencesProvider,
        handlerProvider,
        accountUserPreferencesProvider,
        userSessionPreferencesProvider,
        databaseHelperProvider,
        bluetoothHelperProvider,
        navigationHelperProvider,
        queryResolverProvider,
        navigationHelperProvider2,
        pauseCitationFlowHelperProvider,
        citationPreferencesProvider,
        tireChalkPreferencesProvider,
        resolverProvider,
        recentDataManagerProvider,
        citationManagerProvider,
        publishActivityLogServiceLocalProvider,
        suspendedCitationPrefsProvider,
        printingManagerProvider,
        publishCitationServiceProvider);
  }

  @Override
  public void injectMembers(CitationComplete instance) {
    // The BaseActivity group sets nine inherited fields through that class's static inject
    // methods.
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
    // The CitationActivity group sets nine more fields, starting with its own NavigationHelper,
    // which is separate from the BaseActivity one set above and may hold a different instance.
    CitationActivity_MembersInjector.injectNavigationHelper(
        instance, navigationHelperProvider2.get());
    CitationActivity_MembersInjector.injectPauseCitationFlowHelper(
        instance, pauseCitationFlowHelperProvider.get());
    CitationActivity_MembersInjector.injectCitationPreferences(
        instance, citationPreferencesProvider.get());
    CitationActivity_MembersInjector.injectTireChalkPreferences(
        instance, tireChalkPreferencesProvider.get());
    // The resolver field at this level gets its own provider, separate from the QueryResolver
    // given to BaseActivity above.
    CitationActivity_MembersInjector.injectResolver(instance, resolverProvider.get());
    CitationActivity_MembersInjector.injectRecentDataManager(
        instance, recentDataManagerProvider.get());
    CitationActivity_MembersInjector.injectCitationManager(instance, citationManagerProvider.get());
    CitationActivity_MembersInjector.injectPublishActivityLogServiceLocal(
        instance, publishActivityLogServiceLocalProvider.get());
    CitationActivity_MembersInjector.injectSuspendedCitationPrefs(
        instance, suspendedCitationPrefsProvider.get());
    // This class's own two fields are set last, through the static methods below.
    injectPrintingManager(instance, printingManagerProvider.get());
    injectPublishCitationService(instance, publishCitationServiceProvider.get());
  }

  /**
   * Writes the field directly, which works only because printingManager is package-private and
   * this class is in the same package; making that field private would break it.
   */
  public static void injectPrintingManager(
      CitationComplete instance, PrintingManager printingManager) {
    instance.printingManager = printingManager;
  }

  @Local
  public static void injectPublishCitationService(
      CitationComplete instance, CitationPublishService publishCitationService) {
    instance.publishCitationService = publishCitationService;
  }
}
