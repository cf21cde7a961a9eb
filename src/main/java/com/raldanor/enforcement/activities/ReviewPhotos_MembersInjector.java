/*
 * Fills the dependency fields of a ReviewPhotos instance from twenty-two javax.inject providers,
 * following Dagger's MembersInjector contract. The constructor and the static create factory only
 * store the providers, and no provider is asked for anything until injectMembers runs.
 * injectMembers calls get on each provider once and passes each result to a static setter. The
 * setters come in three groups: nine through BaseActivity_MembersInjector, nine through
 * CitationActivity_MembersInjector, and the last four through this class's own static inject
 * methods. Because each group writes through its own setter, two providers of the same type fill
 * two distinct fields, and neither overwrites the other.
 */
package com.raldanor.enforcement.activities;

import android.database.sqlite.SQLiteOpenHelper;

import com.raldanor.enforcement.Helpers.BluetoothHelper;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.ImagePreferences;
import com.raldanor.enforcement.Settings.SuspendedCitationPrefs;
import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.data.managers.interfaces.CitationPhotosManager;
import com.raldanor.enforcement.data.managers.interfaces.RecentDataManager;
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.services.UIMessenger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The same injector can be applied to many instances. Each application asks every provider again,
 * so whether two instances share an object depends on how that provider is bound.
 */
public final class ReviewPhotos_MembersInjector implements MembersInjector<ReviewPhotos> {
  /**
   * The first nine providers, ending with queryResolverProvider, feed the
   * BaseActivity_MembersInjector setters in exactly this order.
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
   * This is a second NavigationHelper source. It feeds
   * CitationActivity_MembersInjector.injectNavigationHelper, while navigationHelperProvider feeds
   * the BaseActivity setter, so the two fields may receive different objects.
   */
  private final Provider<NavigationHelper> navigationHelperProvider2;

  /**
   * From here through suspendedCitationPrefsProvider, each provider feeds a
   * CitationActivity_MembersInjector setter.
   */
  private final Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider;

  private final Provider<CitationPreferences> citationPreferencesProvider;

  private final Provider<TireChalkPreferences> tireChalkPreferencesProvider;

  /**
   * This is the QueryResolver passed to CitationActivity_MembersInjector.injectResolver. It is
   * kept apart from queryResolverProvider, which fills the BaseActivity-level query resolver
   * field.
   */
  private final Provider<QueryResolver> resolverProvider;

  private final Provider<RecentDataManager> recentDataManagerProvider;

  private final Provider<CitationManager> citationManagerProvider;

  private final Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider;

  private final Provider<SuspendedCitationPrefs> suspendedCitationPrefsProvider;

  /**
   * The last four providers fill fields declared on ReviewPhotos itself, through the static
   * methods at the end of this class.
   */
  private final Provider<CitationPhotosManager> citationPhotosManagerProvider;

  private final Provider<ImagePreferences> imagePreferencesProvider;

