/*
 * Fills the dependency fields of a Login activity under Dagger's MembersInjector contract. The
 * constructor or the create factory stores seventeen providers. injectMembers calls get() once on
 * each and passes the results to static setters, grouped by the class that declares each field:
 * nine for BaseActivity, seven for AuthenticationActivity, and one for Login itself, the "login"
 * AuthenticationService. The injector holds no other state, so one instance can inject any number
 * of Login screens.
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
import com.raldanor.enforcement.data.services.AuthenticationService;
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.di.scopes.Service;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.services.ServiceScheduler;
import com.raldanor.enforcement.services.UIMessenger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Login_MembersInjector implements MembersInjector<Login> {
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
   * A second AdditionalPreferences provider. additionalPreferencesProvider fills the field
   * declared by BaseActivity, and this one fills the same-typed field declared by
   * AuthenticationActivity, so each can be bound on its own.
   */
  private final Provider<AdditionalPreferences> additionalPreferencesProvider2;

  private final Provider<DetectedViolationsPreferences> detectedViolationsPreferencesProvider;

  private final Provider<CitationPreferences> citationPreferencesProvider;

  private final Provider<GPSHelper> gpsHelperProvider;

  private final Provider<ServiceScheduler> schedulerProvider;

  private final Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider;

  /**
   * Provides the AuthenticationService bound under the "login" qualifier. It ends up in
   * Login.authentication, which authenticationService() returns.
   */
  private final Provider<AuthenticationService> authenticationProvider;

  /**
   * Only stores the providers, so nothing is resolved until injectMembers runs. The parameter
   * order must match create, because the two AdditionalPreferences parameters share a type and
   * swapping them would compile but set the wrong fields.
   */
  public Login_MembersInjector(Provider<EventBusStorage> helperBusProvider,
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
      Provider<GPSHelper> gpsHelperProvider, Provider<ServiceScheduler> schedulerProvider,
      Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider,
      Provider<AuthenticationService> authenticationProvider) {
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
    this.authenticationProvider = authenticationProvider;
  }

  /**
   * Passes every argument through to the constructor in the same order, with no checks or caching,
   * so each call returns a new injector.
   */
  public static MembersInjector<Login> create(Provider<EventBusStorage> helperBusProvider,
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
      Provider<GPSHelper> gpsHelperProvider, Provider<ServiceScheduler> schedulerProvider,
      Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider,
      Provider<AuthenticationService> authenticationProvider) {
    return new Login_MembersInjector(helperBusProvider, additionalPreferencesProvider, handlerProvider, accountUserPreferencesProvider, userSessionPreferencesProvider, databaseHelperProvider, bluetoothHelperProvider, navigationHelperProvider, queryResolverProvider, printingPreferencesProvider, additionalPreferencesProvider2, detectedViolationsPreferencesProvider, citationPreferencesProvider, gpsHelperProvider, schedulerProvider, publishActivityLogServiceLocalProvider, authenticationProvider);
  }

  /**
   * Sets seventeen fields from the most general declaring class downward. Every provider is read
   * once per call, so a second call on the same Login overwrites each field with whatever the
   * providers return then. Whether those are the same objects depends on each binding's scope.
   */
  @Override
  public void injectMembers(Login instance) {
    BaseActivity_MembersInjector.injectHelperBus(instance, helperBusProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(instance, additionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, databaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, bluetoothHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    // From here on the setters target fields declared by AuthenticationActivity. One of them,
    // AdditionalPreferences, shares its type with a BaseActivity field set above, which is why it
    // uses the second provider.
    AuthenticationActivity_MembersInjector.injectPrintingPreferences(instance, printingPreferencesProvider.get());
    AuthenticationActivity_MembersInjector.injectAdditionalPreferences(instance, additionalPreferencesProvider2.get());
    AuthenticationActivity_MembersInjector.injectDetectedViolationsPreferences(instance, detectedViolationsPreferencesProvider.get());
    AuthenticationActivity_MembersInjector.injectCitationPreferences(instance, citationPreferencesProvider.get());
    AuthenticationActivity_MembersInjector.injectGpsHelper(instance, gpsHelperProvider.get());
    AuthenticationActivity_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    AuthenticationActivity_MembersInjector.injectPublishActivityLogServiceLocal(instance, publishActivityLogServiceLocalProvider.get());
    // Login's own field comes last, filled from the provider carrying the "login" qualifier.
    injectAuthentication(instance, authenticationProvider.get());
  }

  /**
   * Assigns the field directly, so Login.authentication must stay visible to this package. The
   * Service("login") marker states which binding this slot expects. The method is public and
   * static so it can be called without an injector instance.
   */
  @Service("login")
  public static void injectAuthentication(Login instance,
      AuthenticationService authentication) {
    instance.authentication = authentication;
  }
}
