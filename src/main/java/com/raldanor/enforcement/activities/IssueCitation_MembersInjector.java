/*
 * Fills every injected field of an IssueCitation activity from a fixed set of javax.inject
 * providers. The providers are handed over once, through the constructor or the static create
 * factory, and are only stored; no value is produced until injectMembers runs. injectMembers then
 * asks each provider for a value in a set order: first the fields declared for BaseActivity, then
 * those for CitationActivity, and last the three fields IssueCitation declares itself. Those last
 * three are written by this class's own static setters, and the inherited ones by the static
 * setters of the two parent injectors.
 */
package com.raldanor.enforcement.activities;

import android.database.sqlite.SQLiteOpenHelper;
import android.view.LayoutInflater;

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
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.di.scopes.Local;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.services.UIMessenger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract for IssueCitation. Each instance holds 21
 * providers, one for each injection site. Several types appear twice (NavigationHelper,
 * QueryResolver, PublishActivityLogService, CitationManager) because the same type is injected at
 * different levels of the class hierarchy, and each site keeps its own provider.
 */
public final class IssueCitation_MembersInjector implements MembersInjector<IssueCitation> {
  /**
   * The first nine providers feed fields that BaseActivity_MembersInjector sets. Their order
   * matches the first nine constructor parameters and the first nine calls in injectMembers.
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
   * This is a second NavigationHelper source, separate from navigationHelperProvider. That one
   * serves the BaseActivity setter, while this one serves the CitationActivity setter, so the two
   * sites can be bound independently.
   */
  private final Provider<NavigationHelper> navigationHelperProvider2;

  private final Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider;

  private final Provider<CitationPreferences> citationPreferencesProvider;

  private final Provider<TireChalkPreferences> tireChalkPreferencesProvider;

  /**
   * This is the QueryResolver for CitationActivity's resolver field. queryResolverProvider
   * supplies BaseActivity's queryResolver.
   */
  private final Provider<QueryResolver> resolverProvider;

  private final Provider<RecentDataManager> recentDataManagerProvider;

  private final Provider<CitationManager> citationManagerProvider;

  /**
   * This service provider and citationManagerProvider feed the CitationActivity-level fields. The
   * providers ending in 2 feed the same-named fields on IssueCitation itself.
   */
  private final Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider;

  private final Provider<SuspendedCitationPrefs> suspendedCitationPrefsProvider;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider2;

  private final Provider<CitationManager> citationManagerProvider2;

  /**
   * Only stores the providers and calls get on none of them, so building the injector resolves no
   * dependency. The parameter order is positional and must line up with create and with the field
   * each provider is meant for; swapping two providers of the same type would still compile.
   */
  public IssueCitation_MembersInjector(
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
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider2,
      Provider<CitationManager> citationManagerProvider2) {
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
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.publishActivityLogServiceLocalProvider2 = publishActivityLogServiceLocalProvider2;
    this.citationManagerProvider2 = citationManagerProvider2;
  }

  /**
   * Static factory that passes all 21 providers straight to the constructor in the same order.
   * Callers that want the MembersInjector interface type use this instead of new.
   */
  public static MembersInjector<IssueCitation> create(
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
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider2,
      Provider<CitationManager> citationManagerProvider2) {
    return new IssueCitation_MembersInjector(helperBusProvider, additionalPreferencesProvider, handlerProvider, accountUserPreferencesProvider, userSessionPreferencesProvider, databaseHelperProvider, bluetoothHelperProvider, navigationHelperProvider, queryResolverProvider, navigationHelperProvider2, pauseCitationFlowHelperProvider, citationPreferencesProvider, tireChalkPreferencesProvider, resolverProvider, recentDataManagerProvider, citationManagerProvider, publishActivityLogServiceLocalProvider, suspendedCitationPrefsProvider, layoutInflaterProvider, publishActivityLogServiceLocalProvider2, citationManagerProvider2);
  }

  @Override
  public void injectMembers(IssueCitation instance) {
    // Each get call happens at injection time, so a provider can hand back a new or a shared
    // object depending on its binding. The inherited BaseActivity fields are written first.
    BaseActivity_MembersInjector.injectHelperBus(instance, helperBusProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(instance, additionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, databaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, bluetoothHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    // The CitationActivity-level fields are set after the BaseActivity ones, each with its own
    // provider, even where the type repeats.
    CitationActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider2.get());
    CitationActivity_MembersInjector.injectPauseCitationFlowHelper(instance, pauseCitationFlowHelperProvider.get());
    CitationActivity_MembersInjector.injectCitationPreferences(instance, citationPreferencesProvider.get());
    CitationActivity_MembersInjector.injectTireChalkPreferences(instance, tireChalkPreferencesProvider.get());
    CitationActivity_MembersInjector.injectResolver(instance, resolverProvider.get());
    CitationActivity_MembersInjector.injectRecentDataManager(instance, recentDataManagerProvider.get());
    CitationActivity_MembersInjector.injectCitationManager(instance, citationManagerProvider.get());
    CitationActivity_MembersInjector.injectPublishActivityLogServiceLocal(instance, publishActivityLogServiceLocalProvider.get());
    CitationActivity_MembersInjector.injectSuspendedCitationPrefs(instance, suspendedCitationPrefsProvider.get());
    // IssueCitation's own fields are written last, after every inherited field is already in
    // place.
    injectLayoutInflater(instance, layoutInflaterProvider.get());
    injectPublishActivityLogServiceLocal(instance, publishActivityLogServiceLocalProvider2.get());
    injectCitationManager(instance, citationManagerProvider2.get());
  }

  /**
   * Assigns the field directly, with no check, so the field must be visible from this package.
   * These static setters can also be called alone to inject a single field.
   */
  public static void injectLayoutInflater(IssueCitation instance, LayoutInflater layoutInflater) {
    instance.layoutInflater = layoutInflater;
  }

  @Local
  public static void injectPublishActivityLogServiceLocal(IssueCitation instance,
      PublishActivityLogService publishActivityLogServiceLocal) {
    instance.publishActivityLogServiceLocal = publishActivityLogServiceLocal;
  }

  /**
   * Sets IssueCitation's own citationManager field. The CitationActivity-level field of the same
   * name is set separately through CitationActivity_MembersInjector.
   */
  public static void injectCitationManager(IssueCitation instance,
      CitationManager citationManager) {
    instance.citationManager = citationManager;
  }
}
