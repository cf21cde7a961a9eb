/*
 * Copies one value from each of eighteen providers into a CitationsListActivity, so its @Inject
 * fields are filled before use. create and the constructor only store the providers, and nothing
 * is fetched until injectMembers runs. injectMembers fills the nine inherited fields first,
 * through BaseActivity_MembersInjector's static setters, then the activity's own nine through the
 * setters below. Each provider's get() is called once per injectMembers call, so whether two
 * activities share an instance depends on how that provider was bound.
 */
package com.raldanor.enforcement.activities;

import android.database.sqlite.SQLiteOpenHelper;

import com.raldanor.enforcement.Helpers.BluetoothHelper;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.services.CitationPublishService;
import com.raldanor.enforcement.data.services.CitationService;
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.di.scopes.Local;
import com.raldanor.enforcement.di.scopes.Service;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.printing.PrintingManager;
import com.raldanor.enforcement.services.UIMessenger;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CitationsListActivity_MembersInjector implements MembersInjector<CitationsListActivity> {
  // Provider for the inherited helperBus field; it is a separate provider from eventBusProvider
  // below even though both yield EventBusStorage.
  private final Provider<EventBusStorage> helperBusProvider;

  private final Provider<AdditionalPreferences> additionalPreferencesProvider;

  private final Provider<UIMessenger> handlerProvider;

  private final Provider<AccountUserPreferences> accountUserPreferencesProvider;

  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;

  private final Provider<SQLiteOpenHelper> databaseHelperProvider;

  private final Provider<BluetoothHelper> bluetoothHelperProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<QueryResolver> queryResolverProvider;

  private final Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider;

  private final Provider<CitationPublishService> publishCitationServiceProvider;

  // Feeds the activity's own queryResolver field, while queryResolverProvider feeds the inherited
  // one; the two are independent and may or may not yield the same object.
  private final Provider<QueryResolver> queryResolverProvider2;

  private final Provider<CitationPreferences> citationPreferencesProvider;

  private final Provider<EventBusStorage> eventBusProvider;

  private final Provider<PrintingManager> printingManagerProvider;

  // Feeds the activity's own userPreferences field, separate from accountUserPreferencesProvider,
  // which feeds the inherited accountUserPreferences.
  private final Provider<AccountUserPreferences> userPreferencesProvider;

  private final Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider;

  private final Provider<CitationService> citationServiceProvider;

  // Parameters are taken by position. Three type pairs repeat (two QueryResolver, two
  // EventBusStorage, two AccountUserPreferences), so swapping the two arguments of a pair still
  // compiles but puts each instance in the other field. Argument order in create must match this
  // list exactly.
  public CitationsListActivity_MembersInjector(
      Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider,
      Provider<CitationPublishService> publishCitationServiceProvider,
      Provider<QueryResolver> queryResolverProvider2,
      Provider<CitationPreferences> citationPreferencesProvider,
      Provider<EventBusStorage> eventBusProvider,
      Provider<PrintingManager> printingManagerProvider,
      Provider<AccountUserPreferences> userPreferencesProvider,
      Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider,
      Provider<CitationService> citationServiceProvider) {
    this.helperBusProvider = helperBusProvider;
    this.additionalPreferencesProvider = additionalPreferencesProvider;
    this.handlerProvider = handlerProvider;
    this.accountUserPreferencesProvider = accountUserPreferencesProvider;
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.bluetoothHelperProvider = bluetoothHelperProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.queryResolverProvider = queryResolverProvider;
    this.publishActivityLogServiceLocalProvider = publishActivityLogServiceLocalProvider;
    this.publishCitationServiceProvider = publishCitationServiceProvider;
    this.queryResolverProvider2 = queryResolverProvider2;
    this.citationPreferencesProvider = citationPreferencesProvider;
    this.eventBusProvider = eventBusProvider;
    this.printingManagerProvider = printingManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.pauseCitationFlowHelperProvider = pauseCitationFlowHelperProvider;
    this.citationServiceProvider = citationServiceProvider;
  }

  public static MembersInjector<CitationsListActivity> create(
      Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider,
      Provider<CitationPublishService> publishCitationServiceProvider,
      Provider<QueryResolver> queryResolverProvider2,
      Provider<CitationPreferences> citationPreferencesProvider,
      Provider<EventBusStorage> eventBusProvider,
      Provider<PrintingManager> printingManagerProvider,
      Provider<AccountUserPreferences> userPreferencesProvider,
      Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider,
      Provider<CitationService> citationServiceProvider) {
    // Passes every argument straight through in declaration order; a change to the constructor's
    // parameter list must be mirrored here.
    return new CitationsListActivity_MembersInjector(helperBusProvider, additionalPreferencesProvider, handlerProvider, accountUserPreferencesProvider, userSessionPreferencesProvider, databaseHelperProvider, bluetoothHelperProvider, navigationHelperProvider, queryResolverProvider, publishActivityLogServiceLocalProvider, publishCitationServiceProvider, queryResolverProvider2, citationPreferencesProvider, eventBusProvider, printingManagerProvider, userPreferencesProvider, pauseCitationFlowHelperProvider, citationServiceProvider);
  }

  @Override
  public void injectMembers(CitationsListActivity instance) {
    // Base-class fields are assigned first. If any provider throws, the fields already assigned
    // stay set and the rest stay null, leaving the activity partly injected.
    BaseActivity_MembersInjector.injectHelperBus(instance, helperBusProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(instance, additionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, databaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, bluetoothHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    // From here on only fields declared on CitationsListActivity itself are set, each from the
    // provider paired with it in the constructor.
    injectPublishActivityLogServiceLocal(instance, publishActivityLogServiceLocalProvider.get());
    injectPublishCitationService(instance, publishCitationServiceProvider.get());
    // Uses queryResolverProvider2, not the queryResolverProvider used for the inherited field two
    // blocks above.
    injectQueryResolver(instance, queryResolverProvider2.get());
    injectCitationPreferences(instance, citationPreferencesProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectPrintingManager(instance, printingManagerProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectPauseCitationFlowHelper(instance, pauseCitationFlowHelperProvider.get());
    injectCitationService(instance, citationServiceProvider.get());
  }

  // The @Local marker on this setter names the binding the value should come from; nothing here
  // checks it, so the provider handed in for publishActivityLogServiceLocal must be the
  // @Local-marked one.
  @Local
  public static void injectPublishActivityLogServiceLocal(CitationsListActivity instance,
      PublishActivityLogService publishActivityLogServiceLocal) {
    // Writes the field directly, so the activity's field has to be visible from this package and
    // cannot be private.
    instance.publishActivityLogServiceLocal = publishActivityLogServiceLocal;
  }

  // Also marked @Local, so the CitationPublishService supplied must be the @Local-marked binding
  // rather than any other.
  @Local
  public static void injectPublishCitationService(CitationsListActivity instance,
      CitationPublishService publishCitationService) {
    instance.publishCitationService = publishCitationService;
  }

  // Static, like the other setters, so a caller holding a value can set this one field without
  // building the whole injector.
  public static void injectQueryResolver(CitationsListActivity instance,
      QueryResolver queryResolver) {
    instance.queryResolver = queryResolver;
  }

  public static void injectCitationPreferences(CitationsListActivity instance,
      CitationPreferences citationPreferences) {
    instance.citationPreferences = citationPreferences;
  }

  // Sets the activity's own eventBus field; the inherited helperBus is set separately through
  // BaseActivity_MembersInjector.
  public static void injectEventBus(CitationsListActivity instance, EventBusStorage eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPrintingManager(CitationsListActivity instance,
      PrintingManager printingManager) {
    instance.printingManager = printingManager;
  }

  // Fills userPreferences, which has the same type as the inherited accountUserPreferences but
  // lives in a different field.
  public static void injectUserPreferences(CitationsListActivity instance,
      AccountUserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectPauseCitationFlowHelper(CitationsListActivity instance,
      PauseCitationFlowHelper pauseCitationFlowHelper) {
    instance.pauseCitationFlowHelper = pauseCitationFlowHelper;
  }

  // Marked @Service, so the CitationService given here must come from the @Service-marked binding;
  // the constructor cannot enforce that.
  @Service
  public static void injectCitationService(CitationsListActivity instance,
      CitationService citationService) {
    instance.citationService = citationService;
  }
}
