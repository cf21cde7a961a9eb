/*
 * Declares a vehicle lookup keyed by a Plate value, which holds plate number, state id and an
 * optional plate type id.
 */
package com.raldanor.enforcement.data.services;

public interface VehiclesByPlateService extends VehicleService<VehiclesByPlateService.Plate>{

    public static class Plate {
        private String plateNumber;
        private int state;
        /**
         * Stays Integer.MIN_VALUE when the two-argument constructor is used, marking that no plate
         * type was given; the tire chalk lookup uses that constructor.
         */
        private int plateType = Integer.MIN_VALUE;

        public Plate(String plateNumber, int state) {
            this.plateNumber = plateNumber;
            this.state = state;
        }

        public Plate(String plateNumber, int state, int plateTypeId) {
            this.plateNumber = plateNumber;
            this.state = state;
            this.plateType = plateTypeId;
        }

        public int getState() {
            return state;
        }

        public int getPlateType() {
            return plateType;
        }

        public String getNumber() {
            return plateNumber;
        }
    }
}
