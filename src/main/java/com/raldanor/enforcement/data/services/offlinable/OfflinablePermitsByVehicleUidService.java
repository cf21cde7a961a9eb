/*
 * Fetches vehicle permits for an Integer key as a ServiceResponse list. It tries network first and
 * falls back to odc after ServiceException error code -1.
 */
package com.raldanor.enforcement.data.services.offlinable;

import com.raldanor.enforcement.data.objects.VehiclePermit;
import com.raldanor.enforcement.data.services.PermitsByVehicleUidService;
import com.raldanor.enforcement.data.services.ServiceResponse;

import java.util.List;

public class OfflinablePermitsByVehicleUidService extends OfflinableDataService<Integer, ServiceResponse<List<VehiclePermit>>> implements PermitsByVehicleUidService {
    public OfflinablePermitsByVehicleUidService(PermitsByVehicleUidService network, PermitsByVehicleUidService odc) {
        super(network, odc);
    }
}
