/*
 * Fetches a single LPRRead by its String id, from the network service or, after a ServiceException
 * with error code -1, from odc.
 */
package com.raldanor.enforcement.data.services.offlinable;

import com.raldanor.enforcement.data.objects.local.LPRRead;
import com.raldanor.enforcement.data.services.HitByIdService;
import com.raldanor.enforcement.data.services.ServiceResponse;

public class OfflinableHitByIdService extends OfflinableDataService<String, ServiceResponse<LPRRead>> implements HitByIdService{
    public OfflinableHitByIdService(HitByIdService network, HitByIdService odc) {
        super(network, odc);
    }
}
