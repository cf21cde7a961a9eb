/*
 * Declares Dagger bindings that give the rest of the app its service objects, most of them under
 * the @Service qualifier. Fifteen bindings take two implementations of one interface, one
 * qualified @Network and one qualified @ODC or @Local, and return an Offlinable wrapper built from
 * both, with the @Network instance always passed as the first constructor argument. Three bindings
 * return their @Network input unchanged, one builds a NetworkAuthenticationService with no inputs,
 * and one wraps the Context's ContentResolver in a QueryResolver. None of the qualified inputs is
 * bound in this module, and every binding except the tire chalk publish service is @Singleton, so
 * the component builds each of those once.
 */
package com.raldanor.enforcement.di.modules;

import android.content.Context;

import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.services.AuthenticationService;
import com.raldanor.enforcement.data.services.CitationService;
import com.raldanor.enforcement.data.services.EventsService;
import com.raldanor.enforcement.data.services.HitByIdService;
import com.raldanor.enforcement.data.services.HitsByCustomerService;
import com.raldanor.enforcement.data.services.HitsZonesByCustomerIdService;
import com.raldanor.enforcement.data.services.NotificationsService;
import com.raldanor.enforcement.data.services.PaymentLocationSpacesService;
import com.raldanor.enforcement.data.services.PaymentVehicleStatusService;
import com.raldanor.enforcement.data.services.PermitNotificationsService;
import com.raldanor.enforcement.data.services.PermitsByNumberService;
import com.raldanor.enforcement.data.services.PermitsByVehicleUidService;
import com.raldanor.enforcement.data.services.PublishTireChalkService;
import com.raldanor.enforcement.data.services.TireChalkRetrieveService;
import com.raldanor.enforcement.data.services.UpdateHitService;
import com.raldanor.enforcement.data.services.UpdateHitsService;
import com.raldanor.enforcement.data.services.VehicleByPermitService;
import com.raldanor.enforcement.data.services.VehiclesByPlateService;
import com.raldanor.enforcement.data.services.network.NetworkAuthenticationService;
import com.raldanor.enforcement.data.services.offlinable.OfflinableAuthenticationService;
import com.raldanor.enforcement.data.services.offlinable.OfflinableCitationService;
import com.raldanor.enforcement.data.services.offlinable.OfflinableEventsService;
import com.raldanor.enforcement.data.services.offlinable.OfflinableHitByIdService;
import com.raldanor.enforcement.data.services.offlinable.OfflinableHitsByCustomerService;
import com.raldanor.enforcement.data.services.offlinable.OfflinableHitsZonesByCustomerIdService;
import com.raldanor.enforcement.data.services.offlinable.OfflinableNotificationsService;
import com.raldanor.enforcement.data.services.offlinable.OfflinablePermitNotificationsService;
import com.raldanor.enforcement.data.services.offlinable.OfflinablePermitsByNumberService;
import com.raldanor.enforcement.data.services.offlinable.OfflinablePermitsByVehicleUidService;
import com.raldanor.enforcement.data.services.offlinable.OfflinableTireChalkRetrieveService;
import com.raldanor.enforcement.data.services.offlinable.OfflinableUpdateHitService;
import com.raldanor.enforcement.data.services.offlinable.OfflinableUpdateHitsService;
import com.raldanor.enforcement.data.services.offlinable.OfflinableVehiclesByPermitNumberService;
import com.raldanor.enforcement.data.services.offlinable.OfflinableVehiclesByPlateService;
import com.raldanor.enforcement.di.scopes.Local;
import com.raldanor.enforcement.di.scopes.Network;
import com.raldanor.enforcement.di.scopes.ODC;
import com.raldanor.enforcement.di.scopes.Service;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ServicesModule {
	/**
	 * Unlike the service bindings this one carries no qualifier, so consumers inject a plain
	 * QueryResolver; the Context it needs has to be bound elsewhere in the graph.
	 */
	@Provides
	@Singleton
	protected QueryResolver provideQueryResolver(Context context) {
		// Because of the @Singleton scope this body runs once per component, so
		// getContentResolver() is called only on the first request.
		return new QueryResolver(context.getContentResolver());
	}

	@Provides @Service("login") @Singleton
	AuthenticationService provideAuthenticationService(@Network AuthenticationService networkService,
	                                                   @ODC AuthenticationService odcService) {
		// Consumers of @Service("login") receive this wrapper, not either of the two inputs
		// directly.
		return new OfflinableAuthenticationService(networkService, odcService);
	}

	/**
	 * Takes no dependencies and calls new itself, so "network_settings" consumers get a
	 * NetworkAuthenticationService that is a different object from anything passed into the
	 * "login" wrapper, and it is not wrapped in an Offlinable class.
	 */
	@Provides @Service("network_settings") @Singleton
	AuthenticationService provideNetworkSpecialAuthenticationService() {
		return new NetworkAuthenticationService();
	}

	@Provides @Service @Singleton
	CitationService provideCitationService(@Network CitationService odcService,
	                                       @ODC CitationService networkService) {
		// Argument order matches the other Offlinable constructors in this module: the @Network
		// instance first, the @ODC instance second.
		return new OfflinableCitationService(odcService, networkService);
	}
	
	/**
	 * Same network-plus-ODC pairing as the surrounding bindings; the annotations merely sit on
	 * separate lines, and their order has no effect on the binding.
	 */
	@Service
	@Provides
	@Singleton
	EventsService provideEventsService(@Network EventsService networkService, @ODC EventsService odcService) {
		return new OfflinableEventsService(networkService, odcService);
	}

	@Provides @Service @Singleton
	NotificationsService provideNotificationsService(@Network NotificationsService networkService,
	                                                 @ODC NotificationsService odcService) {
		return new OfflinableNotificationsService(networkService, odcService);
	}

	@Provides @Service @Singleton
	PermitNotificationsService providePermitNotificationsService(@Network PermitNotificationsService networkService,
	                                                             @ODC PermitNotificationsService odcService) {
		return new OfflinablePermitNotificationsService(networkService, odcService);
	}
	
	/**
	 * The method name says Network, but what it returns is the Offlinable wrapper;
	 * ServicesModule_ProvideNetworkPermitsByNumberServiceFactory calls it by this exact name, so
	 * renaming it means changing that factory too.
	 */
	@Provides @Service @Singleton
	PermitsByNumberService provideNetworkPermitsByNumberService(@Network PermitsByNumberService networkService,
	                                                            @ODC PermitsByNumberService odcService) {
		return new OfflinablePermitsByNumberService(networkService, odcService);
	}
	
	/**
	 * Same situation as the permits-by-number binding: it returns a wrapper despite the name, and
	 * ServicesModule_ProvideNetworkPermitsByVehicleUidServiceFactory calls the method by name.
	 */
	@Provides @Service @Singleton
	PermitsByVehicleUidService provideNetworkPermitsByVehicleUidService(
          @Network PermitsByVehicleUidService networkService, @ODC PermitsByVehicleUidService odcService) {
		return new OfflinablePermitsByVehicleUidService(networkService, odcService);
	}

	@Provides @Service @Singleton
	VehicleByPermitService provideVehiclesServiceByPermit(@Network VehicleByPermitService networkService,
	                                                      @ODC VehicleByPermitService localService) {
		return new OfflinableVehiclesByPermitNumberService(networkService, localService);
	}
	
	@Provides @Service @Singleton
	VehiclesByPlateService provideVehiclesServiceByPlate(@Network VehiclesByPlateService networkService, @ODC VehiclesByPlateService localService) {
		return new OfflinableVehiclesByPlateService(networkService, localService);
	}

	@Provides @Service @Singleton
	TireChalkRetrieveService provideTireChalkRetrieveService(@Network TireChalkRetrieveService networkService,
	                                                         @Local TireChalkRetrieveService localService) {
		return new OfflinableTireChalkRetrieveService(networkService, localService);
	}

	@Provides @Service @Singleton
	HitsZonesByCustomerIdService provideHitsZonesByCustomerIdService(@Network HitsZonesByCustomerIdService networkService,
	                                                                 @Local HitsZonesByCustomerIdService localService) {
		return new OfflinableHitsZonesByCustomerIdService(networkService, localService);
	}
	
	@Provides @Service @Singleton
	HitByIdService provideHitByIdService(@Network HitByIdService networkService, @Local HitByIdService localService) {
		return new OfflinableHitByIdService(networkService, localService);
	}
	
	@Provides @Service @Singleton
	HitsByCustomerService provideHitsByCustomerService(@Network HitsByCustomerService networkService, @Local HitsByCustomerService localService) {
		return new OfflinableHitsByCustomerService(networkService, localService);
	}

	/**
	 * UpdateHitsService and UpdateHitService are separate interfaces with separate bindings, each
	 * with its own network and local pair.
	 */
	@Provides @Service @Singleton
	UpdateHitsService provideUpdateHitsService(@Network UpdateHitsService networkService,
	                                           @Local UpdateHitsService localService) {
		return new OfflinableUpdateHitsService(networkService, localService);
	}
	
	@Provides @Service @Singleton
	UpdateHitService provideUpdateHitService(@Network UpdateHitService networkService,
	                                         @Local UpdateHitService localService) {
		return new OfflinableUpdateHitService(networkService, localService);
	}

	@Provides @Service @Singleton
	PaymentLocationSpacesService provideLocationSpacesService(@Network PaymentLocationSpacesService networkService) {
		return networkService;
	}

	@Provides @Service
	PublishTireChalkService provideTireChalkPublishService(@Network PublishTireChalkService networkService) {
		return networkService;
	}

	@Provides @Service @Singleton
	PaymentVehicleStatusService provideVehiclePaymentStatusService(@Network PaymentVehicleStatusService networkService) {
		return networkService;
	}
}
