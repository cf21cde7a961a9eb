/*
 * Holds one provider for each dependency of the CitationDetails activity and, when injectMembers
 * is called, pulls a value from each provider and writes it into the matching field of the given
 * activity. Fields declared in BaseActivity are set first through BaseActivity_MembersInjector,
 * then those declared in CitationActivity through CitationActivity_MembersInjector, and last the
 * four fields CitationDetails declares itself, through the static inject methods at the end. The
 * providers are fixed at construction and never replaced, so one injector can fill any number of
 * activities. The injected fields hold whatever they held before until injectMembers has run, so
 * the activity should not rely on them earlier.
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
 * Each of the 22 providers matches one field assignment in injectMembers, in the same order as the
 * constructor parameters; a type can appear more than once because the same kind of value is
 * written to fields at different levels of the class hierarchy.
 */
public final class CitationDetails_MembersInjector implements MembersInjector<CitationDetails> {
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
   * Second NavigationHelper provider, used for the CitationActivity-level navigation field; the
   * first one at navigationHelperProvider feeds the BaseActivity-level field.
   */
  private final Provider<NavigationHelper> navigationHelperProvider2;

  private final Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider;

  private final Provider<CitationPreferences> citationPreferencesProvider;

  private final Provider<TireChalkPreferences> tireChalkPreferencesProvider;

  /**
   * One of three QueryResolver providers: this one feeds the CitationActivity resolver field,
   * queryResolverProvider feeds BaseActivity and queryResolverProvider2 feeds the CitationDetails
   * field.
   */
  private final Provider<QueryResolver> resolverProvider;

  private final Provider<RecentDataManager> recentDataManagerProvider;

  private final Provider<CitationManager> citationManagerProvider;

  private final Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider;

  private final Provider<SuspendedCitationPrefs> suspendedCitationPrefsProvider;

  private final Provider<CitationPublishService> publishCitationServiceProvider;

  /**
   * Feeds the queryResolver field that CitationDetails declares itself, written by
   * injectQueryResolver below.
   */
  private final Provider<QueryResolver> queryResolverProvider2;

  /**
   * Feeds the CitationDetails citationPreferences field, separate from
   * citationPreferencesProvider, which goes to the CitationActivity level.
   */
  private final Provider<CitationPreferences> citationPreferencesProvider2;

  private final Provider<PrintingManager> printingManagerProvider;

  /**
   * Only stores the providers; no provider is asked for a value until injectMembers runs, so
   * creating the injector does not build any dependency.
   */
  public CitationDetails_MembersInjector(Provider<EventBusStorage> helperBusProvider,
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
      Provider<CitationPublishService> publishCitationServiceProvider,
      Provider<QueryResolver> queryResolverProvider2,
      Provider<CitationPreferences> citationPreferencesProvider2,
      Provider<PrintingManager> printingManagerProvider) {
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
    this.publishCitationServiceProvider = publishCitationServiceProvider;
    this.queryResolverProvider2 = queryResolverProvider2;
    this.citationPreferencesProvider2 = citationPreferencesProvider2;
    this.printingManagerProvider = printingManagerProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged and in the same order to the constructor;
   * swapping two providers of the same type here would compile but put values into the wrong
   * fields.
   */
  public static MembersInjector<CitationDetails> create(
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
      Provider<CitationPublishService> publishCitationServiceProvider,
      Provider<QueryResolver> queryResolverProvider2,
      Provider<CitationPreferences> citationPreferencesProvider2,
      Provider<PrintingManager> printingManagerProvider) {
    return new CitationDetails_MembersInjector(helperBusProvider, additionalPreferencesProvider,
        handlerProvider, accountUserPreferencesProvider, userSessionPreferencesProvider,
        databaseHelperProvider, bluetoothHelperProvider, navigationHelperProvider,
        queryResolverProvider, navigationHelperProvider2, pauseCitationFlowHelperProvider,
        citationPreferencesProvider, tireChalkPreferencesProvider, resolverProvider,
        recentDataManagerProvider, citationManagerProvider, publishActivityLogServiceLocalProvider,
        suspendedCitationPrefsProvider, publishCitationServiceProvider, queryResolverProvider2,
        citationPreferencesProvider2, printingManagerProvider);
  }

  /**
   * Calls get() on every provider exactly once per call, so whether two activities share an
   * instance depends on how each provider is scoped. Assignments run from the most general class
   * down to CitationDetails, so every field is set by the time this returns.
   */
  @Override
  public void injectMembers(CitationDetails instance) {
    // BaseActivity fields: bus, preferences, UI messenger, database helper, Bluetooth helper,
    // navigation and query resolver.
    BaseActivity_MembersInjector.injectHelperBus(instance, helperBusProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(instance, additionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, databaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, bluetoothHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    // CitationActivity fields, set after the base ones.
    CitationActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider2.get());
    CitationActivity_MembersInjector.injectPauseCitationFlowHelper(instance, pauseCitationFlowHelperProvider.get());
    CitationActivity_MembersInjector.injectCitationPreferences(instance, citationPreferencesProvider.get());
    CitationActivity_MembersInjector.injectTireChalkPreferences(instance, tireChalkPreferencesProvider.get());
    CitationActivity_MembersInjector.injectResolver(instance, resolverProvider.get());
    CitationActivity_MembersInjector.injectRecentDataManager(instance, recentDataManagerProvider.get());
    CitationActivity_MembersInjector.injectCitationManager(instance, citationManagerProvider.get());
    CitationActivity_MembersInjector.injectPublishActivityLogServiceLocal(instance, publishActivityLogServiceLocalProvider.get());
    CitationActivity_MembersInjector.injectSuspendedCitationPrefs(instance, suspendedCitationPrefsProvider.get());
    // The CitationDetails fields, set last through this class's own static methods.
    injectPublishCitationService(instance, publishCitationServiceProvider.get());
    injectQueryResolver(instance, queryResolverProvider2.get());
    injectCitationPreferences(instance, citationPreferencesProvider2.get());
    injectPrintingManager(instance, printingManagerProvider.get());
  }

  @Local
  public static void injectPublishCitationService(CitationDetails instance,
      CitationPublishService publishCitationService) {
    instance.publishCitationService = publishCitationService;
  }

  /**
   * Writes the CitationDetails queryResolver field directly, so the field must stay visible to
   * this package.
   */
  public static void injectQueryResolver(CitationDetails instance, QueryResolver queryResolver) {
    instance.queryResolver = queryResolver;
  }

  /**
   * Writes the CitationDetails citationPreferences field; the value comes from
   * citationPreferencesProvider2.
   */
  public static void injectCitationPreferences(CitationDetails instance,
      CitationPreferences citationPreferences) {
    instance.citationPreferences = citationPreferences;
  }

  /**
   * Writes the CitationDetails printingManager field from printingManagerProvider.
   */
  public static void injectPrintingManager(CitationDetails instance,
      PrintingManager printingManager) {
    instance.printingManager = printingManager;
  }
}
