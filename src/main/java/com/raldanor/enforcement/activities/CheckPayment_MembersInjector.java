/*
 * Dagger members injector for CheckPayment, holding one Provider per field to fill. injectMembers
 * first sets the nine BaseActivity fields through BaseActivity_MembersInjector's static setters.
 * It then sets three fields on CheckPayment itself: paymentLocationSpacesService, paymentPrefs and
 * pauseCitationFlowHelper. Each call takes a value from every provider, and the static setters
 * write the fields directly, so those fields must stay non-private and in this package.
 */
package com.raldanor.enforcement.activities;

import android.database.sqlite.SQLiteOpenHelper;

import com.raldanor.enforcement.Helpers.BluetoothHelper;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.CheckPaymentPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.services.PaymentLocationSpacesService;
import com.raldanor.enforcement.di.scopes.Service;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.services.UIMessenger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckPayment_MembersInjector implements MembersInjector<CheckPayment> {
  /**
   * Providers for the BaseActivity fields. The order here matches the order of the setter calls in
   * injectMembers.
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
   * Providers for the three fields declared on CheckPayment. Unlike the CheckPaymentResultsView
   * injector, there is only one NavigationHelper provider, which feeds the BaseActivity field.
   */
  private final Provider<PaymentLocationSpacesService> paymentLocationSpacesServiceProvider;

  private final Provider<CheckPaymentPreferences> paymentPrefsProvider;

  private final Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider;

  /**
   * Only stores the twelve providers. Values are taken from them later, in injectMembers.
   */
  public CheckPayment_MembersInjector(
      Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<PaymentLocationSpacesService> paymentLocationSpacesServiceProvider,
      Provider<CheckPaymentPreferences> paymentPrefsProvider,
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
    this.paymentLocationSpacesServiceProvider = paymentLocationSpacesServiceProvider;
    this.paymentPrefsProvider = paymentPrefsProvider;
    this.pauseCitationFlowHelperProvider = pauseCitationFlowHelperProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, passing every provider
   * through unchanged.
   */
  public static MembersInjector<CheckPayment> create(
      Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<PaymentLocationSpacesService> paymentLocationSpacesServiceProvider,
      Provider<CheckPaymentPreferences> paymentPrefsProvider,
      Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider) {
    return new CheckPayment_MembersInjector(helperBusProvider, additionalPreferencesProvider, handlerProvider, accountUserPreferencesProvider, userSessionPreferencesProvider, databaseHelperProvider, bluetoothHelperProvider, navigationHelperProvider, queryResolverProvider, paymentLocationSpacesServiceProvider, paymentPrefsProvider, pauseCitationFlowHelperProvider);
  }

  @Override
  public void injectMembers(CheckPayment instance) {
    BaseActivity_MembersInjector.injectHelperBus(instance, helperBusProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(instance, additionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, databaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, bluetoothHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    injectPaymentLocationSpacesService(instance, paymentLocationSpacesServiceProvider.get());
    injectPaymentPrefs(instance, paymentPrefsProvider.get());
    injectPauseCitationFlowHelper(instance, pauseCitationFlowHelperProvider.get());
  }

  @Service
  public static void injectPaymentLocationSpacesService(CheckPayment instance,
      PaymentLocationSpacesService paymentLocationSpacesService) {
    instance.paymentLocationSpacesService = paymentLocationSpacesService;
  }

  /**
   * Fills CheckPayment's paymentPrefs field with the shared CheckPaymentPreferences binding.
   */
  public static void injectPaymentPrefs(CheckPayment instance,
      CheckPaymentPreferences paymentPrefs) {
    instance.paymentPrefs = paymentPrefs;
  }

  /**
   * Sets CheckPayment's pauseCitationFlowHelper field, the same helper type
   * CheckPaymentResultsView uses to push and pop its flow step.
   */
  public static void injectPauseCitationFlowHelper(CheckPayment instance,
      PauseCitationFlowHelper pauseCitationFlowHelper) {
    instance.pauseCitationFlowHelper = pauseCitationFlowHelper;
  }
}
