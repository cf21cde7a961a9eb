/*
 * Writes each LPR read in the array back to local storage under its UUID and emits a list response
 * with an offline status holding the reads that were accepted. Reads for which the store returns a
 * negative result are left out silently; no error is reported for them.
 */
package com.raldanor.enforcement.data.services.local;

import com.raldanor.enforcement.data.objects.local.LPRRead;
import com.raldanor.enforcement.data.services.UpdateHitsService;
import com.raldanor.enforcement.data.services.odc.BaseODCService;
import com.raldanor.enforcement.lpr.models.http.response.GenericLPRError;
import com.raldanor.enforcement.lpr.models.http.response.GenericListResponse;
import com.raldanor.enforcement.lpr.models.http.response.GenericOfflineStatus;
import com.raldanor.enforcement.lpr.models.http.response.ListResponse;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class LocalUpdateHitsService extends BaseODCService implements UpdateHitsService {
    @Override
    public Observable<GenericListResponse<LPRRead, GenericLPRError>> execute(LPRRead[] param) {
        List<LPRRead> updated = new ArrayList<>();
        // Each read is written on its own, eagerly during execute, and a null array throws
        // NullPointerException here.
        for (LPRRead hit:param){
            // A result of zero counts as updated, so a read whose UUID matches no row is still
            // listed.
            if (queryResolver.updateContent(new LPRRead.GetByUUID(hit.getLprReadId()), hit) >= 0)
                updated.add(hit);
        }
        // The response is built with GenericOfflineStatus and carries only the accepted reads.
        return Observable.just(new GenericListResponse<LPRRead, GenericLPRError>(new GenericOfflineStatus(), new ListResponse<>(updated)));
    }

    @Override
    public Observable<GenericListResponse<LPRRead, GenericLPRError>> execute() {
        return null;
    }
}
