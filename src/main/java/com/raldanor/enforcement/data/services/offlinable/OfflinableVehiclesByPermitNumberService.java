/*
 * Finds vehicles linked to a String permit number. The ServiceResponse list comes from the network
 * service or, after ServiceException error code -1, from odc.
 */
package com.raldanor.enforcement.data.services.offlinable;

import com.raldanor.enforcement.data.objects.Vehicle;
import com.raldanor.enforcement.data.services.ServiceResponse;
import com.raldanor.enforcement.data.services.VehicleByPermitService;

import java.util.List;

public class OfflinableVehiclesByPermitNumberService extends OfflinableDataService<String, ServiceResponse<List<Vehicle>>> implements VehicleByPermitService {
    public OfflinableVehiclesByPermitNumberService(VehicleByPermitService network, VehicleByPermitService odc) {
        super(network, odc);
    }
}
