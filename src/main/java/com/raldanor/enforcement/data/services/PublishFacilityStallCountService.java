package com.raldanor.enforcement.data.services;

import com.raldanor.enforcement.data.objects.local.FacilityStallCount;

/**
 * Publishes one facility stall count and emits the stored count.
 */
public interface PublishFacilityStallCountService extends DataService<FacilityStallCount, FacilityStallCount> {
}
