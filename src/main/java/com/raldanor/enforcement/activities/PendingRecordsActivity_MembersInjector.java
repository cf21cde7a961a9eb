/*
 * Fills the injectable fields of a PendingRecordsActivity from eleven Dagger providers.
 * injectMembers first passes nine values to the static setters of BaseActivity_MembersInjector,
 * which handle the fields declared for the base activity. It then assigns the activity's own
 * tireChalkPreferences and additionalPreferences fields. Each provider's get() runs once per
 * injectMembers call, so whether the activity gets a shared or a new instance depends on how that
 * type is bound.
 */
package com.raldanor.enforcement.activities;

import android.database.sqlite.SQLiteOpenHelper;

import com.raldanor.enforcement.Helpers.BluetoothHelper;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.services.UIMessenger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingRecordsActivity_MembersInjector implements MembersInjector<PendingRecordsActivity> {
  /**
   * Each field stores a Provider, not a value, so nothing is resolved until injectMembers calls
   * get().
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

  private final Provider<TireChalkPreferences> tireChalkPreferencesProvider;

  /**
   * This is a second provider of the same AdditionalPreferences type, kept apart from the first
   * because it feeds this class's own setter rather than the base activity's setter.
   */
  private final Provider<AdditionalPreferences> additionalPreferencesProvider2;

  /**
   * The constructor only stores the providers and resolves none of them. Its parameter order must
   * match both create and the field names, because several parameters share a type.
   */
  public PendingRecordsActivity_MembersInjector(
      Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<TireChalkPreferences> tireChalkPreferencesProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider2) {
    this.helperBusProvider = helperBusProvider;
    this.additionalPreferencesProvider = additionalPreferencesProvider;
    this.handlerProvider = handlerProvider;
    this.accountUserPreferencesProvider = accountUserPreferencesProvider;
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.bluetoothHelperProvider = bluetoothHelperProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.queryResolverProvider = queryResolverProvider;
    this.tireChalkPreferencesProvider = tireChalkPreferencesProvider;
    this.additionalPreferencesProvider2 = additionalPreferencesProvider2;
  }

  /**
   * Forwards its arguments unchanged and in the same order. Swapping the two AdditionalPreferences
   * providers would still compile, but each would be wired to the other's field.
   */
  public static MembersInjector<PendingRecordsActivity> create(
      Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<TireChalkPreferences> tireChalkPreferencesProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider2) {
    return new PendingRecordsActivity_MembersInjector(helperBusProvider, additionalPreferencesProvider, handlerProvider, accountUserPreferencesProvider, userSessionPreferencesProvider, databaseHelperProvider, bluetoothHelperProvider, navigationHelperProvider, queryResolverProvider, tireChalkPreferencesProvider, additionalPreferencesProvider2);
  }

  @Override
  public void injectMembers(PendingRecordsActivity instance) {
    BaseActivity_MembersInjector.injectHelperBus(instance, helperBusProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(instance, additionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, databaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, bluetoothHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    injectTireChalkPreferences(instance, tireChalkPreferencesProvider.get());
    injectAdditionalPreferences(instance, additionalPreferencesProvider2.get());
  }

  /**
   * This is a plain field assignment. Because it is public and static, it can set the field on any
   * PendingRecordsActivity without an injector object.
   */
  public static void injectTireChalkPreferences(PendingRecordsActivity instance,
      TireChalkPreferences tireChalkPreferences) {
    instance.tireChalkPreferences = tireChalkPreferences;
  }

  /**
   * Writes the additionalPreferences field as seen from the PendingRecordsActivity type, with no
   * null check on either argument.
   */
  public static void injectAdditionalPreferences(PendingRecordsActivity instance,
      AdditionalPreferences additionalPreferences) {
    instance.additionalPreferences = additionalPreferences;
  }
}
