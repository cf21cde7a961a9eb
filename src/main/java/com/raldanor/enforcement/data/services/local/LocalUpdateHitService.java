/*
 * Writes one LPR read back to local storage under its UUID and emits it wrapped with the online
 * flag false, or fails when the store returns a negative result.
 */
package com.raldanor.enforcement.data.services.local;

import com.raldanor.enforcement.data.objects.local.LPRRead;
import com.raldanor.enforcement.data.services.ServiceResponse;
import com.raldanor.enforcement.data.services.UpdateHitService;
import com.raldanor.enforcement.data.services.odc.BaseODCService;

import rx.Observable;
import rx.exceptions.Exceptions;

public class LocalUpdateHitService extends BaseODCService implements UpdateHitService {
    @Override
    public Observable<ServiceResponse<LPRRead>> execute(LPRRead param) {
        // Observable.just evaluates its argument right away, so the update runs when execute is
        // called; the stream only checks the result.
        return Observable.just(queryResolver.updateContent(new LPRRead.GetByUUID(param.getLprReadId()), param))
                .map(result -> {
                    // Only a negative result counts as failure; zero rows changed still succeeds.
                    // Exceptions.propagate wraps the checked Exception so the map can throw it.
                    if(result < 0)
                        throw Exceptions.propagate(new Exception("Service returned unexpected error"));

                    return new ServiceResponse<>(false, param);
                });
    }

    @Override
    public Observable<ServiceResponse<LPRRead>> execute() {
        return null;
    }
}
