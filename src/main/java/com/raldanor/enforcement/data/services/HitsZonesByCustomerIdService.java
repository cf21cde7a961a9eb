package com.raldanor.enforcement.data.services;

import com.raldanor.enforcement.data.objects.local.LPRZone;

/**
 * The LPR enforcement zones of one customer, by customer id.
 */
public interface HitsZonesByCustomerIdService extends DataService<Integer, ServiceResponse<LPRZone[]>> {
}
