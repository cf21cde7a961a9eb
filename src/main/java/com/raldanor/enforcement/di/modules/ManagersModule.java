/*
 * Binds five manager interfaces to implementation classes for Dagger, each marked @Singleton so
 * one instance is shared within a component of that scope. Every method takes its collaborators as
 * parameters, which Dagger fills from other bindings, and passes them straight to a constructor.
 * The bindings feed one another: the CitationManager binding consumes the CitationPhotosManager
 * bound here. The cross-check and tire-chalk bindings request services marked @Service or @Local,
 * so those annotations decide which binding of each service type they receive.
 */
package com.raldanor.enforcement.di.modules;

import android.content.Context;

import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.ImagePreferences;
import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.implementation.CitationManagerImplementation;
import com.raldanor.enforcement.data.managers.implementation.CitationPhotosManagerImplementation;
import com.raldanor.enforcement.data.managers.implementation.CrossCheckManagerImplementation;
import com.raldanor.enforcement.data.managers.implementation.RecentDataManagerImplementation;
import com.raldanor.enforcement.data.managers.implementation.TireChalkManagerImplementation;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.data.managers.interfaces.CitationPhotosManager;
import com.raldanor.enforcement.data.managers.interfaces.CrossCheckManager;
import com.raldanor.enforcement.data.managers.interfaces.RecentDataManager;
import com.raldanor.enforcement.data.managers.interfaces.TireChalkManager;
import com.raldanor.enforcement.data.services.PermitNotificationsService;
import com.raldanor.enforcement.data.services.PermitsByNumberService;
import com.raldanor.enforcement.data.services.PermitsByVehicleUidService;
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.data.services.PublishTireChalkService;
import com.raldanor.enforcement.data.services.VehicleByPermitService;
import com.raldanor.enforcement.data.services.VehiclesByPlateService;
import com.raldanor.enforcement.di.scopes.Local;
import com.raldanor.enforcement.di.scopes.Service;
import com.raldanor.enforcement.messages.EventBusStorage;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ManagersModule {

	@Provides
	@Singleton
	public CrossCheckManager crossCheckManager(QueryResolver queryResolver,
											   @Service VehicleByPermitService vehicleByPermitService,
											   @Service VehiclesByPlateService vehiclesByPlateService,
											   @Service PermitsByVehicleUidService permitsByVehicleUidService,
											   @Service PermitsByNumberService permitsByNumberService,
											   @Service PermitNotificationsService permitNotificationsService,
											   AdditionalPreferences additionalPreferences) {
		// The constructor receives permitsByNumberService before permitsByVehicleUidService, the
		// reverse of this method's parameter order. When editing either list, keep each argument
		// in the position the constructor declares.
		return new CrossCheckManagerImplementation(queryResolver, vehicleByPermitService, vehiclesByPlateService,
				permitsByNumberService, permitsByVehicleUidService, permitNotificationsService, additionalPreferences);
	}

	/**
	 * A single CitationManager is built per scoped component, and it holds the photos manager that
	 * the binding below provides.
	 */
	@Provides
	@Singleton
	CitationManager provideCitationManager(QueryResolver queryResolver, CitationPhotosManager citationPhotosManager) {
		// Because the photos manager is also @Singleton, this manager and any other injector of
		// CitationPhotosManager share the same instance within a component.
		return new CitationManagerImplementation(queryResolver, citationPhotosManager);
	}

	@Provides
	@Singleton
	CitationPhotosManager provideCitationPhotosManager(Context context, ImagePreferences imagePreferences) {
		return new CitationPhotosManagerImplementation(context, imagePreferences);
	}

	@Provides
	@Singleton
	TireChalkManager provideTireChalkManager(@Local PublishActivityLogService publishActivityLogService,
											 @Local PublishTireChalkService publishTireChalkService,
											 EventBusStorage eventBusStorage,
											 QueryResolver queryResolver,
											 TireChalkPreferences tireChalkPreferences) {
		return new TireChalkManagerImplementation(publishActivityLogService, publishTireChalkService,
				eventBusStorage, queryResolver, tireChalkPreferences);
	}

	@Provides
	@Singleton
	RecentDataManager provideRecentDataManager(QueryResolver queryResolver){
		return new RecentDataManagerImplementation(queryResolver);
	}

}
