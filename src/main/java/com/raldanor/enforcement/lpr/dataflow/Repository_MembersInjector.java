/*
 * Fills the seventeen injected fields of a Repository from providers. The constructor or create
 * stores the providers. Each injectMembers call then fetches one value from every provider, in
 * declaration order, and passes it to a static setter that assigns the matching field. Several
 * setters carry an annotation from the scopes package (@Service, @Network, @ODC or @Local), but no
 * setter body reads it. Two providers share the type HitsByCustomerService and are told apart only
 * by their position and by their setters' annotations, so their order must stay aligned in the
 * constructor, in create and in injectMembers.
 */
package com.raldanor.enforcement.lpr.dataflow;

import com.raldanor.enforcement.Settings.DetectedViolationsPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.services.CitationService;
import com.raldanor.enforcement.data.services.CreateHitsService;
import com.raldanor.enforcement.data.services.HitByIdService;
import com.raldanor.enforcement.data.services.HitsByCustomerService;
import com.raldanor.enforcement.data.services.HitsZonesByCustomerIdService;
import com.raldanor.enforcement.data.services.NotificationsService;
import com.raldanor.enforcement.data.services.PaymentParkingRightsService;
import com.raldanor.enforcement.data.services.PeoLocationsService;
import com.raldanor.enforcement.data.services.PermitNotificationsService;
import com.raldanor.enforcement.data.services.PermitsByVehicleUidService;
import com.raldanor.enforcement.data.services.UpdateHitService;
import com.raldanor.enforcement.data.services.UpdateHitsService;
import com.raldanor.enforcement.data.services.VehiclesByPlateService;
import com.raldanor.enforcement.data.services.odc.ODCUserAccountByUIDService;
import com.raldanor.enforcement.di.scopes.Local;
import com.raldanor.enforcement.di.scopes.Network;
import com.raldanor.enforcement.di.scopes.ODC;
import com.raldanor.enforcement.di.scopes.Service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Repository_MembersInjector implements MembersInjector<Repository> {
  private final Provider<QueryResolver> resolverProvider;

  private final Provider<NotificationsService> notificationsServiceProvider;

  private final Provider<CitationService> citationServiceProvider;

  private final Provider<PermitsByVehicleUidService> permitsServiceProvider;

  private final Provider<PermitNotificationsService> permitNotificationsServiceProvider;

  private final Provider<VehiclesByPlateService> vehiclesByPlateServiceProvider;

  private final Provider<PaymentParkingRightsService> parkingRightsServiceProvider;

  private final Provider<ODCUserAccountByUIDService> userAccountByUIDServiceProvider;

  /**
   * Has the same type as localHitsByCustomerServiceProvider. If these two arguments were swapped
   * in the constructor or in create, the code would still compile, and each field would receive
   * the other's service.
   */
  private final Provider<HitsByCustomerService> hitsByCustomerServiceProvider;

  private final Provider<HitsByCustomerService> localHitsByCustomerServiceProvider;

  private final Provider<HitByIdService> hitByIdServiceProvider;

  private final Provider<UpdateHitsService> updateHitsServiceProvider;

  private final Provider<UpdateHitService> updateHitServiceProvider;

  private final Provider<HitsZonesByCustomerIdService> hitsZonesByCustomerIdServiceProvider;

  private final Provider<CreateHitsService> createHitsServiceProvider;

  private final Provider<PeoLocationsService> peoLocationsServiceProvider;

  private final Provider<DetectedViolationsPreferences> detectedViolationsPreferencesProvider;

  /**
   * Parameters are positional. Every type is distinct except the two HitsByCustomerService
   * providers, which the compiler cannot tell apart, so only those two could be reordered without
   * an error.
   */
  public Repository_MembersInjector(
      Provider<QueryResolver> resolverProvider,
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<CitationService> citationServiceProvider,
      Provider<PermitsByVehicleUidService> permitsServiceProvider,
      Provider<PermitNotificationsService> permitNotificationsServiceProvider,
      Provider<VehiclesByPlateService> vehiclesByPlateServiceProvider,
      Provider<PaymentParkingRightsService> parkingRightsServiceProvider,
      Provider<ODCUserAccountByUIDService> userAccountByUIDServiceProvider,
      Provider<HitsByCustomerService> hitsByCustomerServiceProvider,
      Provider<HitsByCustomerService> localHitsByCustomerServiceProvider,
      Provider<HitByIdService> hitByIdServiceProvider,
      Provider<UpdateHitsService> updateHitsServiceProvider,
      Provider<UpdateHitService> updateHitServiceProvider,
      Provider<HitsZonesByCustomerIdService> hitsZonesByCustomerIdServiceProvider,
      Provider<CreateHitsService> createHitsServiceProvider,
      Provider<PeoLocationsService> peoLocationsServiceProvider,
      Provider<DetectedViolationsPreferences> detectedViolationsPreferencesProvider) {
    this.resolverProvider = resolverProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
    this.citationServiceProvider = citationServiceProvider;
    this.permitsServiceProvider = permitsServiceProvider;
    this.permitNotificationsServiceProvider = permitNotificationsServiceProvider;
    this.vehiclesByPlateServiceProvider = vehiclesByPlateServiceProvider;
    this.parkingRightsServiceProvider = parkingRightsServiceProvider;
    this.userAccountByUIDServiceProvider = userAccountByUIDServiceProvider;
    this.hitsByCustomerServiceProvider = hitsByCustomerServiceProvider;
    this.localHitsByCustomerServiceProvider = localHitsByCustomerServiceProvider;
    this.hitByIdServiceProvider = hitByIdServiceProvider;
    this.updateHitsServiceProvider = updateHitsServiceProvider;
    this.updateHitServiceProvider = updateHitServiceProvider;
    this.hitsZonesByCustomerIdServiceProvider = hitsZonesByCustomerIdServiceProvider;
    this.createHitsServiceProvider = createHitsServiceProvider;
    this.peoLocationsServiceProvider = peoLocationsServiceProvider;
    this.detectedViolationsPreferencesProvider = detectedViolationsPreferencesProvider;
  }

  /**
   * Static factory that forwards all seventeen providers to the constructor in the same order and
   * returns the result through the MembersInjector interface.
   */
  public static MembersInjector<Repository> create(
      Provider<QueryResolver> resolverProvider,
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<CitationService> citationServiceProvider,
      Provider<PermitsByVehicleUidService> permitsServiceProvider,
      Provider<PermitNotificationsService> permitNotificationsServiceProvider,
      Provider<VehiclesByPlateService> vehiclesByPlateServiceProvider,
      Provider<PaymentParkingRightsService> parkingRightsServiceProvider,
      Provider<ODCUserAccountByUIDService> userAccountByUIDServiceProvider,
      Provider<HitsByCustomerService> hitsByCustomerServiceProvider,
      Provider<HitsByCustomerService> localHitsByCustomerServiceProvider,
      Provider<HitByIdService> hitByIdServiceProvider,
      Provider<UpdateHitsService> updateHitsServiceProvider,
      Provider<UpdateHitService> updateHitServiceProvider,
      Provider<HitsZonesByCustomerIdService> hitsZonesByCustomerIdServiceProvider,
      Provider<CreateHitsService> createHitsServiceProvider,
      Provider<PeoLocationsService> peoLocationsServiceProvider,
      Provider<DetectedViolationsPreferences> detectedViolationsPreferencesProvider) {
    return new Repository_MembersInjector(resolverProvider, notificationsServiceProvider, citationServiceProvider, permitsServiceProvider, permitNotificationsServiceProvider, vehiclesByPlateServiceProvider, parkingRightsServiceProvider, userAccountByUIDServiceProvider, hitsByCustomerServiceProvider, localHitsByCustomerServiceProvider, hitByIdServiceProvider, updateHitsServiceProvider, updateHitServiceProvider, hitsZonesByCustomerIdServiceProvider, createHitsServiceProvider, peoLocationsServiceProvider, detectedViolationsPreferencesProvider);
  }

  /**
   * Every get() runs once per call, in this order, and each result replaces the previous field
   * value. Injecting the same Repository twice therefore reassigns all seventeen fields from fresh
   * get() calls.
   */
  @Override
  public void injectMembers(Repository instance) {
    injectResolver(instance, resolverProvider.get());
    injectNotificationsService(instance, notificationsServiceProvider.get());
    injectCitationService(instance, citationServiceProvider.get());
    injectPermitsService(instance, permitsServiceProvider.get());
    injectPermitNotificationsService(instance, permitNotificationsServiceProvider.get());
    injectVehiclesByPlateService(instance, vehiclesByPlateServiceProvider.get());
    injectParkingRightsService(instance, parkingRightsServiceProvider.get());
    injectUserAccountByUIDService(instance, userAccountByUIDServiceProvider.get());
    // The @Service hits-by-customer value is set first, then the @Local one. Each pairing depends
    // on which provider sits in which constructor position.
    injectHitsByCustomerService(instance, hitsByCustomerServiceProvider.get());
    injectLocalHitsByCustomerService(instance, localHitsByCustomerServiceProvider.get());
    injectHitByIdService(instance, hitByIdServiceProvider.get());
    injectUpdateHitsService(instance, updateHitsServiceProvider.get());
    injectUpdateHitService(instance, updateHitServiceProvider.get());
    injectHitsZonesByCustomerIdService(instance, hitsZonesByCustomerIdServiceProvider.get());
    injectCreateHitsService(instance, createHitsServiceProvider.get());
    injectPeoLocationsService(instance, peoLocationsServiceProvider.get());
    injectDetectedViolationsPreferences(instance, detectedViolationsPreferencesProvider.get());
  }

  /**
   * A plain field write with no annotation, like injectDetectedViolationsPreferences. Repository's
   * fields must be visible from this package for these assignments to compile.
   */
  public static void injectResolver(Repository instance, QueryResolver resolver) {
    instance.resolver = resolver;
  }

  /**
   * The annotation sits only on the setter. The body stores whatever value it receives, null
   * included.
   */
  @Service
  public static void injectNotificationsService(Repository instance,
      NotificationsService notificationsService) {
    instance.notificationsService = notificationsService;
  }

  @Service
  public static void injectCitationService(Repository instance, CitationService citationService) {
    instance.citationService = citationService;
  }

  @Service
  public static void injectPermitsService(Repository instance,
      PermitsByVehicleUidService permitsService) {
    instance.permitsService = permitsService;
  }

  @Service
  public static void injectPermitNotificationsService(Repository instance,
      PermitNotificationsService permitNotificationsService) {
    instance.permitNotificationsService = permitNotificationsService;
  }

  @Service
  public static void injectVehiclesByPlateService(Repository instance,
      VehiclesByPlateService vehiclesByPlateService) {
    instance.vehiclesByPlateService = vehiclesByPlateService;
  }

  @Network
  public static void injectParkingRightsService(Repository instance,
      PaymentParkingRightsService parkingRightsService) {
    instance.parkingRightsService = parkingRightsService;
  }

  @ODC
  public static void injectUserAccountByUIDService(Repository instance,
      ODCUserAccountByUIDService userAccountByUIDService) {
    instance.userAccountByUIDService = userAccountByUIDService;
  }

  @Service
  public static void injectHitsByCustomerService(Repository instance,
      HitsByCustomerService hitsByCustomerService) {
    instance.hitsByCustomerService = hitsByCustomerService;
  }

  @Local
  public static void injectLocalHitsByCustomerService(Repository instance,
      HitsByCustomerService localHitsByCustomerService) {
    instance.localHitsByCustomerService = localHitsByCustomerService;
  }

  @Service
  public static void injectHitByIdService(Repository instance, HitByIdService hitByIdService) {
    instance.hitByIdService = hitByIdService;
  }

  @Service
  public static void injectUpdateHitsService(Repository instance,
      UpdateHitsService updateHitsService) {
    instance.updateHitsService = updateHitsService;
  }

  /**
   * Writes the single-hit update service, which is kept separate from the batch updateHitsService
   * field set just before it.
   */
  @Service
  public static void injectUpdateHitService(Repository instance, UpdateHitService updateHitService) {
    instance.updateHitService = updateHitService;
  }

  @Service
  public static void injectHitsZonesByCustomerIdService(Repository instance,
      HitsZonesByCustomerIdService hitsZonesByCustomerIdService) {
    instance.hitsZonesByCustomerIdService = hitsZonesByCustomerIdService;
  }

  @Network
  public static void injectCreateHitsService(Repository instance,
      CreateHitsService createHitsService) {
    instance.createHitsService = createHitsService;
  }

  @Network
  public static void injectPeoLocationsService(Repository instance,
      PeoLocationsService peoLocationsService) {
    instance.peoLocationsService = peoLocationsService;
  }

  /**
   * The last value fetched by injectMembers. No annotation is on this setter, so its value comes
   * from the unannotated provider passed last to the constructor.
   */
  public static void injectDetectedViolationsPreferences(Repository instance,
      DetectedViolationsPreferences detectedViolationsPreferences) {
    instance.detectedViolationsPreferences = detectedViolationsPreferences;
  }
}
