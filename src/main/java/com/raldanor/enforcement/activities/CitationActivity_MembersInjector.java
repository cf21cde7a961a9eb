/*
 * Fills every injectable field of a CitationActivity from the providers it was built with.
 * injectMembers first sets the fields inherited from the base activity through the static helpers
 * of BaseActivity_MembersInjector, then the fields declared in CitationActivity through the
 * helpers below. Each provider's get() is called once per injectMembers call. The constructor and
 * create take the same eighteen providers in the same fixed order as the fields.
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
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.di.scopes.Local;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.services.UIMessenger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One instance can inject any number of activities; it keeps only providers, so no per-activity
 * state is held between calls.
 */
public final class CitationActivity_MembersInjector implements dagger.MembersInjector<CitationActivity> {
  /**
   * The first nine providers feed fields of the base activity, and the remaining nine feed fields
   * declared in CitationActivity.
   */
  private final Provider<EventBusStorage> helperBusProvider;

  private final Provider<AdditionalPreferences> additionalPreferencesProvider;

  private final Provider<UIMessenger> handlerProvider;

  private final Provider<AccountUserPreferences> accountUserPreferencesProvider;

  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;

  private final Provider<SQLiteOpenHelper> databaseHelperProvider;

  private final Provider<BluetoothHelper> bluetoothHelperProvider;

  /**
   * Feeds the base activity's NavigationHelper field; navigationHelperProvider2 feeds the separate
   * field of the same type declared in CitationActivity.
   */
  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<QueryResolver> queryResolverProvider;

  private final Provider<NavigationHelper> navigationHelperProvider2;

  private final Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider;

  private final Provider<CitationPreferences> citationPreferencesProvider;

  private final Provider<TireChalkPreferences> tireChalkPreferencesProvider;

  /**
   * Feeds CitationActivity.resolver, while queryResolverProvider feeds the base activity's
   * QueryResolver field; the two may be bound to the same or different instances.
   */
  private final Provider<QueryResolver> resolverProvider;

  private final Provider<RecentDataManager> recentDataManagerProvider;

  private final Provider<CitationManager> citationManagerProvider;

  private final Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider;

  private final Provider<SuspendedCitationPrefs> suspendedCitationPrefsProvider;

  /**
   * Parameters are stored one to one. Because several share a type, swapping
   * navigationHelperProvider with navigationHelperProvider2, or queryResolverProvider with
   * resolverProvider, still compiles but wires the wrong field.
   */
  public CitationActivity_MembersInjector(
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
      Provider<SuspendedCitationPrefs> suspendedCitationPrefsProvider) {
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
  }

  /**
   * Static factory with the same parameter list as the constructor; callers must keep the
   * positional order exactly.
   */
  public static MembersInjector<CitationActivity> create(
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
      Provider<SuspendedCitationPrefs> suspendedCitationPrefsProvider) {
    // Forwards the arguments in declaration order with no checks, so a null provider only fails
    // later inside injectMembers.
    return new CitationActivity_MembersInjector(helperBusProvider, additionalPreferencesProvider,
        handlerProvider, accountUserPreferencesProvider, userSessionPreferencesProvider,
        databaseHelperProvider, bluetoothHelperProvider, navigationHelperProvider,
        queryResolverProvider, navigationHelperProvider2, pauseCitationFlowHelperProvider,
        citationPreferencesProvider, tireChalkPreferencesProvider, resolverProvider,
        recentDataManagerProvider, citationManagerProvider, publishActivityLogServiceLocalProvider,
        suspendedCitationPrefsProvider);
  }

  /**
   * Base fields are set before subclass fields. No field is read here, so the order matters only
   * if a provider's get() has side effects.
   */
  @Override
  public void injectMembers(CitationActivity instance) {
    // Static helper on the base injector, reused so the inherited fields are assigned the same way
    // as for a plain base activity.
    BaseActivity_MembersInjector.injectHelperBus(instance, helperBusProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(instance, additionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, databaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, bluetoothHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    // Unqualified call, so it resolves to this class's injectNavigationHelper and assigns
    // CitationActivity.navigationHelper.
    injectNavigationHelper(instance, navigationHelperProvider2.get());
    injectPauseCitationFlowHelper(instance, pauseCitationFlowHelperProvider.get());
    injectCitationPreferences(instance, citationPreferencesProvider.get());
    injectTireChalkPreferences(instance, tireChalkPreferencesProvider.get());
    // Sets CitationActivity.resolver, which updateFineForViolation passes to ViolationHelper.
    injectResolver(instance, resolverProvider.get());
    injectRecentDataManager(instance, recentDataManagerProvider.get());
    injectCitationManager(instance, citationManagerProvider.get());
    // The @Local-qualified service that onCancelCitation uses to publish the cancellation log
    // record.
    injectPublishActivityLogServiceLocal(instance, publishActivityLogServiceLocalProvider.get());
    injectSuspendedCitationPrefs(instance, suspendedCitationPrefsProvider.get());
  }

  /**
   * The target fields have package access, so these assignments only compile from inside
   * com.raldanor.enforcement.activities.
   */
  public static void injectNavigationHelper(CitationActivity instance,
      NavigationHelper navigationHelper) {
    // Plain field assignment with no null check; a later call on the same instance overwrites the
    // value.
    instance.navigationHelper = navigationHelper;
  }

  public static void injectPauseCitationFlowHelper(CitationActivity instance,
      PauseCitationFlowHelper pauseCitationFlowHelper) {
    // This helper receives the push and pop calls that follow the flow steps, and the pause call
    // before the dashboard.
    instance.pauseCitationFlowHelper = pauseCitationFlowHelper;
  }

  public static void injectCitationPreferences(CitationActivity instance,
      CitationPreferences citationPreferences) {
    instance.citationPreferences = citationPreferences;
  }

  public static void injectTireChalkPreferences(CitationActivity instance,
      TireChalkPreferences tireChalkPreferences) {
    instance.tireChalkPreferences = tireChalkPreferences;
  }

  public static void injectResolver(CitationActivity instance, QueryResolver resolver) {
    // Separate from the base activity's QueryResolver field, even when both providers return the
    // same object.
    instance.resolver = resolver;
  }

  public static void injectRecentDataManager(CitationActivity instance,
      RecentDataManager recentDataManager) {
    instance.recentDataManager = recentDataManager;
  }

  public static void injectCitationManager(CitationActivity instance,
      CitationManager citationManager) {
    instance.citationManager = citationManager;
  }

  @Local
  public static void injectPublishActivityLogServiceLocal(CitationActivity instance,
      PublishActivityLogService publishActivityLogServiceLocal) {
    // The @Local annotation on this method restates the qualifier of the target field; the method
    // simply assigns it.
    instance.publishActivityLogServiceLocal = publishActivityLogServiceLocal;
  }

  public static void injectSuspendedCitationPrefs(CitationActivity instance,
      SuspendedCitationPrefs suspendedCitationPrefs) {
    // Last field set by injectMembers; onCancelCitation clears these prefs when a citation is
    // cancelled.
    instance.suspendedCitationPrefs = suspendedCitationPrefs;
  }
}
