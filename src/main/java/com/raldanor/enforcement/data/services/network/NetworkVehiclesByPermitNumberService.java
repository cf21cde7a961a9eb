/*
 * Looks up the vehicles tied to a permit number and returns them as a successful ServiceResponse.
 * The request goes through the authorised client from serviceGenerator, and each returned vehicle
 * is passed to initializer.initVehicle before the list is wrapped.
 */
package com.raldanor.enforcement.data.services.network;

import com.raldanor.enforcement.data.http.Client;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.objects.Vehicle;
import com.raldanor.enforcement.data.services.ServiceResponse;
import com.raldanor.enforcement.data.services.VehicleByPermitService;

import java.util.List;

import rx.Observable;

public class NetworkVehiclesByPermitNumberService extends BaseNetworkService<String, ServiceResponse<List<Vehicle>>> implements VehicleByPermitService {
    @Override
    protected Observable<ServiceResponse<List<Vehicle>>> request(String permitNumber) throws ServiceGenerator.UrlNotSetException, ServiceGenerator.UrlNotValidException {
        return serviceGenerator
                .getAuthorisedService(Client.class)
                .getVehicleByPermissionNumber(permitNumber)
                .map(response -> {
                    // Observable.from over a list emits synchronously, so every vehicle is
                    // initialised before the same list is returned.
                    Observable.from(response.getReturnObjects())
                            .forEach(initializer::initVehicle);
                    return new ServiceResponse<>(true, response.getReturnObjects());
                });
    }
}
