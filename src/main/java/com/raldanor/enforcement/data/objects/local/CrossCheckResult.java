/*
 * Holds the outcome of a cross-check: one permit, the list of vehicles checked against it, and a
 * count of how many of those vehicles are marked.
 */
package com.raldanor.enforcement.data.objects.local;

import java.io.Serializable;
import java.util.List;

import rx.Observable;

public class CrossCheckResult implements Serializable {
    private final List<CrossCheckVehicle> vehicles;
    private final CrossCheckPermit permit;

    public CrossCheckResult(List<CrossCheckVehicle> vehicles, CrossCheckPermit permit) {
        this.vehicles = vehicles;
        this.permit = permit;
    }

    public CrossCheckPermit getPermit() {
        return permit;
    }

    public List<CrossCheckVehicle> getVehicles() {
        return vehicles;
    }

    public int getMarkedCount() {
        // Counts the vehicles whose isMarked is true by blocking on the count; with three vehicles
        // of which two are marked, it returns 2.
        return Observable.from(vehicles).filter(CrossCheckVehicle::isMarked).count().toBlocking().first();
    }
}
