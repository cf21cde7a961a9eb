/*
 * A Dagger MembersInjector that fills the injected fields of an OdcDownloadActivity. It holds
 * thirteen providers. On each injectMembers call it takes one value from each provider. It first
 * sets the nine fields that BaseActivity declares through BaseActivity_MembersInjector, then the
 * four fields that OdcDownloadActivity declares through its own static inject methods. Those four
 * fields are package-private, so the static methods in the same package can assign them directly.
 */
package com.raldanor.enforcement.activities;

import android.database.sqlite.SQLiteOpenHelper;

import com.raldanor.enforcement.Helpers.BluetoothHelper;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.DetectedViolationsPreferences;
import com.raldanor.enforcement.Settings.LprODCSettings;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.services.OAuth2Service;
import com.raldanor.enforcement.di.scopes.Network;
import com.raldanor.enforcement.lpr.dataflow.IRepository;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.services.UIMessenger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OdcDownloadActivity_MembersInjector implements MembersInjector<OdcDownloadActivity> {
  /**
   * The nine providers listed first serve BaseActivity fields and the last four serve
   * OdcDownloadActivity fields; the same order is kept in the constructor, create and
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

  private final Provider<DetectedViolationsPreferences> detectedViolationsPreferencesProvider;

  private final Provider<OAuth2Service> oAuth2ServiceProvider;

  private final Provider<LprODCSettings> lprODCSettingsProvider;

  private final Provider<IRepository> repositoryProvider;

  /**
   * Only stores the providers; no provider's get is called until injectMembers runs, so building
   * the injector creates none of the dependencies.
   */
  public OdcDownloadActivity_MembersInjector(
      Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<DetectedViolationsPreferences> detectedViolationsPreferencesProvider,
      Provider<OAuth2Service> oAuth2ServiceProvider,
      Provider<LprODCSettings> lprODCSettingsProvider,
      Provider<IRepository> repositoryProvider) {
    this.helperBusProvider = helperBusProvider;
    this.additionalPreferencesProvider = additionalPreferencesProvider;
    this.handlerProvider = handlerProvider;
    this.accountUserPreferencesProvider = accountUserPreferencesProvider;
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.bluetoothHelperProvider = bluetoothHelperProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.queryResolverProvider = queryResolverProvider;
    this.detectedViolationsPreferencesProvider = detectedViolationsPreferencesProvider;
    this.oAuth2ServiceProvider = oAuth2ServiceProvider;
    this.lprODCSettingsProvider = lprODCSettingsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static factory taking the same thirteen providers in the same order as the constructor; each
   * parameter has a distinct type, so a misordered argument fails to compile.
   */
  public static MembersInjector<OdcDownloadActivity> create(
      Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<DetectedViolationsPreferences> detectedViolationsPreferencesProvider,
      Provider<OAuth2Service> oAuth2ServiceProvider,
      Provider<LprODCSettings> lprODCSettingsProvider,
      Provider<IRepository> repositoryProvider) {
    return new OdcDownloadActivity_MembersInjector(helperBusProvider,
        additionalPreferencesProvider,
        handlerProvider,
        accountUserPreferencesProvider,
        userSessionPreferencesProvider,
        databaseHelperProvider,
        bluetoothHelperProvider,
        navigationHelperProvider,
        queryResolverProvider,
        detectedViolationsPreferencesProvider,
        oAuth2ServiceProvider,
        lprODCSettingsProvider,
        repositoryProvider);
  }

  /**
   * Each call takes a fresh get from every provider; whether that returns a shared or a new object
   * depends on the binding's scope in the Dagger component.
   */
  @Override
  public void injectMembers(OdcDownloadActivity instance) {
    // Base-class fields are set first, so the helperBus that OdcDownloadActivity subscribes on is
    // already present once injection has finished.
    BaseActivity_MembersInjector.injectHelperBus(instance, helperBusProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(instance, additionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, databaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, bluetoothHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    // The four OdcDownloadActivity fields are set last, in declaration order.
    injectDetectedViolationsPreferences(instance, detectedViolationsPreferencesProvider.get());
    injectOAuth2Service(instance, oAuth2ServiceProvider.get());
    injectLprODCSettings(instance, lprODCSettingsProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Public and static, so a single field can be set on an instance without building the whole
   * injector.
   */
  public static void injectDetectedViolationsPreferences(OdcDownloadActivity instance,
      DetectedViolationsPreferences detectedViolationsPreferences) {
    instance.detectedViolationsPreferences = detectedViolationsPreferences;
  }

  @Network
  public static void injectOAuth2Service(OdcDownloadActivity instance,
      OAuth2Service oAuth2Service) {
    instance.oAuth2Service = oAuth2Service;
  }

  public static void injectLprODCSettings(OdcDownloadActivity instance,
      LprODCSettings lprODCSettings) {
    instance.lprODCSettings = lprODCSettings;
  }

  /**
   * Assigns the repository that fetchLprToken later uses for the customer hits and zones fetches.
   */
  public static void injectRepository(OdcDownloadActivity instance, IRepository repository) {
    instance.repository = repository;
  }
}
