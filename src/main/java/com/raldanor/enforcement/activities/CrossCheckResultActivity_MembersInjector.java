/*
 * Fills the twelve @Inject fields of a CrossCheckResultActivity from twelve stored providers.
 * create and the constructor only keep the providers. injectMembers first sets the nine fields
 * inherited from BaseActivity through BaseActivity_MembersInjector, then the activity's own
 * crossCheckManager, pauseCitationFlowHelper and citationPreferences through the static setters
 * here. Each call fetches a value from every provider once, and whether instances are shared
 * depends on the provider bindings.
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrossCheckResultActivity_MembersInjector implements MembersInjector<CrossCheckResultActivity> {
  private final Provider<EventBusStorage> helperBusProvider;

  private final Provider<AdditionalPreferences> additionalPreferencesProvider;

  private final Provider<UIMessenger> handlerProvider;

  private final Provider<AccountUserPreferences> accountUserPreferencesProvider;

  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;

  private final Provider<SQLiteOpenHelper> databaseHelperProvider;

  private final Provider<BluetoothHelper> bluetoothHelperProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<QueryResolver> queryResolverProvider;

  // Feeds the activity's crossCheckManager, which toggleMark uses to save a vehicle's mark
  // together with the permit.
  private final Provider<CrossCheckManager> crossCheckManagerProvider;

  private final Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider;

  private final Provider<CitationPreferences> citationPreferencesProvider;

  // Arguments are stored by position; none of the twelve types repeat, so passing the wrong
  // provider in a slot fails to compile rather than filling the wrong field.
  public CrossCheckResultActivity_MembersInjector(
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
      Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider,
      Provider<CitationPreferences> citationPreferencesProvider) {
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
    this.pauseCitationFlowHelperProvider = pauseCitationFlowHelperProvider;
    this.citationPreferencesProvider = citationPreferencesProvider;
  }

  public static MembersInjector<CrossCheckResultActivity> create(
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
      Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider,
      Provider<CitationPreferences> citationPreferencesProvider) {
    // Forwards all twelve providers in the constructor's order; the two parameter lists must stay
    // identical.
    return new CrossCheckResultActivity_MembersInjector(helperBusProvider, additionalPreferencesProvider, handlerProvider, accountUserPreferencesProvider, userSessionPreferencesProvider, databaseHelperProvider, bluetoothHelperProvider, navigationHelperProvider, queryResolverProvider, crossCheckManagerProvider, pauseCitationFlowHelperProvider, citationPreferencesProvider);
  }

  @Override
  public void injectMembers(CrossCheckResultActivity instance) {
    // Base-class fields are set first; if a provider throws, earlier fields stay set and later
    // ones, including the three below, stay null.
    BaseActivity_MembersInjector.injectHelperBus(instance, helperBusProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(instance, additionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, databaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, bluetoothHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    // The activity's own fields are set in a different order from their declaration; each setter
    // writes one independent field, so the order has no effect.
    injectCrossCheckManager(instance, crossCheckManagerProvider.get());
    injectPauseCitationFlowHelper(instance, pauseCitationFlowHelperProvider.get());
    injectCitationPreferences(instance, citationPreferencesProvider.get());
  }

  // Writes the field directly, so the activity's crossCheckManager must stay visible from this
  // package and cannot be private.
  public static void injectCrossCheckManager(CrossCheckResultActivity instance,
      CrossCheckManager crossCheckManager) {
    instance.crossCheckManager = crossCheckManager;
  }

  // No marker annotation here, so the value comes from the plain PauseCitationFlowHelper binding;
  // gotoIssueCitation depends on it being set.
  public static void injectPauseCitationFlowHelper(CrossCheckResultActivity instance,
      PauseCitationFlowHelper pauseCitationFlowHelper) {
    instance.pauseCitationFlowHelper = pauseCitationFlowHelper;
  }

  // Sets citationPreferences, which issueCitation reads to decide whether to open the payment
  // check screen.
  public static void injectCitationPreferences(CrossCheckResultActivity instance,
      CitationPreferences citationPreferences) {
    instance.citationPreferences = citationPreferences;
  }
}
