/*
 * Fetches an LPRRead array for a CustomerHitsQueryParam. It uses the network service first and odc
 * when that fails with ServiceException error code -1.
 */
package com.raldanor.enforcement.data.services.offlinable;

import com.raldanor.enforcement.data.objects.local.LPRRead;
import com.raldanor.enforcement.data.services.HitsByCustomerService;
import com.raldanor.enforcement.data.services.ServiceResponse;

public class OfflinableHitsByCustomerService extends OfflinableDataService<HitsByCustomerService.CustomerHitsQueryParam, ServiceResponse<LPRRead[]>> implements HitsByCustomerService {
    public OfflinableHitsByCustomerService(HitsByCustomerService network, HitsByCustomerService odc) {
        super(network, odc);
    }
}
