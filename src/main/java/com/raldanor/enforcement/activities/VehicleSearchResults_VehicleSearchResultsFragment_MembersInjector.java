/*
 * Fills the dependency fields of a VehicleSearchResultsFragment from fifteen Provider objects
 * handed in at construction. The constructor and the static create factory only store the
 * providers, and nothing is fetched from them until injectMembers runs. injectMembers then calls
 * get() on each provider once, passes the four values meant for base-class fields to
 * BaseFragment_MembersInjector, and writes the remaining eleven through the static inject methods
 * below. Those static setters can also be called on their own to set a single field.
 */
package com.raldanor.enforcement.activities;

import com.raldanor.enforcement.Helpers.GPSHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.activities.VehicleSearchResults.VehicleSearchResultsFragment;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.data.services.CitationService;
import com.raldanor.enforcement.data.services.NotificationsService;
import com.raldanor.enforcement.data.services.PermitNotificationsService;
import com.raldanor.enforcement.data.services.PermitsByNumberService;
import com.raldanor.enforcement.data.services.PermitsByVehicleUidService;
import com.raldanor.enforcement.data.services.VehicleByPermitService;
import com.raldanor.enforcement.data.services.VehiclesByPlateService;
import com.raldanor.enforcement.di.scopes.Service;
import com.raldanor.enforcement.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The only state is the set of final provider references. Because of that, one injector can fill
 * any number of fragment instances, and it calls get() again for each one.
 */
