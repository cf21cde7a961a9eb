/*
 * Loads the stored LPR hits for a customer and zone and keeps only those with status NEW or CIP.
 * It then emits them as an array with the online flag false. When no hit is left after filtering,
 * the stream fails with ServiceException(-4) instead of emitting an empty array.
 */
package com.raldanor.enforcement.data.services.local;

import android.util.Log;

import com.raldanor.enforcement.data.objects.local.LPRRead;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.data.services.HitsByCustomerService;
import com.raldanor.enforcement.data.services.ServiceResponse;
import com.raldanor.enforcement.data.services.odc.BaseODCService;
import com.raldanor.enforcement.lpr.models.LprReadStatus;

import rx.Observable;

public class LocalHitsByCustomerService extends BaseODCService implements HitsByCustomerService {
    @Override
    public Observable<ServiceResponse<LPRRead[]>> execute(CustomerHitsQueryParam param) {
        LPRRead.GetByCustomer query = new LPRRead.GetByCustomer(param.getCustomerId(), null, param.getZoneId());
        // Each hit is logged before the status filter, so closed hits also show up in the log.
        return queryResolver.resolveContent(LPRRead.class, query)
                .doOnNext(hit-> Log.w("Retrieved", "LprRead " + hit.getLprReadId() + " s " + hit.getStatus()))
                .filter(hit -> hit.getStatus() == LprReadStatus.NEW.getId()
                        || hit.getStatus() == LprReadStatus.CIP.getId())
                .toList()
                .flatMap(list -> {
                    // The empty check runs after filtering, so a customer whose hits are all
                    // closed also gets error -4.
                    if (list.size() == 0)
                        return Observable.error(new DataService.ServiceException(-4));

                    return Observable.just(list);
                })
                .map(list -> new ServiceResponse<>(false, list.toArray(new LPRRead[0])));
    }

    @Override
    public Observable<ServiceResponse<LPRRead[]>> execute() {
        return null;
    }
}
