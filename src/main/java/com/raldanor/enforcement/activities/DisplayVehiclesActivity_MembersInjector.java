/*
 * Fills every injected field of DisplayVehiclesActivity from the providers it holds. The
 * constructor and the static create factory both take the providers in one fixed order and store
 * them. injectMembers first sets the nine fields that belong to BaseActivity through
 * BaseActivity_MembersInjector's static setters. It then sets the activity's own userPreferences
 * and queryResolver through the two static setters at the end of this file. Each call to
 * injectMembers asks each provider for an instance again, so whether instances are shared is
 * decided by the providers, not here.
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

public final class DisplayVehiclesActivity_MembersInjector implements MembersInjector<DisplayVehiclesActivity> {
  private final Provider<EventBusStorage> helperBusProvider;

  private final Provider<AdditionalPreferences> additionalPreferencesProvider;

  private final Provider<UIMessenger> handlerProvider;

  /**
   * Feeds the BaseActivity-level account preferences, which are set through
   * BaseActivity_MembersInjector.
   */
  private final Provider<AccountUserPreferences> accountUserPreferencesProvider;

  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;

  private final Provider<SQLiteOpenHelper> databaseHelperProvider;

  private final Provider<BluetoothHelper> bluetoothHelperProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  /**
   * Feeds the BaseActivity-level query resolver; queryResolverProvider2 feeds the activity's own
   * field.
   */
  private final Provider<QueryResolver> queryResolverProvider;

  /**
   * Same type as accountUserPreferencesProvider, but this one feeds
   * DisplayVehiclesActivity.userPreferences.
   */
  private final Provider<AccountUserPreferences> userPreferencesProvider;

  private final Provider<QueryResolver> queryResolverProvider2;

  /**
   * Arguments are matched by position. Two pairs share a type (AccountUserPreferences and
   * QueryResolver), so swapping either pair still compiles but sends each instance to the wrong
   * field.
   */
  public DisplayVehiclesActivity_MembersInjector(
      Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<AccountUserPreferences> userPreferencesProvider,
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
    this.userPreferencesProvider = userPreferencesProvider;
    this.queryResolverProvider2 = queryResolverProvider2;
  }

  /**
   * Static factory that takes the same arguments in the same order as the constructor and only
   * forwards them to it.
   */
  public static MembersInjector<DisplayVehiclesActivity> create(
      Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<AccountUserPreferences> userPreferencesProvider,
      Provider<QueryResolver> queryResolverProvider2) {
    return new DisplayVehiclesActivity_MembersInjector(helperBusProvider, additionalPreferencesProvider, handlerProvider, accountUserPreferencesProvider, userSessionPreferencesProvider, databaseHelperProvider, bluetoothHelperProvider, navigationHelperProvider, queryResolverProvider, userPreferencesProvider, queryResolverProvider2);
  }

  /**
   * Base-class fields are set before the subclass's own fields. Every get() runs during this call,
   * so a provider that fails makes injection stop partway through.
   */
  @Override
  public void injectMembers(DisplayVehiclesActivity instance) {
    BaseActivity_MembersInjector.injectHelperBus(instance, helperBusProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(instance, additionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, databaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, bluetoothHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    // Sets the activity's own userPreferences, which updateDataStatus passes to DbUtils.
    injectUserPreferences(instance, userPreferencesProvider.get());
    // Sets the activity's own queryResolver, which is also passed to DbUtils in updateDataStatus.
    injectQueryResolver(instance, queryResolverProvider2.get());
  }

  /**
   * Writes the field directly, which works because the field in the activity is package-private
   * and in the same package.
   */
  public static void injectUserPreferences(DisplayVehiclesActivity instance,
      AccountUserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectQueryResolver(DisplayVehiclesActivity instance,
      QueryResolver queryResolver) {
    instance.queryResolver = queryResolver;
  }
}
