/*
 * Fills the dependency fields of a StallCountActivity from ten Dagger providers. The constructor,
 * or the equivalent static create, stores the providers. injectMembers then takes one object from
 * each provider. It writes nine inherited fields through BaseActivity_MembersInjector's static
 * setters and writes the stall-count publishing service into the activity's own field last. The
 * providers are the only state, so one injector can fill any number of activities.
 */
package com.raldanor.enforcement.activities;

import android.database.sqlite.SQLiteOpenHelper;

import com.raldanor.enforcement.Helpers.BluetoothHelper;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.services.PublishFacilityStallCountService;
import com.raldanor.enforcement.di.scopes.Local;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.services.UIMessenger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field and nothing else, so calling injectMembers again simply
 * overwrites the same fields with fresh get() results.
 */
public final class StallCountActivity_MembersInjector implements MembersInjector<StallCountActivity> {
  /**
   * Nine of these providers feed fields declared on BaseActivity; only
   * publishFacilityStallCountServiceProvider feeds a field that StallCountActivity declares
   * itself.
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
  private final Provider<PublishFacilityStallCountService> publishFacilityStallCountServiceProvider;

  /**
   * Arguments are bound by position. Every parameter here is a Provider of a distinct type, so a
   * swap fails to compile, but create must still pass them in this same order.
   */
  public StallCountActivity_MembersInjector(Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<PublishFacilityStallCountService> publishFacilityStallCountServiceProvider) {
    this.helperBusProvider = helperBusProvider;
    this.additionalPreferencesProvider = additionalPreferencesProvider;
    this.handlerProvider = handlerProvider;
    this.accountUserPreferencesProvider = accountUserPreferencesProvider;
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.bluetoothHelperProvider = bluetoothHelperProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.queryResolverProvider = queryResolverProvider;
    this.publishFacilityStallCountServiceProvider = publishFacilityStallCountServiceProvider;
  }

  /**
   * Static factory with the same parameter list as the constructor; it forwards every provider
   * unchanged, so the two ways of building the injector are equivalent.
   */
  public static MembersInjector<StallCountActivity> create(
      Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<PublishFacilityStallCountService> publishFacilityStallCountServiceProvider) {
    return new StallCountActivity_MembersInjector(helperBusProvider, additionalPreferencesProvider, handlerProvider,
        accountUserPreferencesProvider, userSessionPreferencesProvider, databaseHelperProvider,
        bluetoothHelperProvider, navigationHelperProvider, queryResolverProvider,
        publishFacilityStallCountServiceProvider);
  }

  /**
   * Calls get() at injection time, so whether the activity receives a shared or a fresh object is
   * decided by each provider's binding, not here. Base-class fields are written first and the
   * subclass field last. If a provider throws, the fields written before it stay set and the later
   * ones stay untouched.
   */
  @Override
  public void injectMembers(StallCountActivity instance) {
    BaseActivity_MembersInjector.injectHelperBus(instance, helperBusProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(instance, additionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, databaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, bluetoothHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    injectPublishFacilityStallCountService(instance, publishFacilityStallCountServiceProvider.get());
  }

  /**
   * Static so it can be called without an injector instance. It assigns the field directly, which
   * needs that field to be visible from this package, and it does no null check, so a null
   * argument leaves the field null.
   */
  @Local
  public static void injectPublishFacilityStallCountService(StallCountActivity instance,
      PublishFacilityStallCountService publishFacilityStallCountService) {
    instance.publishFacilityStallCountService = publishFacilityStallCountService;
  }
}
