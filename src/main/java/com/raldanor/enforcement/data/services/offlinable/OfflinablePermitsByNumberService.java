/*
 * Fetches vehicle permits for a String permit number, from the network service or, when that fails
 * with ServiceException error code -1, from odc.
 */
package com.raldanor.enforcement.data.services.offlinable;

import com.raldanor.enforcement.data.objects.VehiclePermit;
import com.raldanor.enforcement.data.services.PermitsByNumberService;
import com.raldanor.enforcement.data.services.ServiceResponse;

import java.util.List;

public class OfflinablePermitsByNumberService extends OfflinableDataService<String, ServiceResponse<List<VehiclePermit>>> implements PermitsByNumberService {
    public OfflinablePermitsByNumberService(PermitsByNumberService network, PermitsByNumberService odc) {
        super(network, odc);
    }
}
