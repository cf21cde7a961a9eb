/*
 * Finds vehicles for a VehiclesByPlateService.Plate query as a ServiceResponse list. It asks the
 * network service first and odc when that fails with error code -1.
 */
package com.raldanor.enforcement.data.services.offlinable;

import com.raldanor.enforcement.data.objects.Vehicle;
import com.raldanor.enforcement.data.services.ServiceResponse;
import com.raldanor.enforcement.data.services.VehiclesByPlateService;

import java.util.List;

public class OfflinableVehiclesByPlateService extends OfflinableDataService<VehiclesByPlateService.Plate, ServiceResponse<List<Vehicle>>> implements VehiclesByPlateService {
    public OfflinableVehiclesByPlateService(VehiclesByPlateService network, VehiclesByPlateService odc) {
        super(network, odc);
    }
}
