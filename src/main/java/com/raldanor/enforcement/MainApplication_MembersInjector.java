/*
 * Fills MainApplication's injected fields from a fixed set of thirteen providers. create or the
 * constructor stores the providers. injectMembers then calls get on each provider in turn and
 * passes the result to a static inject method that assigns one field of the application. The
 * static methods can also be called on their own to set a single field. Qualifier annotations on
 * some inject methods tell apart dependencies that share a type.
 */
package com.raldanor.enforcement;

import android.database.sqlite.SQLiteOpenHelper;

import com.raldanor.enforcement.Helpers.GPSHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.SavedLastValues;
import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.di.scopes.Local;
import com.raldanor.enforcement.di.scopes.ODC;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.printing.PrintingManager;
import com.raldanor.enforcement.services.UIMessenger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  private final Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider;

  private final Provider<TireChalkPreferences> tireChalkPreferencesProvider;

  private final Provider<QueryResolver> queryResolverProvider;

  /**
   * Its value is stored in the application field named handler, even though its type is
   * UIMessenger.
   */
  private final Provider<UIMessenger> handlerProvider;

  private final Provider<GPSHelper> gpsHelperProvider;

  private final Provider<AccountUserPreferences> accountUserPreferencesProvider;

  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;

  private final Provider<SQLiteOpenHelper> oDCDatabaseHelperProvider;

  private final Provider<SQLiteOpenHelper> localDatabaseHelperProvider;

  private final Provider<EventBusStorage> eventBusProvider;

  private final Provider<SavedLastValues> savedLastValuesProvider;

  /**
   * A second QueryResolver provider, fetched separately into the resolver field, apart from
   * queryResolverProvider.
   */
  private final Provider<QueryResolver> resolverProvider;

  private final Provider<PrintingManager> printingManagerProvider;

  /**
   * Argument order decides which provider feeds which field. Several arguments share a type,
   * including the two SQLiteOpenHelper and the two QueryResolver providers, so a misordered call
   * is not caught by the compiler.
   */
  public MainApplication_MembersInjector(
      Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider,
      Provider<TireChalkPreferences> tireChalkPreferencesProvider,
      Provider<QueryResolver> queryResolverProvider, Provider<UIMessenger> handlerProvider,
      Provider<GPSHelper> gpsHelperProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> oDCDatabaseHelperProvider,
      Provider<SQLiteOpenHelper> localDatabaseHelperProvider,
      Provider<EventBusStorage> eventBusProvider,
      Provider<SavedLastValues> savedLastValuesProvider,
      Provider<QueryResolver> resolverProvider,
      Provider<PrintingManager> printingManagerProvider) {
    this.publishActivityLogServiceLocalProvider = publishActivityLogServiceLocalProvider;
    this.tireChalkPreferencesProvider = tireChalkPreferencesProvider;
    this.queryResolverProvider = queryResolverProvider;
    this.handlerProvider = handlerProvider;
    this.gpsHelperProvider = gpsHelperProvider;
    this.accountUserPreferencesProvider = accountUserPreferencesProvider;
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
    this.oDCDatabaseHelperProvider = oDCDatabaseHelperProvider;
    this.localDatabaseHelperProvider = localDatabaseHelperProvider;
    this.eventBusProvider = eventBusProvider;
    this.savedLastValuesProvider = savedLastValuesProvider;
    this.resolverProvider = resolverProvider;
    this.printingManagerProvider = printingManagerProvider;
  }

  /**
   * Static factory that passes the arguments to the constructor in the same order.
   */
  public static MembersInjector<MainApplication> create(
      Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider,
      Provider<TireChalkPreferences> tireChalkPreferencesProvider,
      Provider<QueryResolver> queryResolverProvider, Provider<UIMessenger> handlerProvider,
      Provider<GPSHelper> gpsHelperProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> oDCDatabaseHelperProvider,
      Provider<SQLiteOpenHelper> localDatabaseHelperProvider,
      Provider<EventBusStorage> eventBusProvider,
      Provider<SavedLastValues> savedLastValuesProvider,
      Provider<QueryResolver> resolverProvider,
      Provider<PrintingManager> printingManagerProvider) {
    return new MainApplication_MembersInjector(publishActivityLogServiceLocalProvider, tireChalkPreferencesProvider, queryResolverProvider, handlerProvider, gpsHelperProvider, accountUserPreferencesProvider, userSessionPreferencesProvider, oDCDatabaseHelperProvider, localDatabaseHelperProvider, eventBusProvider, savedLastValuesProvider, resolverProvider, printingManagerProvider);
  }

  @Override
  public void injectMembers(MainApplication instance) {
    // get is called on every provider each time injectMembers runs, in this order, so any work a
    // provider does happens in this sequence.
    injectPublishActivityLogServiceLocal(instance, publishActivityLogServiceLocalProvider.get());
    injectTireChalkPreferences(instance, tireChalkPreferencesProvider.get());
    injectQueryResolver(instance, queryResolverProvider.get());
    injectHandler(instance, handlerProvider.get());
    injectGpsHelper(instance, gpsHelperProvider.get());
    injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    injectODCDatabaseHelper(instance, oDCDatabaseHelperProvider.get());
    injectLocalDatabaseHelper(instance, localDatabaseHelperProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectSavedLastValues(instance, savedLastValuesProvider.get());
    injectResolver(instance, resolverProvider.get());
    injectPrintingManager(instance, printingManagerProvider.get());
  }

  @Local
  public static void injectPublishActivityLogServiceLocal(MainApplication instance,
      PublishActivityLogService publishActivityLogServiceLocal) {
    instance.publishActivityLogServiceLocal = publishActivityLogServiceLocal;
  }

  public static void injectTireChalkPreferences(MainApplication instance,
      TireChalkPreferences tireChalkPreferences) {
    instance.tireChalkPreferences = tireChalkPreferences;
  }

  public static void injectQueryResolver(MainApplication instance, QueryResolver queryResolver) {
    instance.queryResolver = queryResolver;
  }

  /**
   * Assigns the UIMessenger to the field named handler.
   */
  public static void injectHandler(MainApplication instance, UIMessenger handler) {
    instance.handler = handler;
  }

  public static void injectGpsHelper(MainApplication instance, GPSHelper gpsHelper) {
    instance.gpsHelper = gpsHelper;
  }

  public static void injectAccountUserPreferences(MainApplication instance,
      AccountUserPreferences accountUserPreferences) {
    instance.accountUserPreferences = accountUserPreferences;
  }

  public static void injectUserSessionPreferences(MainApplication instance,
      UserSessionPreferences userSessionPreferences) {
    instance.userSessionPreferences = userSessionPreferences;
  }

  @ODC
  public static void injectODCDatabaseHelper(MainApplication instance,
      SQLiteOpenHelper ODCDatabaseHelper) {
    instance.ODCDatabaseHelper = ODCDatabaseHelper;
  }

  @Local
  public static void injectLocalDatabaseHelper(MainApplication instance,
      SQLiteOpenHelper localDatabaseHelper) {
    instance.localDatabaseHelper = localDatabaseHelper;
  }

  public static void injectEventBus(MainApplication instance, EventBusStorage eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSavedLastValues(MainApplication instance,
      SavedLastValues savedLastValues) {
    instance.savedLastValues = savedLastValues;
  }

  /**
   * Writes the resolver field, which is separate from queryResolver even though both hold a
   * QueryResolver.
   */
  public static void injectResolver(MainApplication instance, QueryResolver resolver) {
    instance.resolver = resolver;
  }

  public static void injectPrintingManager(MainApplication instance,
      PrintingManager printingManager) {
    instance.printingManager = printingManager;
  }
}
