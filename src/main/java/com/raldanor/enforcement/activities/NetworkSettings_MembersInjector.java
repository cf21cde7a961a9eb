/*
 * Fills every injected field of a NetworkSettings instance from a set of Dagger Provider objects
 * supplied at construction. injectMembers asks each provider for a value and hands it on in three
 * groups: nine fields declared for BaseActivity, seven for AuthenticationActivity, and the two
 * that NetworkSettings itself declares. The static inject methods assign package-private fields
 * directly, which works because the injector shares the activity's package and is why those fields
 * are not private. Two separate AdditionalPreferences providers exist because the base activity
 * and the authentication activity each declare their own field of that type.
 */
package com.raldanor.enforcement.activities;

import android.database.sqlite.SQLiteOpenHelper;

import com.raldanor.enforcement.Helpers.BluetoothHelper;
import com.raldanor.enforcement.Helpers.GPSHelper;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.DetectedViolationsPreferences;
import com.raldanor.enforcement.Settings.PrintingPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.services.AuthenticationService;
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.di.scopes.Service;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.services.ServiceScheduler;
import com.raldanor.enforcement.services.UIMessenger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds the eighteen providers; each is kept as a Provider and not as a resolved value, so a value
 * is fetched only when injectMembers runs.
 */
public final class NetworkSettings_MembersInjector implements MembersInjector<NetworkSettings> {
  private final Provider<EventBusStorage> helperBusProvider;
  private final Provider<AdditionalPreferences> additionalPreferencesProvider;
  private final Provider<UIMessenger> handlerProvider;
  private final Provider<AccountUserPreferences> accountUserPreferencesProvider;
  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;
  private final Provider<SQLiteOpenHelper> databaseHelperProvider;
  private final Provider<BluetoothHelper> bluetoothHelperProvider;
  private final Provider<NavigationHelper> navigationHelperProvider;
  private final Provider<QueryResolver> queryResolverProvider;
  private final Provider<PrintingPreferences> printingPreferencesProvider;
  /**
   * Second AdditionalPreferences source, used only for the AuthenticationActivity field, while
   * additionalPreferencesProvider feeds the BaseActivity one.
   */
  private final Provider<AdditionalPreferences> additionalPreferencesProvider2;
  private final Provider<DetectedViolationsPreferences> detectedViolationsPreferencesProvider;
  private final Provider<CitationPreferences> citationPreferencesProvider;
  private final Provider<GPSHelper> gpsHelperProvider;
  private final Provider<ServiceScheduler> schedulerProvider;
  private final Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider;
  private final Provider<AuthenticationService> authenticationServiceProvider;
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  /**
   * Stores the providers unchanged; the parameter order must match create and the component code
   * that calls it, because several parameters share a type.
   */
  public NetworkSettings_MembersInjector(Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<PrintingPreferences> printingPreferencesProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider2,
      Provider<DetectedViolationsPreferences> detectedViolationsPreferencesProvider,
      Provider<CitationPreferences> citationPreferencesProvider,
      Provider<GPSHelper> gpsHelperProvider,
      Provider<ServiceScheduler> schedulerProvider,
      Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.helperBusProvider = helperBusProvider;
    this.additionalPreferencesProvider = additionalPreferencesProvider;
    this.handlerProvider = handlerProvider;
    this.accountUserPreferencesProvider = accountUserPreferencesProvider;
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.bluetoothHelperProvider = bluetoothHelperProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.queryResolverProvider = queryResolverProvider;
    this.printingPreferencesProvider = printingPreferencesProvider;
    this.additionalPreferencesProvider2 = additionalPreferencesProvider2;
    this.detectedViolationsPreferencesProvider = detectedViolationsPreferencesProvider;
    this.citationPreferencesProvider = citationPreferencesProvider;
    this.gpsHelperProvider = gpsHelperProvider;
    this.schedulerProvider = schedulerProvider;
    this.publishActivityLogServiceLocalProvider = publishActivityLogServiceLocalProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  /**
   * Static factory with the same parameters in the same order, returning the injector as the
   * MembersInjector interface type.
   */
  public static MembersInjector<NetworkSettings> create(
      Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<PrintingPreferences> printingPreferencesProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider2,
      Provider<DetectedViolationsPreferences> detectedViolationsPreferencesProvider,
      Provider<CitationPreferences> citationPreferencesProvider,
      Provider<GPSHelper> gpsHelperProvider,
      Provider<ServiceScheduler> schedulerProvider,
      Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new NetworkSettings_MembersInjector(helperBusProvider, additionalPreferencesProvider, handlerProvider, accountUserPreferencesProvider, userSessionPreferencesProvider, databaseHelperProvider, bluetoothHelperProvider, navigationHelperProvider, queryResolverProvider, printingPreferencesProvider, additionalPreferencesProvider2, detectedViolationsPreferencesProvider, citationPreferencesProvider, gpsHelperProvider, schedulerProvider, publishActivityLogServiceLocalProvider, authenticationServiceProvider, serviceGeneratorProvider);
  }

  @Override
  public void injectMembers(NetworkSettings instance) {
    // Base-class fields are filled first, then the AuthenticationActivity fields, then this
    // class's own, so superclass state is set before subclass state.
    BaseActivity_MembersInjector.injectHelperBus(instance, helperBusProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(instance, additionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, databaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, bluetoothHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    // The AuthenticationActivity group uses additionalPreferencesProvider2, keeping its
    // AdditionalPreferences field separate from the base-class one set above.
    AuthenticationActivity_MembersInjector.injectPrintingPreferences(instance, printingPreferencesProvider.get());
    AuthenticationActivity_MembersInjector.injectAdditionalPreferences(instance, additionalPreferencesProvider2.get());
    AuthenticationActivity_MembersInjector.injectDetectedViolationsPreferences(instance, detectedViolationsPreferencesProvider.get());
    AuthenticationActivity_MembersInjector.injectCitationPreferences(instance, citationPreferencesProvider.get());
    AuthenticationActivity_MembersInjector.injectGpsHelper(instance, gpsHelperProvider.get());
    AuthenticationActivity_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    AuthenticationActivity_MembersInjector.injectPublishActivityLogServiceLocal(instance, publishActivityLogServiceLocalProvider.get());
    // Only these two fields belong to NetworkSettings itself; the rest come from the helpers of
    // its superclasses.
    injectAuthenticationService(instance, authenticationServiceProvider.get());
    injectServiceGenerator(instance, serviceGeneratorProvider.get());
  }

  /**
   * The qualifier annotation repeats the one on the activity field, tying this method to the
   * "network_settings" AuthenticationService binding.
   */
  @Service("network_settings")
  public static void injectAuthenticationService(NetworkSettings instance,
      AuthenticationService authenticationService) {
    // Direct field write; it depends on the field staying package-private and of type
    // AuthenticationService in NetworkSettings.
    instance.authenticationService = authenticationService;
  }

  public static void injectServiceGenerator(NetworkSettings instance,
      ServiceGenerator serviceGenerator) {
    // Direct write of the ServiceGenerator field that tryLogin later uses to clear the client
    // cache.
    instance.serviceGenerator = serviceGenerator;
  }
}
