/*
 * DataService contract that checks one vehicle's payment status at a location, emitting a list of
 * CheckPaymentResult.
 */
package com.raldanor.enforcement.data.services;

import com.raldanor.enforcement.DataObjects.CheckPaymentResult;

import java.util.List;

/**
 * Payment status of one plate and state at one location.
 */
public interface PaymentVehicleStatusService extends DataService<PaymentVehicleStatusService.CheckVehicleParam, List<CheckPaymentResult>> {

    /**
     * Same plate and state pair as PaymentParkingRightsService.GetRightsParam, plus a location
     * uid. Values are stored as given; an unset location is simply the int passed in.
     */
    class CheckVehicleParam {
        private int locationUid;
        private String plateNumber;
        private String stateCode;

        public CheckVehicleParam(int locationUid, String plateNumber, String stateCode) {
            this.locationUid = locationUid;
            this.plateNumber = plateNumber;
            this.stateCode = stateCode;
        }

        public int getLocationUid() {
            return locationUid;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public String getStateCode() {
            return stateCode;
        }
    }
}
