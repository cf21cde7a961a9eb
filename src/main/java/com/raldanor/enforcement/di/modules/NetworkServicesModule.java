/*
 * Binds each data-layer service interface to a network-backed implementation for Dagger, and
 * supplies the shared Gson, HTTP logging interceptor, ServiceGenerator and Retrofit.Builder. Most
 * service bindings are @Singleton and qualified with @Network, so a consumer must request the
 * @Network key and the component creates that object once; the exceptions are noted on their
 * methods. Two providers draw inputs from the graph, TireChalkPreferences and
 * CitationPhotosManager. provideRetrofitBuilder takes the Gson made by provideGson, so the JSON
 * rules set there govern Retrofit request and response bodies. The NetworkServicesModule_*Factory
 * classes in this package call these methods directly, so package-private access is enough.
 */
package com.raldanor.enforcement.di.modules;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.data.http.GsonUTCDateAdapter;
import com.raldanor.enforcement.data.http.RxErrorHandlingFactory;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.managers.interfaces.CitationPhotosManager;
import com.raldanor.enforcement.data.services.AuthenticationService;
import com.raldanor.enforcement.data.services.CitationPublishService;
import com.raldanor.enforcement.data.services.CitationService;
import com.raldanor.enforcement.data.services.CreateHitsService;
import com.raldanor.enforcement.data.services.ErrorPublishService;
import com.raldanor.enforcement.data.services.ErroredCitationPublishService;
import com.raldanor.enforcement.data.services.EventsService;
import com.raldanor.enforcement.data.services.HitByIdService;
import com.raldanor.enforcement.data.services.HitImageService;
import com.raldanor.enforcement.data.services.HitsByCustomerService;
import com.raldanor.enforcement.data.services.HitsZonesByCustomerIdService;
import com.raldanor.enforcement.data.services.NotificationsService;
import com.raldanor.enforcement.data.services.OAuth2Service;
import com.raldanor.enforcement.data.services.OdcDownloadService;
import com.raldanor.enforcement.data.services.PaymentLocationSpacesService;
import com.raldanor.enforcement.data.services.PaymentParkingRightsService;
import com.raldanor.enforcement.data.services.PaymentVehicleStatusService;
import com.raldanor.enforcement.data.services.PeoLocationsService;
import com.raldanor.enforcement.data.services.PermitNotificationsService;
import com.raldanor.enforcement.data.services.PermitsByNumberService;
import com.raldanor.enforcement.data.services.PermitsByVehicleUidService;
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.data.services.PublishFacilityStallCountService;
import com.raldanor.enforcement.data.services.PublishGPSLogService;
import com.raldanor.enforcement.data.services.PublishPhotoService;
import com.raldanor.enforcement.data.services.PublishTireChalkService;
import com.raldanor.enforcement.data.services.TireChalkRetrieveService;
import com.raldanor.enforcement.data.services.UpdateHitInfoService;
import com.raldanor.enforcement.data.services.UpdateHitService;
import com.raldanor.enforcement.data.services.UpdateHitsService;
import com.raldanor.enforcement.data.services.VehicleByPermitService;
import com.raldanor.enforcement.data.services.VehiclesByPlateService;
import com.raldanor.enforcement.data.services.network.NetworkAuthenticationService;
import com.raldanor.enforcement.data.services.network.NetworkCitationPublishService;
import com.raldanor.enforcement.data.services.network.NetworkCitationService;
import com.raldanor.enforcement.data.services.network.NetworkCreateHitsService;
import com.raldanor.enforcement.data.services.network.NetworkErrorPublishService;
import com.raldanor.enforcement.data.services.network.NetworkErroredCitationPublishService;
import com.raldanor.enforcement.data.services.network.NetworkEventsService;
import com.raldanor.enforcement.data.services.network.NetworkHitByIdService;
import com.raldanor.enforcement.data.services.network.NetworkHitImageService;
import com.raldanor.enforcement.data.services.network.NetworkHitsByCustomerService;
import com.raldanor.enforcement.data.services.network.NetworkHitsZonesByCustomerIdService;
import com.raldanor.enforcement.data.services.network.NetworkNotificationsService;
import com.raldanor.enforcement.data.services.network.NetworkOAuth2AuthenticationService;
import com.raldanor.enforcement.data.services.network.NetworkOdcDownloadService;
import com.raldanor.enforcement.data.services.network.NetworkPaymentLocationSpacesService;
import com.raldanor.enforcement.data.services.network.NetworkPaymentParkingRightsService;
import com.raldanor.enforcement.data.services.network.NetworkPaymentVehicleStatusService;
import com.raldanor.enforcement.data.services.network.NetworkPeoLocationsService;
import com.raldanor.enforcement.data.services.network.NetworkPermitNotificationsService;
import com.raldanor.enforcement.data.services.network.NetworkPermitsByNumberService;
import com.raldanor.enforcement.data.services.network.NetworkPermitsByVehicleUidService;
import com.raldanor.enforcement.data.services.network.NetworkPublishFacilityStallCountService;
import com.raldanor.enforcement.data.services.network.NetworkPublishImageService;
import com.raldanor.enforcement.data.services.network.NetworkPublishTireChalkService;
import com.raldanor.enforcement.data.services.network.NetworkTireChalkRetrieveService;
import com.raldanor.enforcement.data.services.network.NetworkUpdateHitInfoService;
import com.raldanor.enforcement.data.services.network.NetworkUpdateHitService;
import com.raldanor.enforcement.data.services.network.NetworkUpdateHitsService;
import com.raldanor.enforcement.data.services.network.NetworkVehiclesByPermitNumberService;
import com.raldanor.enforcement.data.services.network.NetworkVehiclesByPlateService;
import com.raldanor.enforcement.data.services.network.PublishActivityLogServiceNetwork;
import com.raldanor.enforcement.data.services.network.PublishGPSLogServiceNetwork;
import com.raldanor.enforcement.di.scopes.Network;

