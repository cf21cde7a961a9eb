/*
 * Fetches the citations recorded against a vehicle. A vehicle with a negative uid gets an empty
 * successful result without a network call. Otherwise each citation in the authorised client's
 * reply goes through initializer.initCitation and the list is wrapped in a successful
 * ServiceResponse. A null reply becomes ServiceException code 200 and HTTP 302 becomes code 202;
 * other statuses use the base mapping.
 */
package com.raldanor.enforcement.data.services.network;

import com.raldanor.enforcement.data.http.Client;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.objects.Vehicle;
import com.raldanor.enforcement.data.objects.VehicleCitation;
import com.raldanor.enforcement.data.services.CitationService;
import com.raldanor.enforcement.data.services.ServiceResponse;
import com.raldanor.enforcement.services.Logging;

import java.util.ArrayList;
import java.util.List;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;

public class NetworkCitationService extends BaseNetworkService<Vehicle, ServiceResponse<List<VehicleCitation>>> implements CitationService {

    @Override
    protected Observable onHandleHttpError(HttpException exception, Vehicle vehicle) {
        switch (exception.code()){
            case 302:
                Logging.log(getClass().getSimpleName(), "Unexpected error", exception);
                return Observable.error(new ServiceException(exception, 202));
        }
        return super.onHandleHttpError(exception, vehicle);
    }

    @Override
    protected Observable<ServiceResponse<List<VehicleCitation>>> request(Vehicle vehicle) throws ServiceGenerator.UrlNotSetException, ServiceGenerator.UrlNotValidException {
        // Example: uid -1 gives (true, empty list) with no request, while uid 0 still goes to the
        // server.
        if(vehicle.getVehicleUid() < 0){
            return Observable.just(new ServiceResponse<>(
                    true,
                    new ArrayList<>()
            ));
        }
        return serviceGenerator.getAuthorisedService(Client.class)
                .getVehicleCitations(vehicle.getVehicleUid())
                .flatMap(genericResponse -> Observable.create(subscriber -> {
                    if(genericResponse == null) {
                        subscriber.onError(new ServiceException(200));
                        return;
                    }
                    // Citations are initialised in place before that same list is emitted.
                    Observable.from(genericResponse.getReturnObjects())
                            .forEach(initializer::initCitation);
                    subscriber.onNext( new ServiceResponse<>(
                            true,
                            genericResponse.getReturnObjects()
                    ));
                    subscriber.onCompleted();
                }));
    }
}
