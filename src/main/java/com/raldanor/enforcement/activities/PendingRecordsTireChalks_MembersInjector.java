/*
 * Fills the dependency fields of a PendingRecordsTireChalks activity from ten providers that are
 * held from construction. create is a static factory that just forwards to the constructor.
 * injectMembers does the work in one pass: it calls get() on each provider once per call and
 * writes the nine shared activity fields through the static setters of
 * BaseActivity_MembersInjector. It then writes the class's own queryResolver field, so the
 * base-class fields are always in place before that one is set.
 */
package com.raldanor.enforcement.activities;

import android.database.sqlite.SQLiteOpenHelper;

import com.raldanor.enforcement.Helpers.BluetoothHelper;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.services.UIMessenger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each injectMembers call fetches fresh results from get();
 * whether those are new objects or shared instances depends on how each provider was bound.
 */
public final class PendingRecordsTireChalks_MembersInjector
    implements MembersInjector<PendingRecordsTireChalks> {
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
   * A second QueryResolver provider, separate from queryResolverProvider, that feeds the field
   * this injector sets itself rather than the base-class one.
   */
  private final Provider<QueryResolver> queryResolverProvider2;

  /**
   * Parameter order must match the order used by create and its caller; two parameters share the
   * QueryResolver type, so swapping them would still compile and would silently exchange the
   * values.
   */
  public PendingRecordsTireChalks_MembersInjector(
      Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<QueryResolver> queryResolverProvider2) {
    this.helperBusProvider = helperBusProvider;
    this.additionalPreferencesProvider = additionalPreferencesProvider;
    this.handlerProvider = handlerProvider;
    this.accountUserPreferencesProvider = accountUserPreferencesProvider;
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.bluetoothHelperProvider = bluetoothHelperProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.queryResolverProvider = queryResolverProvider;
    this.queryResolverProvider2 = queryResolverProvider2;
  }

  public static MembersInjector<PendingRecordsTireChalks> create(
      Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<QueryResolver> queryResolverProvider2) {
    return new PendingRecordsTireChalks_MembersInjector(
        helperBusProvider,
        additionalPreferencesProvider,
        handlerProvider,
        accountUserPreferencesProvider,
        userSessionPreferencesProvider,
        databaseHelperProvider,
        bluetoothHelperProvider,
        navigationHelperProvider,
        queryResolverProvider,
        queryResolverProvider2);
  }

  /**
   * Injects into an instance that is already constructed; if any provider's get() throws, the pass
   * stops partway and the later fields stay unset.
   */
  @Override
  public void injectMembers(PendingRecordsTireChalks instance) {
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
    // Sets the base-class query resolver from the first QueryResolver provider.
    BaseActivity_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    // Runs last, after the base-class query resolver is set; if instance.queryResolver resolves to
    // that same inherited field, this second provider's value is the one that remains.
    injectQueryResolver(instance, queryResolverProvider2.get());
  }

  /**
   * Static, so a caller can set the field directly without a provider; it stores whatever it is
   * given, null included.
   */
  public static void injectQueryResolver(
      PendingRecordsTireChalks instance, QueryResolver queryResolver) {
    instance.queryResolver = queryResolver;
  }
}
