/*
 * Builds a CrossCheckManager by drawing seven dependencies from providers and passing them to
 * ManagersModule.crossCheckManager. The constructor or create stores the module and the providers.
 * Each get resolves all seven providers in one call and forwards the values, in the module
 * method's parameter order, to the static crossCheckManager. That method is the only point that
 * touches the module, and it rejects a null result.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.CrossCheckManager;
import com.raldanor.enforcement.data.services.PermitNotificationsService;
import com.raldanor.enforcement.data.services.PermitsByNumberService;
import com.raldanor.enforcement.data.services.PermitsByVehicleUidService;
import com.raldanor.enforcement.data.services.VehicleByPermitService;
import com.raldanor.enforcement.data.services.VehiclesByPlateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagersModule_CrossCheckManagerFactory implements Factory<CrossCheckManager> {
  /**
   * The module instance whose crossCheckManager method does the actual construction. It is shared
   * by every get.
   */
  private final ManagersModule module;

  private final Provider<QueryResolver> resolverProvider;

  private final Provider<VehicleByPermitService> vehByPermitServiceProvider;

  private final Provider<VehiclesByPlateService> vehByPlateServiceProvider;

  /**
   * perByVehProvider supplies the PermitsByVehicleUidService. perByNumbProvider, below, supplies
   * the PermitsByNumberService.
   */
  private final Provider<PermitsByVehicleUidService> perByVehProvider;

  private final Provider<PermitsByNumberService> perByNumbProvider;

  private final Provider<PermitNotificationsService> permitNotificationServiceProvider;

  private final Provider<AdditionalPreferences> additionalPrefProvider;

  /**
   * Only stores references. No provider is called until get runs, so building this factory does
   * not create any dependency.
   */
  public ManagersModule_CrossCheckManagerFactory(
      ManagersModule module,
      Provider<QueryResolver> resolverProvider,
      Provider<VehicleByPermitService> vehByPermitServiceProvider,
      Provider<VehiclesByPlateService> vehByPlateServiceProvider,
      Provider<PermitsByVehicleUidService> perByVehProvider,
      Provider<PermitsByNumberService> perByNumbProvider,
      Provider<PermitNotificationsService> permitNotificationServiceProvider,
      Provider<AdditionalPreferences> additionalPrefProvider) {  
    this.module = module;  
    this.resolverProvider = resolverProvider;  
    this.vehByPermitServiceProvider = vehByPermitServiceProvider;  
    this.vehByPlateServiceProvider = vehByPlateServiceProvider;  
    this.perByVehProvider = perByVehProvider;  
    this.perByNumbProvider = perByNumbProvider;  
    this.permitNotificationServiceProvider = permitNotificationServiceProvider;  
    this.additionalPrefProvider = additionalPrefProvider;  
  }

  @Override 
  public CrossCheckManager get() {  
    // Resolves all seven providers left to right on every call, with nothing cached. The argument
    // order matches the module method, by-vehicle-uid permits before by-number permits, and the
    // module then reorders them for its constructor.
    return crossCheckManager(module, resolverProvider.get(), vehByPermitServiceProvider.get(), vehByPlateServiceProvider.get(), perByVehProvider.get(), perByNumbProvider.get(), permitNotificationServiceProvider.get(), additionalPrefProvider.get());  
  }

  /**
   * create is equivalent to the constructor and takes the same eight arguments in the same order.
   */
  public static ManagersModule_CrossCheckManagerFactory create(
      ManagersModule module,
      Provider<QueryResolver> resolverProvider,
      Provider<VehicleByPermitService> vehByPermitServiceProvider,
      Provider<VehiclesByPlateService> vehByPlateServiceProvider,
      Provider<PermitsByVehicleUidService> perByVehProvider,
      Provider<PermitsByNumberService> perByNumbProvider,
      Provider<PermitNotificationsService> permitNotificationServiceProvider,
      Provider<AdditionalPreferences> additionalPrefProvider) {  
    return new ManagersModule_CrossCheckManagerFactory(module, resolverProvider, vehByPermitServiceProvider, vehByPlateServiceProvider, perByVehProvider, perByNumbProvider, permitNotificationServiceProvider, additionalPrefProvider);  
  }

  /**
   * Usable without a factory by passing already-resolved values. The parameter order must stay
   * aligned with ManagersModule.crossCheckManager.
   */
  public static CrossCheckManager crossCheckManager(
      ManagersModule instance,
      QueryResolver queryResolver,
      VehicleByPermitService vehicleByPermitService,
      VehiclesByPlateService vehiclesByPlateService,
      PermitsByVehicleUidService permitsByVehicleUidService,
      PermitsByNumberService permitsByNumberService,
      PermitNotificationsService permitNotificationsService,
      AdditionalPreferences additionalPreferences) {  
    // A null return from the module raises a NullPointerException here, naming the @Provides
    // method rather than the later caller.
    return Preconditions.checkNotNullFromProvides(instance.crossCheckManager(queryResolver, vehicleByPermitService, vehiclesByPlateService, permitsByVehicleUidService, permitsByNumberService, permitNotificationsService, additionalPreferences));  
  }
}
