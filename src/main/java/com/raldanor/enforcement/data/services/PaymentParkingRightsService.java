/*
 * DataService contract that looks up parking rights by plate number and state code, emitting
 * CheckPaymentResult items.
 */
package com.raldanor.enforcement.data.services;

import com.raldanor.enforcement.DataObjects.CheckPaymentResult;

import java.util.List;

/**
 * Parking rights paid for one plate and state.
 */
public interface PaymentParkingRightsService extends DataService<PaymentParkingRightsService.GetRightsParam, List<CheckPaymentResult>> {

    /**
     * Unlike the other payment params, this one carries no location uid. Plate and state are
     * stored exactly as given, with no trimming or case change.
     */
    class GetRightsParam {
        private String plateNumber;
        private String stateCode;

        public GetRightsParam(String plateNumber, String stateCode) {
            this.plateNumber = plateNumber;
            this.stateCode = stateCode;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public String getStateCode() {
            return stateCode;
        }
    }
}
