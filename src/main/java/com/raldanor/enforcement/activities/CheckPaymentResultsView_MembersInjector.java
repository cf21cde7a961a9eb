/*
 * Dagger members injector for CheckPaymentResultsView. It holds one Provider per injected field,
 * and each call to injectMembers takes a value from every provider and writes it into the
 * instance. The fields inherited from BaseActivity are set first through
 * BaseActivity_MembersInjector's static setters, and the four fields declared on
 * CheckPaymentResultsView are set after them through this class's static setters. Two
 * NavigationHelper providers are kept, one for the BaseActivity field and one for the subclass
 * field, so each field gets its own value.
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
import com.raldanor.enforcement.data.services.PaymentParkingRightsService;
import com.raldanor.enforcement.di.scopes.Network;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.services.UIMessenger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckPaymentResultsView_MembersInjector implements MembersInjector<CheckPaymentResultsView> {
  /**
   * Providers for the fields inherited from BaseActivity, used in the same order in injectMembers.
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
   * Providers for the fields declared on CheckPaymentResultsView.
   */
  private final Provider<PaymentParkingRightsService> parkingRightsServiceProvider;

  private final Provider<CheckPaymentPreferences> checkPaymentPrefsProvider;

  private final Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider;

  /**
   * Second NavigationHelper provider, feeding the navigationHelper field declared on
   * CheckPaymentResultsView and not the BaseActivity one. Whether both fields get the same object
   * depends on the binding behind these providers.
   */
  private final Provider<NavigationHelper> navigationHelperProvider2;

  /**
   * Only stores the providers. No value is taken from them until injectMembers runs.
   */
  public CheckPaymentResultsView_MembersInjector(
      Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<PaymentParkingRightsService> parkingRightsServiceProvider,
      Provider<CheckPaymentPreferences> checkPaymentPrefsProvider,
      Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider2) {
    this.helperBusProvider = helperBusProvider;
    this.additionalPreferencesProvider = additionalPreferencesProvider;
    this.handlerProvider = handlerProvider;
    this.accountUserPreferencesProvider = accountUserPreferencesProvider;
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.bluetoothHelperProvider = bluetoothHelperProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.queryResolverProvider = queryResolverProvider;
    this.parkingRightsServiceProvider = parkingRightsServiceProvider;
    this.checkPaymentPrefsProvider = checkPaymentPrefsProvider;
    this.pauseCitationFlowHelperProvider = pauseCitationFlowHelperProvider;
    this.navigationHelperProvider2 = navigationHelperProvider2;
  }

  /**
   * Static factory taking the same thirteen providers in the same order as the constructor; mixing
   * up the two NavigationHelper arguments would swap which field each one feeds.
   */
  public static MembersInjector<CheckPaymentResultsView> create(
      Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<PaymentParkingRightsService> parkingRightsServiceProvider,
      Provider<CheckPaymentPreferences> checkPaymentPrefsProvider,
      Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider2) {
    return new CheckPaymentResultsView_MembersInjector(helperBusProvider, additionalPreferencesProvider, handlerProvider, accountUserPreferencesProvider, userSessionPreferencesProvider, databaseHelperProvider, bluetoothHelperProvider, navigationHelperProvider, queryResolverProvider, parkingRightsServiceProvider, checkPaymentPrefsProvider, pauseCitationFlowHelperProvider, navigationHelperProvider2);
  }

  @Override
  public void injectMembers(CheckPaymentResultsView instance) {
    BaseActivity_MembersInjector.injectHelperBus(instance, helperBusProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(instance, additionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, databaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, bluetoothHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    injectParkingRightsService(instance, parkingRightsServiceProvider.get());
    injectCheckPaymentPrefs(instance, checkPaymentPrefsProvider.get());
    injectPauseCitationFlowHelper(instance, pauseCitationFlowHelperProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider2.get());
  }

  @Network
  public static void injectParkingRightsService(CheckPaymentResultsView instance,
      PaymentParkingRightsService parkingRightsService) {
    // Writes the field directly, which needs it to be non-private and in the same package as this
    // injector.
    instance.parkingRightsService = parkingRightsService;
  }

  public static void injectCheckPaymentPrefs(CheckPaymentResultsView instance,
      CheckPaymentPreferences checkPaymentPrefs) {
    instance.checkPaymentPrefs = checkPaymentPrefs;
  }

  public static void injectPauseCitationFlowHelper(CheckPaymentResultsView instance,
      PauseCitationFlowHelper pauseCitationFlowHelper) {
    instance.pauseCitationFlowHelper = pauseCitationFlowHelper;
  }

  /**
   * Sets the navigationHelper field declared on CheckPaymentResultsView. The BaseActivity field of
   * the same name is set separately by BaseActivity_MembersInjector.injectNavigationHelper.
   */
  public static void injectNavigationHelper(CheckPaymentResultsView instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }
}
