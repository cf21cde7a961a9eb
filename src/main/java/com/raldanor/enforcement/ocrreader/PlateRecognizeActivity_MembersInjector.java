/*
 * Fills the injectable fields of a PlateRecognizeActivity through Dagger's MembersInjector
 * contract, drawing each value from one of thirteen javax.inject providers. The providers are
 * captured once, through create or the constructor, and are read only when injectMembers runs.
 * Each run asks every provider for a value exactly once and hands them out in a fixed order: the
 * nine fields that belong to the shared base activity go through BaseActivity_MembersInjector, and
 * the four fields of this activity are assigned directly. The static inject methods set a single
 * field of this activity without needing an injector instance.
 */
package com.raldanor.enforcement.ocrreader;

import android.database.sqlite.SQLiteOpenHelper;

import com.raldanor.enforcement.Helpers.BluetoothHelper;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.SavedLastValues;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.Settings.VehicleConfigPreferences;
import com.raldanor.enforcement.activities.BaseActivity_MembersInjector;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.CitationPhotosManager;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.services.UIMessenger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the final provider references, so one injector can be reused for any
 * number of activity instances.
 */
public final class PlateRecognizeActivity_MembersInjector implements MembersInjector<PlateRecognizeActivity> {
  /**
   * The first nine providers feed the base-class fields and the last four feed this activity's own
   * fields; their order here matches the order of use in injectMembers.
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

  private final Provider<SavedLastValues> savedLastValuesProvider;

  /**
   * A second QueryResolver provider, kept apart from queryResolverProvider so that the base-class
   * field and the activity's own queryResolver field can be bound to different instances.
   */
  private final Provider<QueryResolver> activityQueryResolverProvider;

  private final Provider<CitationPhotosManager> citationPhotosManagerProvider;

  private final Provider<VehicleConfigPreferences> vehicleConfigPreferencesProvider;

  /**
   * Stores the providers unchanged and calls none of them, so the provider bindings are resolved
   * only when injectMembers runs.
   */
  public PlateRecognizeActivity_MembersInjector(
      Provider<EventBusStorage> helperBusProvider, 
      Provider<AdditionalPreferences> additionalPreferencesProvider, 
      Provider<UIMessenger> handlerProvider, 
      Provider<AccountUserPreferences> accountUserPreferencesProvider, 
      Provider<UserSessionPreferences> userSessionPreferencesProvider, 
      Provider<SQLiteOpenHelper> databaseHelperProvider, 
      Provider<BluetoothHelper> bluetoothHelperProvider, 
      Provider<NavigationHelper> navigationHelperProvider, 
      Provider<QueryResolver> queryResolverProvider, 
      Provider<SavedLastValues> savedLastValuesProvider, 
      Provider<QueryResolver> activityQueryResolverProvider, 
      Provider<CitationPhotosManager> citationPhotosManagerProvider, 
      Provider<VehicleConfigPreferences> vehicleConfigPreferencesProvider) {  
    this.helperBusProvider = helperBusProvider;
    this.additionalPreferencesProvider = additionalPreferencesProvider;
    this.handlerProvider = handlerProvider;
    this.accountUserPreferencesProvider = accountUserPreferencesProvider;
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.bluetoothHelperProvider = bluetoothHelperProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.queryResolverProvider = queryResolverProvider;
    this.savedLastValuesProvider = savedLastValuesProvider;
    this.activityQueryResolverProvider = activityQueryResolverProvider;
    this.citationPhotosManagerProvider = citationPhotosManagerProvider;
    this.vehicleConfigPreferencesProvider = vehicleConfigPreferencesProvider;
  }

  /**
   * Factory with the same thirteen parameters in the same order as the constructor; because two
   * parameters share the QueryResolver type, swapping them would still compile but would cross the
   * two bindings.
   */
  public static MembersInjector<PlateRecognizeActivity> create(
      Provider<EventBusStorage> helperBusProvider, 
      Provider<AdditionalPreferences> additionalPreferencesProvider, 
      Provider<UIMessenger> handlerProvider, 
      Provider<AccountUserPreferences> accountUserPreferencesProvider, 
      Provider<UserSessionPreferences> userSessionPreferencesProvider, 
      Provider<SQLiteOpenHelper> databaseHelperProvider, 
      Provider<BluetoothHelper> bluetoothHelperProvider, 
      Provider<NavigationHelper> navigationHelperProvider, 
      Provider<QueryResolver> queryResolverProvider, 
      Provider<SavedLastValues> savedLastValuesProvider, 
      Provider<QueryResolver> activityQueryResolverProvider, 
      Provider<CitationPhotosManager> citationPhotosManagerProvider, 
      Provider<VehicleConfigPreferences> vehicleConfigPreferencesProvider) {  
    return new PlateRecognizeActivity_MembersInjector(helperBusProvider, additionalPreferencesProvider, handlerProvider, accountUserPreferencesProvider, userSessionPreferencesProvider, databaseHelperProvider, bluetoothHelperProvider, navigationHelperProvider, queryResolverProvider, savedLastValuesProvider, activityQueryResolverProvider, citationPhotosManagerProvider, vehicleConfigPreferencesProvider);
  }

  /**
   * Every call invokes get on every provider, so whether an activity receives a fresh object or a
   * shared one depends on how each binding is scoped, not on this class.
   */
  @Override
  public void injectMembers(PlateRecognizeActivity instance) {  
    // Base-class fields are set first and through the base injector's static helpers, which keeps
    // that class's field access in one place for every subclass injector.
    BaseActivity_MembersInjector.injectHelperBus(instance, helperBusProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(instance, additionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, databaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, bluetoothHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    // The activity's own fields are assigned directly, which requires them to be visible from this
    // package, so making them private would break this code.
    instance.savedLastValues = savedLastValuesProvider.get();
    // Uses activityQueryResolverProvider, not queryResolverProvider, which was already passed to
    // the base injector on the line that calls injectQueryResolver above.
    instance.queryResolver = activityQueryResolverProvider.get();
    instance.citationPhotosManager = citationPhotosManagerProvider.get();
    instance.vehicleConfigPreferences = vehicleConfigPreferencesProvider.get();
  }

  /**
   * Sets only this one field; every other field is left untouched, and the value is stored as
   * given, null included.
   */
  public static void injectSavedLastValues(PlateRecognizeActivity instance, SavedLastValues savedLastValues) {  
    instance.savedLastValues = savedLastValues;
  }

  /**
   * Sets the activity-level queryResolver field, the same target that
   * activityQueryResolverProvider fills in injectMembers, not the base-class QueryResolver.
   */
  public static void injectQueryResolver(PlateRecognizeActivity instance, QueryResolver queryResolver) {  
    instance.queryResolver = queryResolver;
  }

  /**
   * Assigns the supplied CitationPhotosManager as is, with no check or copy.
   */
  public static void injectCitationPhotosManager(PlateRecognizeActivity instance, CitationPhotosManager citationPhotosManager) {  
    instance.citationPhotosManager = citationPhotosManager;
  }

  /**
   * Assigns the supplied VehicleConfigPreferences as is, giving the same result as the final
   * assignment in injectMembers.
   */
  public static void injectVehicleConfigPreferences(PlateRecognizeActivity instance, VehicleConfigPreferences vehicleConfigPreferences) {  
    instance.vehicleConfigPreferences = vehicleConfigPreferences;
  }
}
