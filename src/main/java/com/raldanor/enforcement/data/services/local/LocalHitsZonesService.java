/*
 * Loads every stored LPR zone and emits them as an array with the online flag false, or fails with
 * ServiceException(-4) when none are stored. The customerId argument is not used by the query, so
 * the result does not depend on it.
 */
package com.raldanor.enforcement.data.services.local;

import android.util.Log;

import com.raldanor.enforcement.data.objects.local.LPRZone;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.data.services.HitsZonesByCustomerIdService;
import com.raldanor.enforcement.data.services.ServiceResponse;
import com.raldanor.enforcement.data.services.odc.BaseODCService;

import rx.Observable;

public class LocalHitsZonesService extends BaseODCService implements HitsZonesByCustomerIdService {
    @Override
    public Observable<ServiceResponse<LPRZone[]>> execute(Integer customerId) {
        // GetAll takes no customer filter, so every stored zone is returned for any customerId.
        LPRZone.GetAll query = new LPRZone.GetAll();
        return queryResolver.resolveContent(LPRZone.class, query)
                .doOnNext(zone-> Log.w("Retrieved", "LPRZone " + zone.getEnforcementZone()))
                .toList()
                .flatMap(list -> {
                    // No stored zones gives error -4 instead of an empty array.
                    if (list.size() == 0)
                        return Observable.error(new DataService.ServiceException(-4));

                    return Observable.just(list);
                })
                .map(list -> new ServiceResponse<>(false, list.toArray(new LPRZone[0])));
    }

    @Override
    public Observable<ServiceResponse<LPRZone[]>> execute() {
        return null;
    }
}
