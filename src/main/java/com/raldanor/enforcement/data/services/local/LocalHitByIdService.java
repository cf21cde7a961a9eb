/*
 * Loads one LPR hit from local storage by its UUID and emits it wrapped with the online flag
 * false. The single() step raises NoSuchElementException when no row matches, and that is turned
 * into ServiceException(-4). A hit whose status is neither NEW nor CIP is rejected with the same
 * error, so callers cannot tell a missing hit from a closed one.
 */
package com.raldanor.enforcement.data.services.local;

import android.util.Log;

import com.raldanor.enforcement.data.objects.local.LPRRead;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.data.services.HitByIdService;
import com.raldanor.enforcement.data.services.ServiceResponse;
import com.raldanor.enforcement.data.services.odc.BaseODCService;
import com.raldanor.enforcement.lpr.models.LprReadStatus;

import java.util.NoSuchElementException;

import rx.Observable;

public class LocalHitByIdService extends BaseODCService implements HitByIdService {
    @Override
    public Observable<ServiceResponse<LPRRead>>  execute(String hitId) {
        LPRRead.GetByUUID query = new LPRRead.GetByUUID(hitId);
        // single() also fails with IllegalArgumentException if more than one row matches; that
        // error is passed through unchanged by the handler below.
        return queryResolver.resolveContent(LPRRead.class, query)
                .single()
                .doOnNext(hit-> Log.w("Retrieved", "LprRead " + hit.getLprReadId() + " s " + hit.getStatus()))
                .onErrorResumeNext(t -> {
                    // Only the no-row case is mapped to code -4; any other error keeps its
                    // original type.
                    if ((t instanceof NoSuchElementException))
                        return Observable.error(new DataService.ServiceException(-4));

                    return Observable.error(t);
                })
                .flatMap(hit->{
                    // Keeps only open hits: a status other than NEW or CIP ends the stream with
                    // the same -4 error used for a missing hit.
                    if (hit.getStatus() != LprReadStatus.NEW.getId()
                            && hit.getStatus() != LprReadStatus.CIP.getId()){
                    return Observable.error(new DataService.ServiceException(-4));
                }else{
                    return Observable.just(new ServiceResponse<>(false, hit));
                }
                });
    }

    @Override
    public Observable<ServiceResponse<LPRRead>> execute() {
        return null;
    }
}
