/*
 * Looks up a Vehicle's citations as a ServiceResponse list. It asks the network service first and
 * switches to odc only when that fails with ServiceException error code -1.
 */
package com.raldanor.enforcement.data.services.offlinable;

import com.raldanor.enforcement.data.objects.Vehicle;
import com.raldanor.enforcement.data.objects.VehicleCitation;
import com.raldanor.enforcement.data.services.CitationService;
import com.raldanor.enforcement.data.services.ServiceResponse;

import java.util.List;

public class OfflinableCitationService extends OfflinableDataService<Vehicle, ServiceResponse<List<VehicleCitation>>> implements CitationService {
    public OfflinableCitationService(CitationService network, CitationService odc) {
        super(network, odc);
    }
}