import dagger.Module;
import dagger.Provides;

import java.lang.reflect.Modifier;
import java.util.Date;

import javax.inject.Singleton;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds no fields, so the module instance handed to each factory carries no state and every
 * provider result depends only on its arguments.
 */
@Module
public class NetworkServicesModule {

    @Singleton
    @Provides
    @Network
    AuthenticationService provideNetworkAuthenticationService() {
        return new NetworkAuthenticationService();
    }

    /**
     * The matching factory class takes its name from this method,
     * NetworkServicesModule_ProvideActivityLogServiceFactory, so renaming a provider renames its
     * factory class too.
     */
    @Singleton
    @Provides
    @Network
    PublishActivityLogService provideActivityLogService() {
        return new PublishActivityLogServiceNetwork();
    }

    @Singleton
    @Provides
    @Network
    PublishFacilityStallCountService providePublishFacilityStallCountServiceNetwork() {
        return new NetworkPublishFacilityStallCountService();
    }

    @Singleton
    @Provides
    @Network
    PublishGPSLogService provideGPSLogService() {
        return new PublishGPSLogServiceNetwork();
    }

    @Singleton
    @Provides
    @Network
    CitationService provideNetworkCitationService() {
        return new NetworkCitationService();
    }

    @Singleton
    @Provides
    @Network
    EventsService provideNetworkEventsService() {
        return new NetworkEventsService();
    }

    @Singleton
    @Provides
    @Network
    NotificationsService provideNetworkNotificationsService() {
        return new NetworkNotificationsService();
    }

    @Singleton
    @Provides
    @Network
    PermitNotificationsService provideNetworkPermitNotificationsService() {
        return new NetworkPermitNotificationsService();
    }

    @Singleton
    @Provides
    @Network
    OAuth2Service provideNetworkOAuth2AuthentificationService() {
        return new NetworkOAuth2AuthenticationService();
    }

    /**
     * The method name says Hits while the bound type is HitsByCustomerService; Dagger binds by
     * return type and qualifier, so only the return type decides which key this fills.
     */
    @Singleton
    @Provides
    @Network
    HitsByCustomerService provideNetworkHitsService() {
        return new NetworkHitsByCustomerService();
    }

    @Singleton
    @Provides
    @Network
    HitByIdService provideNetworkHitService() {
        return new NetworkHitByIdService();
    }

    @Singleton
    @Provides
    @Network
    UpdateHitsService provideNetworkUpdateHitsService() {
        return new NetworkUpdateHitsService();
    }

    @Singleton
    @Provides
    @Network
    UpdateHitService provideNetworkUpdateHitService() {
        return new NetworkUpdateHitService();
    }

    @Singleton
    @Provides
    @Network
    UpdateHitInfoService provideNetworkUpdateHitInfoService() {
        return new NetworkUpdateHitInfoService();
    }

    @Singleton
    @Provides
    @Network
    CreateHitsService provideNetworkCreateHitsService() {
        return new NetworkCreateHitsService();
    }

    @Singleton
    @Provides
    @Network
    HitsZonesByCustomerIdService provideNetworkZonesService() {
        return new NetworkHitsZonesByCustomerIdService();
    }

    /**
     * Public unlike most providers here; visibility does not change the binding, it only lets code
     * outside the package call the method directly.
     */
    @Singleton
    @Provides
    @Network
    public PermitsByNumberService provideNetworkPermitsByNumberService() {
        return new NetworkPermitsByNumberService();
    }

    @Singleton
    @Provides
    @Network
    public PeoLocationsService provideNetworkPeoLocationsService() {
        return new NetworkPeoLocationsService();
    }

