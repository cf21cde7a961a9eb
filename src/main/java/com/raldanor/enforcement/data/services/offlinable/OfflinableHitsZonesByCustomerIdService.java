/*
 * Fetches an LPRZone array for an Integer key. It tries network first and falls back to odc on a
 * ServiceException with error code -1.
 */
package com.raldanor.enforcement.data.services.offlinable;

import com.raldanor.enforcement.data.objects.local.LPRZone;
import com.raldanor.enforcement.data.services.HitsZonesByCustomerIdService;
import com.raldanor.enforcement.data.services.ServiceResponse;

public class OfflinableHitsZonesByCustomerIdService extends OfflinableDataService<Integer, ServiceResponse<LPRZone[]>> implements HitsZonesByCustomerIdService {
    public OfflinableHitsZonesByCustomerIdService(HitsZonesByCustomerIdService network, HitsZonesByCustomerIdService odc) {
        super(network, odc);
    }
}
