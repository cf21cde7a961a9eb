/*
 * Fills the dependency fields of a ViolationInformationActivity from twenty Provider objects
 * stored at construction. The constructor and create only store the providers, and values are
 * pulled from them only inside injectMembers. That method resolves each provider once and writes
 * the values in three groups: nine go through BaseActivity_MembersInjector, nine through
 * CitationActivity_MembersInjector, and two go straight into this activity's own fields. The
 * static setters at the end are single-field assignments that can also be used alone.
 */
package com.raldanor.enforcement.activities;

import android.database.sqlite.SQLiteOpenHelper;

import com.raldanor.enforcement.Helpers.BluetoothHelper;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.CheckPaymentPreferences;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.SavedLastValues;
import com.raldanor.enforcement.Settings.SuspendedCitationPrefs;
import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.data.managers.interfaces.RecentDataManager;
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.services.UIMessenger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps no state besides the final provider references. Each call to injectMembers therefore asks
 * every provider again, and the same injector can serve any number of activity instances.
 */
public final class ViolationInformationActivity_MembersInjector implements MembersInjector<ViolationInformationActivity> {
  private final Provider<EventBusStorage> helperBusProvider;

  private final Provider<AdditionalPreferences> additionalPreferencesProvider;

  /**
   * Supplies a UIMessenger that injectMembers hands to BaseActivity_MembersInjector.injectHandler.
   */
  private final Provider<UIMessenger> handlerProvider;

  private final Provider<AccountUserPreferences> accountUserPreferencesProvider;

  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;

  private final Provider<SQLiteOpenHelper> databaseHelperProvider;

  private final Provider<BluetoothHelper> bluetoothHelperProvider;

  /**
   * One of two NavigationHelper providers. This one goes to BaseActivity_MembersInjector, while
   * navigationHelperProvider2 goes to CitationActivity_MembersInjector.
   */
  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<QueryResolver> queryResolverProvider;

  private final Provider<NavigationHelper> navigationHelperProvider2;

  private final Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider;

  private final Provider<CitationPreferences> citationPreferencesProvider;

  private final Provider<TireChalkPreferences> tireChalkPreferencesProvider;

  /**
   * Has the same type as queryResolverProvider but is passed to
   * CitationActivity_MembersInjector.injectResolver instead of the BaseActivity setter.
   */
  private final Provider<QueryResolver> resolverProvider;

  private final Provider<RecentDataManager> recentDataManagerProvider;

  private final Provider<CitationManager> citationManagerProvider;

  private final Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider;

  private final Provider<SuspendedCitationPrefs> suspendedCitationPrefsProvider;

  private final Provider<SavedLastValues> savedLastValuesProvider;

  private final Provider<CheckPaymentPreferences> checkPaymentPreferencesProvider;

  /**
   * Only assigns the arguments, with no get() calls and no null checks. A null provider surfaces
   * as a NullPointerException the first time injectMembers reaches it.
   */
  public ViolationInformationActivity_MembersInjector(Provider<EventBusStorage> helperBusProvider,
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
      Provider<SavedLastValues> savedLastValuesProvider,
      Provider<CheckPaymentPreferences> checkPaymentPreferencesProvider) {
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
    this.savedLastValuesProvider = savedLastValuesProvider;
    this.checkPaymentPreferencesProvider = checkPaymentPreferencesProvider;
  }

  /**
   * Forwards its arguments by position, so they must stay in constructor order. Two pairs share a
   * type: NavigationHelper is eighth and tenth, and QueryResolver is ninth and fourteenth.
   * Swapping either pair compiles but sends each value to the other setter.
   */
  public static MembersInjector<ViolationInformationActivity> create(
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
      Provider<SavedLastValues> savedLastValuesProvider,
      Provider<CheckPaymentPreferences> checkPaymentPreferencesProvider) {
    return new ViolationInformationActivity_MembersInjector(helperBusProvider, additionalPreferencesProvider, handlerProvider, accountUserPreferencesProvider, userSessionPreferencesProvider, databaseHelperProvider, bluetoothHelperProvider, navigationHelperProvider, queryResolverProvider, navigationHelperProvider2, pauseCitationFlowHelperProvider, citationPreferencesProvider, tireChalkPreferencesProvider, resolverProvider, recentDataManagerProvider, citationManagerProvider, publishActivityLogServiceLocalProvider, suspendedCitationPrefsProvider, savedLastValuesProvider, checkPaymentPreferencesProvider);
  }

  @Override
  public void injectMembers(ViolationInformationActivity instance) {
    // These nine values target fields handled by BaseActivity_MembersInjector. This class never
    // touches those fields directly.
    BaseActivity_MembersInjector.injectHelperBus(instance, helperBusProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(instance, additionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, databaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, bluetoothHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    // The CitationActivity-level setters run after the BaseActivity ones. Both receive a
    // NavigationHelper, each from its own provider, and which field each one writes is decided by
    // the helper being called.
    CitationActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider2.get());
    CitationActivity_MembersInjector.injectPauseCitationFlowHelper(instance, pauseCitationFlowHelperProvider.get());
    CitationActivity_MembersInjector.injectCitationPreferences(instance, citationPreferencesProvider.get());
    CitationActivity_MembersInjector.injectTireChalkPreferences(instance, tireChalkPreferencesProvider.get());
    // Passes the second QueryResolver, resolverProvider, to a different setter than the one used
    // with queryResolverProvider above.
    CitationActivity_MembersInjector.injectResolver(instance, resolverProvider.get());
    CitationActivity_MembersInjector.injectRecentDataManager(instance, recentDataManagerProvider.get());
    CitationActivity_MembersInjector.injectCitationManager(instance, citationManagerProvider.get());
    CitationActivity_MembersInjector.injectPublishActivityLogServiceLocal(instance, publishActivityLogServiceLocalProvider.get());
    CitationActivity_MembersInjector.injectSuspendedCitationPrefs(instance, suspendedCitationPrefsProvider.get());
    // Only these last two values are written by this class into ViolationInformationActivity's own
    // fields, which therefore must not be private.
    injectSavedLastValues(instance, savedLastValuesProvider.get());
    injectCheckPaymentPreferences(instance, checkPaymentPreferencesProvider.get());
  }

  /**
   * Assigns the field directly without checks. A null savedLastValues is stored as given, and a
   * null instance throws NullPointerException.
   */
  public static void injectSavedLastValues(ViolationInformationActivity instance,
      SavedLastValues savedLastValues) {
    instance.savedLastValues = savedLastValues;
  }

  /**
   * The final setter in injectMembers, so checkPaymentPreferences is set only once all nineteen
   * earlier providers have been resolved without throwing.
   */
  public static void injectCheckPaymentPreferences(ViolationInformationActivity instance,
      CheckPaymentPreferences checkPaymentPreferences) {
    instance.checkPaymentPreferences = checkPaymentPreferences;
  }
}