    @Singleton
    @Provides
    @Network
    PermitsByVehicleUidService provideNetworkPermitsByVehicleUidService() {
        return new NetworkPermitsByVehicleUidService();
    }

    @Singleton
    @Provides
    @Network
    VehicleByPermitService provideNetworkByPermitNumberVehiclesService() {
        return new NetworkVehiclesByPermitNumberService();
    }

    @Singleton
    @Provides
    @Network
    VehiclesByPlateService provideNetworkByPLateVehiclesService() {
        return new NetworkVehiclesByPlateService();
    }

    /**
     * Dagger supplies TireChalkPreferences from the graph before this runs, so the component must
     * have a binding for it or compilation fails.
     */
    @Singleton
    @Provides
    @Network
    TireChalkRetrieveService provideTireChalkRetrieveService(TireChalkPreferences preferences) {
        return new NetworkTireChalkRetrieveService(preferences);
    }

    @Singleton
    @Provides
    @Network
    PaymentVehicleStatusService provideVehiclePaymentStatusService() {
        return new NetworkPaymentVehicleStatusService();
    }

    @Provides
    @Network
    PaymentParkingRightsService provideVehicleParkingRightsService() {
        return new NetworkPaymentParkingRightsService();
    }

    @Singleton
    @Provides
    @Network
    PublishTireChalkService provideTireChalkPublishService() {
        return new NetworkPublishTireChalkService();
    }

    /**
     * Needs a CitationPhotosManager from the graph; as a singleton the service is created once,
     * with whichever manager the graph provides at that moment.
     */
    @Singleton
    @Provides
    @Network
    PublishPhotoService providePhotoPublishService(CitationPhotosManager manager) {
        return new NetworkPublishImageService(manager);
    }

    /**
     * Named without the provide prefix, which is why its factory is
     * NetworkServicesModule_CitationPublishServiceFactory; the order of the annotations has no
     * effect on the binding.
     */
    @Provides
    @Singleton
    @Network
    CitationPublishService citationPublishService() {
        return new NetworkCitationPublishService();
    }

    @Provides
    @Singleton
    @Network
    PaymentLocationSpacesService provideLocationSpacesService() {
        return new NetworkPaymentLocationSpacesService();
    }

    @Singleton
    @Provides
    @Network
    HitImageService provideNetworkHitImageService() {
        return new NetworkHitImageService();
    }

    @Singleton
    @Provides
    @Network
    ErrorPublishService provideErrorPublishService() {
        return new NetworkErrorPublishService();
    }

    @Singleton
    @Provides
    ErroredCitationPublishService provideErroredCitationPublishService() {
        return new NetworkErroredCitationPublishService();
    }

    @Singleton
    @Provides
    @Network
    public OdcDownloadService provideOdcDownloadService() {
        return new NetworkOdcDownloadService();
    }

    /**
     * Unqualified singleton Gson: the same instance feeds provideRetrofitBuilder and any other
     * injection point that asks for Gson.
     */
    @Singleton
    @Provides
    public Gson provideGson() {
        GsonBuilder builder = new GsonBuilder();
        // Passing modifiers replaces Gson's default exclusion of transient and static fields, so
        // the list repeats both and adds FINAL: a final field is neither written to nor read from
        // JSON, e.g. a model's final id stays out of every request body. Date values go to
        // GsonUTCDateAdapter instead of Gson's built-in date handling, and serializeNulls writes a
        // null field as "key": null instead of leaving the key out.
        builder.excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                .registerTypeAdapter(Date.class, new GsonUTCDateAdapter())
                .serializeNulls();
        // create() fixes the configuration; later changes to builder would not reach this Gson.
        return builder.create();
    }

    /**
     * At BASIC level the interceptor logs only request and response lines, without headers or
     * bodies, for every call it is attached to.
     */
    @Singleton
    @Provides
    public HttpLoggingInterceptor provideLoggingInterceptor() {
        return new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BASIC);
    }


    /**
     * One shared ServiceGenerator in this component, built with no arguments, so this method does
     * not pass it the Retrofit.Builder provided below.
     */
    @Singleton
    @Provides
    public ServiceGenerator provideServiceGenerator() {
        return new ServiceGenerator();
    }

    /**
     * Unscoped, so each injection gets its own mutable builder and one caller's base URL or client
     * settings cannot leak into another's. No base URL is set here, and Retrofit's build() throws
     * IllegalStateException until the caller supplies one.
     */
    @Provides
    public Retrofit.Builder provideRetrofitBuilder(Gson gson) {
        // Gson is the only converter added here, so bodies are encoded and decoded with the Gson
        // from provideGson; RxErrorHandlingFactory is consulted for call adaptation before
        // Retrofit's built-in adapters.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxErrorHandlingFactory.create());
    }
}
