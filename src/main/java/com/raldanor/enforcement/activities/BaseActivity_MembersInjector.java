/*
 * Fills the dependency fields of a BaseActivity from nine Dagger Providers. The providers are
 * captured once, through the constructor or the static create factory. Each injectMembers call
 * then pulls one value from every provider and writes it into the matching field through a public
 * static setter. ChangePasswordActivity_MembersInjector calls those same setters directly for its
 * base fields, so both injectors assign them the same way.
 */
package com.raldanor.enforcement.activities;

import android.database.sqlite.SQLiteOpenHelper;

import com.raldanor.enforcement.Helpers.BluetoothHelper;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.di.scopes.ODC;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.services.UIMessenger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Provider fields hold no values themselves, and get() is called on each injection. Whether two
   * activities share an instance depends on how each type is bound, not on this class.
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
   * Stores the providers without calling them, so building the injector creates no dependencies.
   * Nothing is checked for null here; a null provider only fails later inside injectMembers.
   */
  public BaseActivity_MembersInjector(
      Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider) {
    this.helperBusProvider = helperBusProvider;
    this.additionalPreferencesProvider = additionalPreferencesProvider;
    this.handlerProvider = handlerProvider;
    this.accountUserPreferencesProvider = accountUserPreferencesProvider;
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.bluetoothHelperProvider = bluetoothHelperProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.queryResolverProvider = queryResolverProvider;
  }

  /**
   * Static factory that forwards to the constructor with the same argument order and returns the
   * injector typed as MembersInjector.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider) {
    return new BaseActivity_MembersInjector(
        helperBusProvider,
        additionalPreferencesProvider,
        handlerProvider,
        accountUserPreferencesProvider,
        userSessionPreferencesProvider,
        databaseHelperProvider,
        bluetoothHelperProvider,
        navigationHelperProvider,
        queryResolverProvider);
  }

  /**
   * Sets all nine fields in declaration order, calling get() once per provider. If any provider
   * throws, the fields after it stay unset, because nothing is rolled back.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectHelperBus(instance, helperBusProvider.get());
    injectAdditionalPreferences(instance, additionalPreferencesProvider.get());
    injectHandler(instance, handlerProvider.get());
    injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    injectDatabaseHelper(instance, databaseHelperProvider.get());
    injectBluetoothHelper(instance, bluetoothHelperProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectQueryResolver(instance, queryResolverProvider.get());
  }

  /**
   * Public and static so other injectors can set this field without an instance of this class. It
   * is a plain assignment, so passing null clears the field.
   */
  public static void injectHelperBus(BaseActivity instance, EventBusStorage helperBus) {
    instance.helperBus = helperBus;
  }

  public static void injectAdditionalPreferences(BaseActivity instance,
      AdditionalPreferences additionalPreferences) {
    instance.additionalPreferences = additionalPreferences;
  }

  public static void injectHandler(BaseActivity instance, UIMessenger handler) {
    instance.handler = handler;
  }

  public static void injectAccountUserPreferences(BaseActivity instance,
      AccountUserPreferences accountUserPreferences) {
    instance.accountUserPreferences = accountUserPreferences;
  }

  public static void injectUserSessionPreferences(BaseActivity instance,
      UserSessionPreferences userSessionPreferences) {
    instance.userSessionPreferences = userSessionPreferences;
  }

  @ODC
  public static void injectDatabaseHelper(BaseActivity instance, SQLiteOpenHelper databaseHelper) {
    instance.databaseHelper = databaseHelper;
  }

  public static void injectBluetoothHelper(BaseActivity instance, BluetoothHelper bluetoothHelper) {
    instance.bluetoothHelper = bluetoothHelper;
  }

  public static void injectNavigationHelper(BaseActivity instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  /**
   * Last step of injectMembers, so by the time queryResolver is set, every other BaseActivity
   * field has already been assigned.
   */
  public static void injectQueryResolver(BaseActivity instance, QueryResolver queryResolver) {
    instance.queryResolver = queryResolver;
  }
}
