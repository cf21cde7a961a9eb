/*
 * Looks up vehicles by plate number, optionally narrowed by state, and returns them as a
 * successful ServiceResponse after passing each one through initializer.initVehicle.
 */
package com.raldanor.enforcement.data.services.network;

import com.raldanor.enforcement.data.http.Client;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.objects.Vehicle;
import com.raldanor.enforcement.data.objects.http.GenericResponse;
import com.raldanor.enforcement.data.services.ServiceResponse;
import com.raldanor.enforcement.data.services.VehiclesByPlateService;

import java.util.List;

import rx.Observable;

public class NetworkVehiclesByPlateService extends BaseNetworkService<VehiclesByPlateService.Plate, ServiceResponse<List<Vehicle>>>
        implements VehiclesByPlateService {
    @Override
    protected Observable<ServiceResponse<List<Vehicle>>> request(VehiclesByPlateService.Plate params) throws ServiceGenerator.UrlNotSetException, ServiceGenerator.UrlNotValidException {
        Observable<GenericResponse<Vehicle>> request;
        Client client = serviceGenerator.getAuthorisedService(Client.class);
        // A state of -1 selects the overload without a state. For example, a plate with state -1
        // calls getVehicleByPlateNumber(number), while state 5 calls
        // getVehicleByPlateNumber(number, 5).
        if (params.getState() == -1) {
            request = client.getVehicleByPlateNumber(params.getNumber());
        } else {
            request = client.getVehicleByPlateNumber(params.getNumber(), params.getState());
        }
        return request.map(response -> {
            // Initialisation runs synchronously over the list, so the vehicles in the returned
            // response are already initialised.
            Observable.from(response.getReturnObjects())
                    .forEach(initializer::initVehicle);
            return new ServiceResponse<>(true, response.getReturnObjects());
        });
    }

}
