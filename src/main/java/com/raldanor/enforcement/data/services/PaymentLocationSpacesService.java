/*
 * DataService contract that takes a location uid and a space range, and emits a list of
 * CheckPaymentResult.
 */
package com.raldanor.enforcement.data.services;

import com.raldanor.enforcement.DataObjects.CheckPaymentResult;

import java.util.List;

/**
 * Payment results for a range of spaces at one location.
 */
public interface PaymentLocationSpacesService extends DataService<PaymentLocationSpacesService.GetSpacesParam, List<CheckPaymentResult>> {

    /**
     * Start and end spaces are kept as strings, not numbers, and their order is not checked.
     * Passing an end before a start is stored as is, and the implementation decides what that
     * range means.
     */
    class GetSpacesParam {
        private int locationUid;
        private String startSpace;
        private String endSpace;

        public GetSpacesParam(int locationUid, String startSpace, String endSpace) {
            this.locationUid = locationUid;
            this.startSpace = startSpace;
            this.endSpace = endSpace;
        }

        public int getLocationUid() {
            return locationUid;
        }

        public String getStartSpace() {
            return startSpace;
        }

        public String getEndSpace() {
            return endSpace;
        }
    }
}