public final class VehicleSearchResults_VehicleSearchResultsFragment_MembersInjector
    implements MembersInjector<VehicleSearchResultsFragment> {
  /**
   * Feeds the base-class QueryResolver field through BaseFragment_MembersInjector.
   * queryResolverProvider2 has the same type but feeds the fragment's own queryResolver field
   * instead.
   */
  private final Provider<QueryResolver> queryResolverProvider;

  private final Provider<AccountUserPreferences> accountUserPreferencesProvider;

  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;

  private final Provider<CitationManager> citationManagerProvider;

  private final Provider<PermitsByVehicleUidService> permitsByVehicleUidServiceProvider;

  private final Provider<PermitsByNumberService> permitsByNumberServiceProvider;

  private final Provider<VehiclesByPlateService> vehiclesByPlateServiceProvider;

  private final Provider<VehicleByPermitService> vehicleByPermitServiceProvider;

  private final Provider<PermitNotificationsService> permitNotificationsServiceProvider;

  /**
   * Has the same type as accountUserPreferencesProvider but a different target: this provider
   * fills the fragment's userPreferences field, while the other fills the base-class field.
   * Whether both end up holding one shared object depends only on what the two providers return.
   */
  private final Provider<AccountUserPreferences> userPreferencesProvider;

  private final Provider<QueryResolver> queryResolverProvider2;

  private final Provider<CitationService> citationServiceProvider;

  private final Provider<NotificationsService> notificationServiceProvider;

  private final Provider<CitationPreferences> citationPreferencesProvider;

  private final Provider<GPSHelper> gpsHelperProvider;

  /**
   * Stores each argument without calling get() and without checking for null. A null provider
   * therefore fails only later, with a NullPointerException inside injectMembers.
   */
  public VehicleSearchResults_VehicleSearchResultsFragment_MembersInjector(
      Provider<QueryResolver> queryResolverProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<CitationManager> citationManagerProvider,
      Provider<PermitsByVehicleUidService> permitsByVehicleUidServiceProvider,
      Provider<PermitsByNumberService> permitsByNumberServiceProvider,
      Provider<VehiclesByPlateService> vehiclesByPlateServiceProvider,
      Provider<VehicleByPermitService> vehicleByPermitServiceProvider,
      Provider<PermitNotificationsService> permitNotificationsServiceProvider,
      Provider<AccountUserPreferences> userPreferencesProvider,
      Provider<QueryResolver> queryResolverProvider2,
      Provider<CitationService> citationServiceProvider,
      Provider<NotificationsService> notificationServiceProvider,
      Provider<CitationPreferences> citationPreferencesProvider,
      Provider<GPSHelper> gpsHelperProvider) {
    this.queryResolverProvider = queryResolverProvider;
    this.accountUserPreferencesProvider = accountUserPreferencesProvider;
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
    this.citationManagerProvider = citationManagerProvider;
    this.permitsByVehicleUidServiceProvider = permitsByVehicleUidServiceProvider;
    this.permitsByNumberServiceProvider = permitsByNumberServiceProvider;
    this.vehiclesByPlateServiceProvider = vehiclesByPlateServiceProvider;
    this.vehicleByPermitServiceProvider = vehicleByPermitServiceProvider;
    this.permitNotificationsServiceProvider = permitNotificationsServiceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.queryResolverProvider2 = queryResolverProvider2;
    this.citationServiceProvider = citationServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.citationPreferencesProvider = citationPreferencesProvider;
    this.gpsHelperProvider = gpsHelperProvider;
  }

  /**
   * Passes its arguments on by position, so the order must match the constructor exactly. Two
   * pairs share a type: QueryResolver is first and eleventh, and AccountUserPreferences is second
   * and tenth. Swapping either pair still compiles, but it silently sends each value to the other
   * field.
   */
  public static MembersInjector<VehicleSearchResultsFragment> create(
      Provider<QueryResolver> queryResolverProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<CitationManager> citationManagerProvider,
      Provider<PermitsByVehicleUidService> permitsByVehicleUidServiceProvider,
      Provider<PermitsByNumberService> permitsByNumberServiceProvider,
      Provider<VehiclesByPlateService> vehiclesByPlateServiceProvider,
      Provider<VehicleByPermitService> vehicleByPermitServiceProvider,
      Provider<PermitNotificationsService> permitNotificationsServiceProvider,
      Provider<AccountUserPreferences> userPreferencesProvider,
      Provider<QueryResolver> queryResolverProvider2,
      Provider<CitationService> citationServiceProvider,
      Provider<NotificationsService> notificationServiceProvider,
      Provider<CitationPreferences> citationPreferencesProvider,
      Provider<GPSHelper> gpsHelperProvider) {
    return new VehicleSearchResults_VehicleSearchResultsFragment_MembersInjector(queryResolverProvider, accountUserPreferencesProvider, userSessionPreferencesProvider, citationManagerProvider, permitsByVehicleUidServiceProvider, permitsByNumberServiceProvider, vehiclesByPlateServiceProvider, vehicleByPermitServiceProvider, permitNotificationsServiceProvider, userPreferencesProvider, queryResolverProvider2, citationServiceProvider, notificationServiceProvider, citationPreferencesProvider, gpsHelperProvider);
  }

  @Override
  public void injectMembers(VehicleSearchResultsFragment instance) {
    // These four values go to fields declared above the fragment in its hierarchy, set through the
    // base class's injector rather than assigned directly here.
    BaseFragment_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    BaseFragment_MembersInjector.injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    BaseFragment_MembersInjector.injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    BaseFragment_MembersInjector.injectCitationManager(instance, citationManagerProvider.get());
    // From here on each value is written straight into a field of VehicleSearchResultsFragment.
    // This only compiles while those fields are not private.
    injectPermitsByVehicleUidService(instance, permitsByVehicleUidServiceProvider.get());
    injectPermitsByNumberService(instance, permitsByNumberServiceProvider.get());
    injectVehiclesByPlateService(instance, vehiclesByPlateServiceProvider.get());
    injectVehicleByPermitService(instance, vehicleByPermitServiceProvider.get());
    injectPermitNotificationsService(instance, permitNotificationsServiceProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    // Uses the second QueryResolver provider, which targets the fragment's own queryResolver
    // field, not the base-class one set at the start of this method.
    injectQueryResolver(instance, queryResolverProvider2.get());
    injectCitationService(instance, citationServiceProvider.get());
    injectNotificationService(instance, notificationServiceProvider.get());
    injectCitationPreferences(instance, citationPreferencesProvider.get());
    injectGpsHelper(instance, gpsHelperProvider.get());
  }

  /**
   * Each static setter is a single field assignment with no checks. A null value is stored as
   * given, and a null instance throws NullPointerException.
   */
  @Service
  public static void injectPermitsByVehicleUidService(VehicleSearchResultsFragment instance,
      PermitsByVehicleUidService permitsByVehicleUidService) {
    instance.permitsByVehicleUidService = permitsByVehicleUidService;
  }

  @Service
  public static void injectPermitsByNumberService(VehicleSearchResultsFragment instance,
      PermitsByNumberService permitsByNumberService) {
    instance.permitsByNumberService = permitsByNumberService;
  }

  @Service
  public static void injectVehiclesByPlateService(VehicleSearchResultsFragment instance,
      VehiclesByPlateService vehiclesByPlateService) {
    instance.vehiclesByPlateService = vehiclesByPlateService;
  }

  @Service
  public static void injectVehicleByPermitService(VehicleSearchResultsFragment instance,
      VehicleByPermitService vehicleByPermitService) {
    instance.vehicleByPermitService = vehicleByPermitService;
  }

  @Service
  public static void injectPermitNotificationsService(VehicleSearchResultsFragment instance,
      PermitNotificationsService permitNotificationsService) {
    instance.permitNotificationsService = permitNotificationsService;
  }

  /**
   * Writes the fragment's userPreferences field, which is separate from the AccountUserPreferences
   * field set through BaseFragment_MembersInjector.
   */
  public static void injectUserPreferences(VehicleSearchResultsFragment instance,
      AccountUserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  /**
   * Sets only the fragment's own queryResolver field; the base-class field with the same type is
   * set elsewhere, by BaseFragment_MembersInjector.
   */
  public static void injectQueryResolver(VehicleSearchResultsFragment instance,
      QueryResolver queryResolver) {
    instance.queryResolver = queryResolver;
  }

  @Service
  public static void injectCitationService(VehicleSearchResultsFragment instance,
      CitationService citationService) {
    instance.citationService = citationService;
  }

  @Service
  public static void injectNotificationService(VehicleSearchResultsFragment instance,
      NotificationsService notificationService) {
    instance.notificationService = notificationService;
  }

  public static void injectCitationPreferences(VehicleSearchResultsFragment instance,
      CitationPreferences citationPreferences) {
    instance.citationPreferences = citationPreferences;
  }

  /**
   * The last step of injectMembers, so gpsHelper is assigned only after every other provider's
   * get() has returned without throwing.
   */
  public static void injectGpsHelper(VehicleSearchResultsFragment instance, GPSHelper gpsHelper) {
    instance.gpsHelper = gpsHelper;
  }
}