  /**
   * This provider fills ReviewPhotos's own citationManager field. It is separate from
   * citationManagerProvider, whose value goes to the CitationActivity_MembersInjector setter
   * instead.
   */
  private final Provider<CitationManager> citationManagerProvider2;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Parameters are positional and must match create and the field list. Several parameters share a
   * type, so swapping two NavigationHelper, QueryResolver or CitationManager arguments would still
   * compile but would cross-wire the fields.
   */
  public ReviewPhotos_MembersInjector(Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<NavigationHelper> navigationHelperProvider2,
      Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider,
      Provider<CitationPreferences> citationPreferencesProvider,
      Provider<TireChalkPreferences> tireChalkPreferencesProvider,
      Provider<QueryResolver> resolverProvider,
      Provider<RecentDataManager> recentDataManagerProvider,
      Provider<CitationManager> citationManagerProvider,
      Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider,
      Provider<SuspendedCitationPrefs> suspendedCitationPrefsProvider,
      Provider<CitationPhotosManager> citationPhotosManagerProvider,
      Provider<ImagePreferences> imagePreferencesProvider,
      Provider<CitationManager> citationManagerProvider2, Provider<EventBus> eventBusProvider) {
    this.helperBusProvider = helperBusProvider;
    this.additionalPreferencesProvider = additionalPreferencesProvider;
    this.handlerProvider = handlerProvider;
    this.accountUserPreferencesProvider = accountUserPreferencesProvider;
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.bluetoothHelperProvider = bluetoothHelperProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.queryResolverProvider = queryResolverProvider;
    this.navigationHelperProvider2 = navigationHelperProvider2;
    this.pauseCitationFlowHelperProvider = pauseCitationFlowHelperProvider;
    this.citationPreferencesProvider = citationPreferencesProvider;
    this.tireChalkPreferencesProvider = tireChalkPreferencesProvider;
    this.resolverProvider = resolverProvider;
    this.recentDataManagerProvider = recentDataManagerProvider;
    this.citationManagerProvider = citationManagerProvider;
    this.publishActivityLogServiceLocalProvider = publishActivityLogServiceLocalProvider;
    this.suspendedCitationPrefsProvider = suspendedCitationPrefsProvider;
    this.citationPhotosManagerProvider = citationPhotosManagerProvider;
    this.imagePreferencesProvider = imagePreferencesProvider;
    this.citationManagerProvider2 = citationManagerProvider2;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<ReviewPhotos>. It forwards every argument
   * unchanged and in the same order to the constructor, so the ordering rule above applies here
   * too.
   */
  public static MembersInjector<ReviewPhotos> create(Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<NavigationHelper> navigationHelperProvider2,
      Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider,
      Provider<CitationPreferences> citationPreferencesProvider,
      Provider<TireChalkPreferences> tireChalkPreferencesProvider,
      Provider<QueryResolver> resolverProvider,
      Provider<RecentDataManager> recentDataManagerProvider,
      Provider<CitationManager> citationManagerProvider,
      Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider,
      Provider<SuspendedCitationPrefs> suspendedCitationPrefsProvider,
      Provider<CitationPhotosManager> citationPhotosManagerProvider,
      Provider<ImagePreferences> imagePreferencesProvider,
      Provider<CitationManager> citationManagerProvider2, Provider<EventBus> eventBusProvider) {
    return new ReviewPhotos_MembersInjector(helperBusProvider, additionalPreferencesProvider, handlerProvider, accountUserPreferencesProvider, userSessionPreferencesProvider, databaseHelperProvider, bluetoothHelperProvider, navigationHelperProvider, queryResolverProvider, navigationHelperProvider2, pauseCitationFlowHelperProvider, citationPreferencesProvider, tireChalkPreferencesProvider, resolverProvider, recentDataManagerProvider, citationManagerProvider, publishActivityLogServiceLocalProvider, suspendedCitationPrefsProvider, citationPhotosManagerProvider, imagePreferencesProvider, citationManagerProvider2, eventBusProvider);
  }

  /**
   * Each call sets all twenty-two fields in one pass, calling each provider's get exactly once. If
   * a provider throws, the fields after it in this sequence stay unset.
   */
  @Override
  public void injectMembers(ReviewPhotos instance) {
    BaseActivity_MembersInjector.injectHelperBus(instance, helperBusProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(instance, additionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, databaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, bluetoothHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    // The CitationActivity setters receive navigationHelperProvider2 and resolverProvider, not the
    // same-typed providers used just above. This keeps each same-typed field filled from its own
    // source.
    CitationActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider2.get());
    CitationActivity_MembersInjector.injectPauseCitationFlowHelper(instance, pauseCitationFlowHelperProvider.get());
    CitationActivity_MembersInjector.injectCitationPreferences(instance, citationPreferencesProvider.get());
    CitationActivity_MembersInjector.injectTireChalkPreferences(instance, tireChalkPreferencesProvider.get());
    CitationActivity_MembersInjector.injectResolver(instance, resolverProvider.get());
    CitationActivity_MembersInjector.injectRecentDataManager(instance, recentDataManagerProvider.get());
    CitationActivity_MembersInjector.injectCitationManager(instance, citationManagerProvider.get());
    CitationActivity_MembersInjector.injectPublishActivityLogServiceLocal(instance, publishActivityLogServiceLocalProvider.get());
    CitationActivity_MembersInjector.injectSuspendedCitationPrefs(instance, suspendedCitationPrefsProvider.get());
    // These four writes go to ReviewPhotos's own fields. citationManagerProvider2 is used here,
    // distinct from citationManagerProvider passed to the CitationActivity setter on the line
    // above.
    injectCitationPhotosManager(instance, citationPhotosManagerProvider.get());
    injectImagePreferences(instance, imagePreferencesProvider.get());
    injectCitationManager(instance, citationManagerProvider2.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Writes the field directly, so citationPhotosManager must be non-private in ReviewPhotos for
   * this package to reach it. Being static and provider-free, it accepts any
   * CitationPhotosManager, not only one from the stored provider.
   */
  public static void injectCitationPhotosManager(ReviewPhotos instance,
      CitationPhotosManager citationPhotosManager) {
    instance.citationPhotosManager = citationPhotosManager;
  }

  /**
   * Assigns the image preferences field directly. Like the other static setters, it does no
   * checking, so a null argument is stored as-is.
   */
  public static void injectImagePreferences(ReviewPhotos instance, ImagePreferences imagePreferences) {
    instance.imagePreferences = imagePreferences;
  }

  /**
   * Writes ReviewPhotos's own citationManager field. This is a separate field from the one
   * CitationActivity_MembersInjector.injectCitationManager sets.
   */
  public static void injectCitationManager(ReviewPhotos instance, CitationManager citationManager) {
    instance.citationManager = citationManager;
  }

  /**
   * Assigns the EventBus field directly. This is the final write that injectMembers performs.
   */
  public static void injectEventBus(ReviewPhotos instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
