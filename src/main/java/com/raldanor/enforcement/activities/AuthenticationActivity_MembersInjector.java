/*
 * Fills the injectable fields of an AuthenticationActivity through Dagger's MembersInjector
 * contract. The constructor stores one Provider per dependency. injectMembers asks each provider
 * for a value and writes it into the instance: first the nine fields handled by
 * BaseActivity_MembersInjector's static helpers, then seven more through this class's own static
 * inject methods. Those static helpers can also be called directly to set a single field without
 * building an injector. Providers are read only inside injectMembers, so the binding behind each
 * one decides whether an activity gets a shared object or a fresh one.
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
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.di.scopes.Local;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.services.ServiceScheduler;
import com.raldanor.enforcement.services.UIMessenger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds sixteen providers, taken in the same order by the constructor and by create. injectMembers
 * relies on that pairing, so swapping two arguments of the same type would still compile but would
 * fill the wrong field.
 */
public final class AuthenticationActivity_MembersInjector
    implements MembersInjector<AuthenticationActivity> {
  private final Provider<EventBusStorage> helperBusProvider;

  /**
   * Feeds the additionalPreferences field written through BaseActivity_MembersInjector.
   */
  private final Provider<AdditionalPreferences> additionalPreferencesProvider;

  private final Provider<UIMessenger> handlerProvider;

  private final Provider<AccountUserPreferences> accountUserPreferencesProvider;

  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;

  /**
   * Must supply the SQLiteOpenHelper bound under the ODC qualifier, since that qualifier sits on
   * the BaseActivity field it fills.
   */
  private final Provider<SQLiteOpenHelper> databaseHelperProvider;

  private final Provider<BluetoothHelper> bluetoothHelperProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<QueryResolver> queryResolverProvider;

  private final Provider<PrintingPreferences> printingPreferencesProvider;

  /**
   * A second provider of the same type as additionalPreferencesProvider. It feeds
   * AuthenticationActivity's own injectAdditionalPreferences, and it may hand out the same object
   * as the first provider or a different one, depending on its binding.
   */
  private final Provider<AdditionalPreferences> additionalPreferencesProvider2;

  private final Provider<DetectedViolationsPreferences> detectedViolationsPreferencesProvider;

  private final Provider<CitationPreferences> citationPreferencesProvider;

  private final Provider<GPSHelper> gpsHelperProvider;

  private final Provider<ServiceScheduler> schedulerProvider;

  private final Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider;

  public AuthenticationActivity_MembersInjector(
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
      Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider) {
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
  }

  /**
   * Static factory with the same effect as the constructor, returned as the MembersInjector
   * interface. Its argument order must match the constructor's.
   */
  public static MembersInjector<AuthenticationActivity> create(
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
      Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider) {
    return new AuthenticationActivity_MembersInjector(
        helperBusProvider,
        additionalPreferencesProvider,
        handlerProvider,
        accountUserPreferencesProvider,
        userSessionPreferencesProvider,
        databaseHelperProvider,
        bluetoothHelperProvider,
        navigationHelperProvider,
        queryResolverProvider,
        printingPreferencesProvider,
        additionalPreferencesProvider2,
        detectedViolationsPreferencesProvider,
        citationPreferencesProvider,
        gpsHelperProvider,
        schedulerProvider,
        publishActivityLogServiceLocalProvider);
  }

  /**
   * Calls get() on each provider once per call, so the instance receives whatever each binding
   * returns at that moment. Superclass fields are set before the subclass fields. A provider that
   * throws leaves the earlier fields set and the later ones untouched.
   */
  @Override
  public void injectMembers(AuthenticationActivity instance) {
    BaseActivity_MembersInjector.injectHelperBus(instance, helperBusProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(instance, additionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, databaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, bluetoothHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    injectPrintingPreferences(instance, printingPreferencesProvider.get());
    // Writes through AuthenticationActivity's own helper rather than BaseActivity's, after the
    // base write above. If both names resolve to one field, this later value is the one that
    // stays.
    injectAdditionalPreferences(instance, additionalPreferencesProvider2.get());
    injectDetectedViolationsPreferences(instance, detectedViolationsPreferencesProvider.get());
    injectCitationPreferences(instance, citationPreferencesProvider.get());
    injectGpsHelper(instance, gpsHelperProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectPublishActivityLogServiceLocal(instance, publishActivityLogServiceLocalProvider.get());
  }

  /**
   * Each static helper is a plain field assignment with no null check, so passing null clears the
   * field. The target fields must not be private for this direct access from the same package to
   * compile.
   */
  public static void injectPrintingPreferences(AuthenticationActivity instance,
      PrintingPreferences printingPreferences) {
    instance.printingPreferences = printingPreferences;
  }

  public static void injectAdditionalPreferences(AuthenticationActivity instance,
      AdditionalPreferences additionalPreferences) {
    instance.additionalPreferences = additionalPreferences;
  }

  public static void injectDetectedViolationsPreferences(AuthenticationActivity instance,
      DetectedViolationsPreferences detectedViolationsPreferences) {
    instance.detectedViolationsPreferences = detectedViolationsPreferences;
  }

  public static void injectCitationPreferences(AuthenticationActivity instance,
      CitationPreferences citationPreferences) {
    instance.citationPreferences = citationPreferences;
  }

  public static void injectGpsHelper(AuthenticationActivity instance, GPSHelper gpsHelper) {
    instance.gpsHelper = gpsHelper;
  }

  public static void injectScheduler(AuthenticationActivity instance, ServiceScheduler scheduler) {
    instance.scheduler = scheduler;
  }

  @Local
  public static void injectPublishActivityLogServiceLocal(AuthenticationActivity instance,
      PublishActivityLogService publishActivityLogServiceLocal) {
    instance.publishActivityLogServiceLocal = publishActivityLogServiceLocal;
  }
}
