/*
 * Fills the injectable fields of a PendingRecordsStallCounts from ten Dagger providers.
 * injectMembers gives nine values to the static setters of BaseActivity_MembersInjector, then uses
 * its own setter to assign the queryResolver field declared on PendingRecordsStallCounts. Two
 * separate QueryResolver providers are therefore each resolved once per injection.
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

public final class PendingRecordsStallCounts_MembersInjector implements MembersInjector<PendingRecordsStallCounts> {
  /**
   * Each field keeps a Provider so that its value is fetched only when injectMembers runs.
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
   * A separate QueryResolver provider that feeds the subclass's own field, kept apart from the one
   * passed to the base setter.
   */
  private final Provider<QueryResolver> queryResolverProvider2;

  /**
   * The constructor only stores the providers. The two QueryResolver parameters share a type, so
   * their positions decide which one reaches which field.
   */
  public PendingRecordsStallCounts_MembersInjector(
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

  /**
   * Forwards its arguments unchanged, in the same order as the constructor.
   */
  public static MembersInjector<PendingRecordsStallCounts> create(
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
    return new PendingRecordsStallCounts_MembersInjector(helperBusProvider, additionalPreferencesProvider, handlerProvider, accountUserPreferencesProvider, userSessionPreferencesProvider, databaseHelperProvider, bluetoothHelperProvider, navigationHelperProvider, queryResolverProvider, queryResolverProvider2);
  }

  @Override
  public void injectMembers(PendingRecordsStallCounts instance) {
    // The base-activity fields are set before the subclass field.
    BaseActivity_MembersInjector.injectHelperBus(instance, helperBusProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(instance, additionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, databaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, bluetoothHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    // The QueryResolver from this call goes to whichever field the base setter writes.
    BaseActivity_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    // Runs last, so the queryResolver field declared on PendingRecordsStallCounts, which the
    // activity uses for its loader and its deletes, holds the value from the second provider.
    injectQueryResolver(instance, queryResolverProvider2.get());
  }

  /**
   * This is a plain field assignment. Because it is static, it needs no injector object.
   */
  public static void injectQueryResolver(PendingRecordsStallCounts instance,
      QueryResolver queryResolver) {
    instance.queryResolver = queryResolver;
  }
}
