/*
 * Fills the injected fields of a DetectedViolationsActivity from thirteen providers. The
 * constructor, or the static create factory, stores the providers. Each injectMembers call asks
 * every provider once for a value and assigns it. The first nine values go through the static
 * setters of BaseActivity_MembersInjector, and the last four go through this class's own static
 * inject methods, which write fields of DetectedViolationsActivity directly. Because each inject
 * method takes the instance and a single value, callers can also set one field on its own.
 */
package com.raldanor.enforcement.lpr;

import android.database.sqlite.SQLiteOpenHelper;

import com.raldanor.enforcement.Helpers.BluetoothHelper;
import com.raldanor.enforcement.Helpers.GPSHelper;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.DetectedViolationsPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.activities.BaseActivity_MembersInjector;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.services.UIMessenger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetectedViolationsActivity_MembersInjector implements MembersInjector<DetectedViolationsActivity> {
  /**
   * Providers are stored instead of values, so each injectMembers call fetches through get(). The
   * provider's binding decides whether that returns a new object or a shared one.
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

  private final Provider<EventBus> eventBusProvider;

  private final Provider<DetectedViolationsPreferences> detectedViolationsPreferencesProvider;

  private final Provider<GPSHelper> gpsHelperProvider;

  private final Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider;

  /**
   * The parameters are positional. All thirteen provider types are distinct, so putting two
   * arguments in the wrong order fails to compile instead of silently swapping values.
   */
  public DetectedViolationsActivity_MembersInjector(
      Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DetectedViolationsPreferences> detectedViolationsPreferencesProvider,
      Provider<GPSHelper> gpsHelperProvider,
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
    this.eventBusProvider = eventBusProvider;
    this.detectedViolationsPreferencesProvider = detectedViolationsPreferencesProvider;
    this.gpsHelperProvider = gpsHelperProvider;
    this.pauseCitationFlowHelperProvider = pauseCitationFlowHelperProvider;
  }

  /**
   * Static factory that only forwards its arguments, in the same order, to the constructor and
   * returns the result as the MembersInjector interface.
   */
  public static MembersInjector<DetectedViolationsActivity> create(
      Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DetectedViolationsPreferences> detectedViolationsPreferencesProvider,
      Provider<GPSHelper> gpsHelperProvider,
      Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider) {
    return new DetectedViolationsActivity_MembersInjector(helperBusProvider, additionalPreferencesProvider, handlerProvider, accountUserPreferencesProvider, userSessionPreferencesProvider, databaseHelperProvider, bluetoothHelperProvider, navigationHelperProvider, queryResolverProvider, eventBusProvider, detectedViolationsPreferencesProvider, gpsHelperProvider, pauseCitationFlowHelperProvider);
  }

  /**
   * Every provider's get() runs once per call in this fixed order: the nine base-activity members
   * first, then this activity's own four. The order matters only if a get() has side effects.
   */
  @Override
  public void injectMembers(DetectedViolationsActivity instance) {
    // Values are paired with setters by position, not by name. For example, handlerProvider yields
    // a UIMessenger that injectHandler stores.
    BaseActivity_MembersInjector.injectHelperBus(instance, helperBusProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(instance, additionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, databaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, bluetoothHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    // The remaining four fields are declared on DetectedViolationsActivity itself, so they are set
    // through this class's static methods instead of the base injector's.
    injectEventBus(instance, eventBusProvider.get());
    injectDetectedViolationsPreferences(instance, detectedViolationsPreferencesProvider.get());
    injectGpsHelper(instance, gpsHelperProvider.get());
    injectPauseCitationFlowHelper(instance, pauseCitationFlowHelperProvider.get());
  }

  /**
   * This is a plain field write, so the field must be reachable from this package. The value is
   * stored as given, including null.
   */
  public static void injectEventBus(DetectedViolationsActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectDetectedViolationsPreferences(
      DetectedViolationsActivity instance,
      DetectedViolationsPreferences detectedViolationsPreferences) {
    instance.detectedViolationsPreferences = detectedViolationsPreferences;
  }

  /**
   * Like the other setters, this overwrites any value already in the field, so a second
   * injectMembers call replaces all four fields.
   */
  public static void injectGpsHelper(DetectedViolationsActivity instance, GPSHelper gpsHelper) {
    instance.gpsHelper = gpsHelper;
  }

  public static void injectPauseCitationFlowHelper(
      DetectedViolationsActivity instance,
      PauseCitationFlowHelper pauseCitationFlowHelper) {
    instance.pauseCitationFlowHelper = pauseCitationFlowHelper;
  }
}
