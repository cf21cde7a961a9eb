/*
 * Fills the injected fields of a ChangePasswordActivity from fourteen Dagger Providers. The
 * constructor and the create factory only store the providers. injectMembers then asks each
 * provider for one value and writes it through static setters in three groups.
 * BaseActivity_MembersInjector's setters handle the nine base fields,
 * OdcDownloadActivity_MembersInjector's setters handle four more, and this class's own
 * injectServiceGenerator sets serviceGenerator. Reusing the other injectors' setters avoids
 * repeating those assignments here.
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
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.services.OAuth2Service;
import com.raldanor.enforcement.lpr.dataflow.IRepository;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.services.UIMessenger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  /**
   * The first nine providers match BaseActivity_MembersInjector's fields one for one; the last
   * five cover fields that injector does not set.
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

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  /**
   * Parameters follow the same order as the fields. Every argument is stored as given, with no
   * null checks, so a null provider only fails when injectMembers calls get() on it.
   */
  public ChangePasswordActivity_MembersInjector(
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
      Provider<OAuth2Service> oAuth2ServiceProvider, Provider<LprODCSettings> lprODCSettingsProvider,
      Provider<IRepository> repositoryProvider, Provider<ServiceGenerator> serviceGeneratorProvider
      ) {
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
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  /**
   * Forwards to the constructor unchanged and returns the injector typed as MembersInjector.
   */
  public static MembersInjector<ChangePasswordActivity> create(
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
      Provider<OAuth2Service> oAuth2ServiceProvider, Provider<LprODCSettings> lprODCSettingsProvider,
      Provider<IRepository> repositoryProvider, Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new ChangePasswordActivity_MembersInjector(
        helperBusProvider,
        additionalPreferencesProvider,
        handlerProvider,
        accountUserPreferencesProvider,
        userSessionPreferencesProvider,
        databaseHelperProvider,
        bluetoothHelperProvider,
        navigationHelperProvider,
        queryResolverProvider,
        detectedViolationsPreferencesProvider,
        oAuth2ServiceProvider, lprODCSettingsProvider, repositoryProvider, serviceGeneratorProvider);
  }

  /**
   * Base fields are set first, then the four OdcDownloadActivity ones, then serviceGenerator. Each
   * provider's get() is called once per call, and an exception from any provider leaves the later
   * fields unset.
   */
  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    BaseActivity_MembersInjector.injectHelperBus(instance, helperBusProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(instance, additionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    // Goes through the @ODC-annotated setter, so this activity's databaseHelper is the
    // SQLiteOpenHelper whose writable database receives the new password hash in handleSuccess.
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, databaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, bluetoothHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    // These four setters belong to OdcDownloadActivity_MembersInjector, so a
    // ChangePasswordActivity must be a valid argument for their parameter type. Changing what
    // ChangePasswordActivity extends can break these calls.
    OdcDownloadActivity_MembersInjector.injectDetectedViolationsPreferences(instance,
        detectedViolationsPreferencesProvider.get());
    OdcDownloadActivity_MembersInjector.injectOAuth2Service(instance, oAuth2ServiceProvider.get());
    OdcDownloadActivity_MembersInjector.injectLprODCSettings(instance, lprODCSettingsProvider.get());
    OdcDownloadActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    // serviceGenerator is set last. savePassword calls getAuthorisedService on it, so a save
    // attempted before injection would hit a null field.
    injectServiceGenerator(instance, serviceGeneratorProvider.get());
  }

  public static void injectServiceGenerator(ChangePasswordActivity instance,
                                            ServiceGenerator serviceGenerator) {
    instance.serviceGenerator = serviceGenerator;
  }
}
