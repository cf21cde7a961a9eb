/*
 * Fills the injected fields of a VehicleInformationActivity that Android has already created,
 * using Dagger's MembersInjector contract. The constructor or the static create factory stores
 * nineteen javax.inject Providers. injectMembers then calls get() on each provider and passes the
 * result to a static setter. It sets the BaseActivity fields first, then the CitationActivity
 * fields, then the activity's own citationService field. No value is resolved until injectMembers
 * runs.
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
import com.raldanor.enforcement.data.services.CitationService;
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.di.scopes.Service;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.services.UIMessenger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Activities are built by the Android framework rather than by Dagger, so injection is done here
 * on an existing instance instead of through a constructor.
 */
@SuppressWarnings("ALL")
public final class VehicleInformationActivity_MembersInjector implements MembersInjector<VehicleInformationActivity> {
  /**
   * Each field holds a Provider rather than a value, so every injectMembers call asks again with
   * get(). Whether two activities receive the same object depends on how the binding is scoped,
   * not on this class.
   */
  private final Provider<EventBusStorage> helperBusProvider;

  private final Provider<AdditionalPreferences> additionalPreferencesProvider;

  private final Provider<UIMessenger> handlerProvider;

  private final Provider<AccountUserPreferences> accountUserPreferencesProvider;

  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;

  /**
   * Typed as the framework SQLiteOpenHelper, so whatever subclass is bound for that type is what
   * BaseActivity receives.
   */
  private final Provider<SQLiteOpenHelper> databaseHelperProvider;

  private final Provider<BluetoothHelper> bluetoothHelperProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<QueryResolver> queryResolverProvider;

  /**
   * This is a second NavigationHelper provider, separate from navigationHelperProvider. It feeds
   * the CitationActivity field while the first feeds the BaseActivity field, so the activity gets
   * two independent get() results.
   */
  private final Provider<NavigationHelper> navigationHelperProvider2;

  private final Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider;

  private final Provider<CitationPreferences> citationPreferencesProvider;

  private final Provider<TireChalkPreferences> tireChalkPreferencesProvider;

  /**
   * Same split as the navigation helpers: queryResolverProvider goes to BaseActivity and this one
   * goes to CitationActivity's resolver field.
   */
  private final Provider<QueryResolver> resolverProvider;

  private final Provider<RecentDataManager> recentDataManagerProvider;

  private final Provider<CitationManager> citationManagerProvider;

  private final Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider;

  private final Provider<SuspendedCitationPrefs> suspendedCitationPrefsProvider;

  private final Provider<CitationService> citationServiceProvider;

  /**
   * The constructor only stores the providers and does no null checks. A null provider surfaces
   * later as a NullPointerException inside injectMembers, not here.
   */
  public VehicleInformationActivity_MembersInjector(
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
      Provider<CitationService> citationServiceProvider) {
    // No get() is called during construction, so building the injector never creates any
    // dependency.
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
    this.citationServiceProvider = citationServiceProvider;
  }

  /**
   * Static factory used to obtain the injector. Because two parameters share the type
   * NavigationHelper and two share QueryResolver, swapping either pair would still compile but
   * would send each object to the other class's field.
   */
  public static MembersInjector<VehicleInformationActivity> create(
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
      Provider<CitationService> citationServiceProvider) {
    return new VehicleInformationActivity_MembersInjector(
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
        citationServiceProvider);
  }

  /**
   * Each dependency is fetched and assigned in one statement. If a provider throws, injection
   * stops there and the later fields stay unset on the instance.
   */
  @Override
  public void injectMembers(VehicleInformationActivity instance) {
    // BaseActivity fields are set first, so they are already in place when the CitationActivity
    // and own-class fields are assigned.
    BaseActivity_MembersInjector.injectHelperBus(instance, helperBusProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(instance, additionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, databaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, bluetoothHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    // The same instance is passed to CitationActivity_MembersInjector, so the activity must be
    // acceptable as the type that injector's static methods take. These calls set the nine fields
    // declared at that level.
    CitationActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider2.get());
    CitationActivity_MembersInjector.injectPauseCitationFlowHelper(instance, pauseCitationFlowHelperProvider.get());
    CitationActivity_MembersInjector.injectCitationPreferences(instance, citationPreferencesProvider.get());
    CitationActivity_MembersInjector.injectTireChalkPreferences(instance, tireChalkPreferencesProvider.get());
    // The resolver obtained here is a separate get() from the one given to BaseActivity in
    // injectQueryResolver, even though both are QueryResolver.
    CitationActivity_MembersInjector.injectResolver(instance, resolverProvider.get());
    CitationActivity_MembersInjector.injectRecentDataManager(instance, recentDataManagerProvider.get());
    CitationActivity_MembersInjector.injectCitationManager(instance, citationManagerProvider.get());
    CitationActivity_MembersInjector.injectPublishActivityLogServiceLocal(instance, publishActivityLogServiceLocalProvider.get());
    CitationActivity_MembersInjector.injectSuspendedCitationPrefs(instance, suspendedCitationPrefsProvider.get());
    // The only field declared on VehicleInformationActivity itself is set last, through this
    // class's own static setter.
    injectCitationService(instance, citationServiceProvider.get());
  }

  /**
   * Static and public, matching the BaseActivity and CitationActivity injectors used above.
   * Another injector can therefore set this field on an instance without building this class.
   */
  @Service
  public static void injectCitationService(VehicleInformationActivity instance,
      CitationService citationService) {
    // Plain field assignment, so citationService must be non-private and reachable from this
    // package. No check rejects null, so a null argument leaves the field null.
    instance.citationService = citationService;
  }
}
