/*
 * Fills the dependency fields of a SelectPrinterActivity from ten javax.inject providers,
 * following Dagger's MembersInjector contract. The constructor and the static create factory only
 * store the providers. injectMembers calls each provider's get once, hands nine results to
 * BaseActivity_MembersInjector setters, and passes the PrintingManager to this class's own
 * injectPrintingManager. That PrintingManager is the object SelectPrinterActivity uses for
 * discovery, connection and printer commands.
 */
package com.raldanor.enforcement.activities;

import android.database.sqlite.SQLiteOpenHelper;

import com.raldanor.enforcement.Helpers.BluetoothHelper;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.printing.PrintingManager;
import com.raldanor.enforcement.services.UIMessenger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Every provider type here is distinct, so each field has exactly one source, and an argument swap
 * between different types would not compile.
 */
public final class SelectPrinterActivity_MembersInjector implements MembersInjector<SelectPrinterActivity> {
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
   * This is the only provider for a field declared on SelectPrinterActivity itself; the others
   * fill BaseActivity-level fields.
   */
  private final Provider<PrintingManager> printingManagerProvider;

  /**
   * Only stores the providers, so no dependency is created until injectMembers runs.
   */
  public SelectPrinterActivity_MembersInjector(Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<PrintingManager> printingManagerProvider) {
    this.helperBusProvider = helperBusProvider;
    this.additionalPreferencesProvider = additionalPreferencesProvider;
    this.handlerProvider = handlerProvider;
    this.accountUserPreferencesProvider = accountUserPreferencesProvider;
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.bluetoothHelperProvider = bluetoothHelperProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.queryResolverProvider = queryResolverProvider;
    this.printingManagerProvider = printingManagerProvider;
  }

  /**
   * Returns the injector as MembersInjector<SelectPrinterActivity>, passing the arguments to the
   * constructor in the same order.
   */
  public static MembersInjector<SelectPrinterActivity> create(
      Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<PrintingManager> printingManagerProvider) {
    return new SelectPrinterActivity_MembersInjector(helperBusProvider, additionalPreferencesProvider, handlerProvider, accountUserPreferencesProvider, userSessionPreferencesProvider, databaseHelperProvider, bluetoothHelperProvider, navigationHelperProvider, queryResolverProvider, printingManagerProvider);
  }

  /**
   * Calls each get once per call and sets the nine BaseActivity-level fields before
   * printingManager. If a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(SelectPrinterActivity instance) {
    BaseActivity_MembersInjector.injectHelperBus(instance, helperBusProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(instance, additionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, databaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, bluetoothHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    // Set last, after the BaseActivity-level fields, through the static setter below.
    injectPrintingManager(instance, printingManagerProvider.get());
  }

  /**
   * Assigns the field directly, so printingManager must be non-private in SelectPrinterActivity.
   * Being static, it can be called with any PrintingManager, not only one from the stored
   * provider.
   */
  public static void injectPrintingManager(SelectPrinterActivity instance,
      PrintingManager printingManager) {
    instance.printingManager = printingManager;
  }
}
