/*
 * Declares a data service that loads tire chalk records for one location id, or for every
 * location.
 */
package com.raldanor.enforcement.data.services;

import com.raldanor.enforcement.data.objects.local.TireChalk;

import java.util.List;

import rx.Observable;

public interface TireChalkRetrieveService extends DataService<Integer, ServiceResponse<List<TireChalk>>> {

    /**
     * Sentinel location id; the local implementation checks for it and runs a query over all
     * records instead of a per-location query.
     */
    public static int ALL_LOCATIONS = Integer.MIN_VALUE;

    @Override
    Observable<ServiceResponse<List<TireChalk>>> execute(Integer locationId);
}
