/*
 * Looks up vehicle permits by permit number through the authorised Client, runs
 * initializer.initVehiclePermit over each returned permit, and wraps the server's own list in a
 * successful ServiceResponse.
 */
package com.raldanor.enforcement.data.services.network;

import com.raldanor.enforcement.data.http.Client;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.objects.VehiclePermit;
import com.raldanor.enforcement.data.services.PermitsByNumberService;
import com.raldanor.enforcement.data.services.ServiceResponse;

import java.util.List;

import rx.Observable;

public class NetworkPermitsByNumberService extends BaseNetworkService<String, ServiceResponse<List<VehiclePermit>>> implements PermitsByNumberService {

    @Override
    protected Observable<ServiceResponse<List<VehiclePermit>>> request(String permitNumber) throws ServiceGenerator.UrlNotSetException, ServiceGenerator.UrlNotValidException {
        return serviceGenerator.getAuthorisedService(Client.class)
                .getPermitsByNumber(permitNumber)
                .map(map -> {
                    // Anything initVehiclePermit returns is dropped. The response carries the list
                    // objects the server sent, as they stand after these calls.
                    Observable.from(map.getReturnObjects())
                            .forEach(initializer::initVehiclePermit);

                    return new ServiceResponse<>(true, map.getReturnObjects());
                });
    }
}
