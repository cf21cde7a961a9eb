/*
 * Fills the dependency fields of CrossCheckSearchActivity from twelve Providers, as a Dagger
 * MembersInjector. injectMembers first sets the nine fields declared on BaseActivity through
 * BaseActivity_MembersInjector, then the three fields this activity declares through the static
 * inject methods below. The Providers are stored at construction and queried with get() on every
 * injectMembers call, so whether an instance is shared between calls depends on how each Provider
 * is bound. The static create method and the constructor take the same twelve Providers in the
 * same order.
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
import com.raldanor.enforcement.data.managers.interfaces.CrossCheckManager;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.services.UIMessenger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrossCheckSearchActivity_MembersInjector implements MembersInjector<CrossCheckSearchActivity> {
  /**
   * The first nine Providers serve fields declared on BaseActivity, in the order injectMembers
   * sets them.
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

  private final Provider<CrossCheckManager> crossCheckManagerProvider;

  private final Provider<CitationPreferences> citationPreferencesProvider;

  private final Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider;

  /**
   * Stores each Provider as given; nothing is resolved until injectMembers runs.
   */
  public CrossCheckSearchActivity_MembersInjector(
      Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<CrossCheckManager> crossCheckManagerProvider,
      Provider<CitationPreferences> citationPreferencesProvider,
      Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider) {
    this.helperBusProvider = helperBusProvider;
    this.additionalPreferencesProvider = additionalPreferencesProvider;
    this.handlerProvider = handlerProvider;
    this.accountUserPreferencesProvider = accountUserPreferencesProvider;
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.bluetoothHelperProvider = bluetoothHelperProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.queryResolverProvider = queryResolverProvider;
    this.crossCheckManagerProvider = crossCheckManagerProvider;
    this.citationPreferencesProvider = citationPreferencesProvider;
    this.pauseCitationFlowHelperProvider = pauseCitationFlowHelperProvider;
  }

  /**
   * Equivalent to calling the constructor, but returns the MembersInjector interface so callers
   * depend only on that type.
   */
  public static MembersInjector<CrossCheckSearchActivity> create(
      Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<CrossCheckManager> crossCheckManagerProvider,
      Provider<CitationPreferences> citationPreferencesProvider,
      Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider) {
    return new CrossCheckSearchActivity_MembersInjector(helperBusProvider,
        additionalPreferencesProvider, handlerProvider, accountUserPreferencesProvider, userSessionPreferencesProvider, databaseHelperProvider, bluetoothHelperProvider, navigationHelperProvider, queryResolverProvider, crossCheckManagerProvider, citationPreferencesProvider, pauseCitationFlowHelperProvider);
  }

  @Override
  public void injectMembers(CrossCheckSearchActivity instance) {
    // Each Provider's get() is called once per injection, in this fixed order. A Provider that
    // throws leaves every later field unset.
    BaseActivity_MembersInjector.injectHelperBus(instance, helperBusProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(instance, additionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, databaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, bluetoothHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    // The activity's own fields are set after all base-class fields, using the static helpers
    // below.
    injectCrossCheckManager(instance, crossCheckManagerProvider.get());
    injectCitationPreferences(instance, citationPreferencesProvider.get());
    injectPauseCitationFlowHelper(instance, pauseCitationFlowHelperProvider.get());
  }

  /**
   * Writes the field directly. This works only because crossCheckManager has package access and
   * this class is in the same package, so making the field private would break it.
   */
  public static void injectCrossCheckManager(CrossCheckSearchActivity instance,
      CrossCheckManager crossCheckManager) {
    instance.crossCheckManager = crossCheckManager;
  }

  /**
   * Same direct write as above; citationPreferences must keep package access.
   */
  public static void injectCitationPreferences(CrossCheckSearchActivity instance,
      CitationPreferences citationPreferences) {
    instance.citationPreferences = citationPreferences;
  }

  /**
   * Same direct write as above; pauseCitationFlowHelper must keep package access.
   */
  public static void injectPauseCitationFlowHelper(CrossCheckSearchActivity instance,
      PauseCitationFlowHelper pauseCitationFlowHelper) {
    instance.pauseCitationFlowHelper = pauseCitationFlowHelper;
  }
}
