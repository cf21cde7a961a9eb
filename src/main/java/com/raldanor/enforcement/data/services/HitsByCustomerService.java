package com.raldanor.enforcement.data.services;

import com.raldanor.enforcement.data.objects.local.LPRRead;

/**
 * LPR hits of one customer, optionally limited to one zone and to changes since lastUpdated.
 */
public interface HitsByCustomerService extends DataService<HitsByCustomerService.CustomerHitsQueryParam, ServiceResponse<LPRRead[]>> {

    /**
     * A null lastUpdated asks for all hits; a null zoneId for every zone.
     */
    class CustomerHitsQueryParam {
        private int customerId;
        private String lastUpdated;
        private String zoneId;

        public CustomerHitsQueryParam(int customerId, String lastUpdated, String zoneId) {
            this.customerId = customerId;
            this.lastUpdated = lastUpdated;
            this.zoneId = zoneId;
        }

        public int getCustomerId() {
            return customerId;
        }

        public String getLastUpdated() {
            return lastUpdated;
        }

        public String getZoneId() {
            return zoneId;
        }
    }
}
