/*
 * Batch form of the hit update: sends an LPRRead array to the network service and, on success,
 * writes the same array through odc before emitting the network's list response. On a
 * ServiceException with error code -1, every read is tagged with the current user's ID as a string
 * and only the local write runs, so its result replaces the network one. userSessionPreferences is
 * filled by member injection in the constructor.
 */
package com.raldanor.enforcement.data.services.offlinable;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.data.objects.local.LPRRead;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.data.services.UpdateHitsService;
import com.raldanor.enforcement.lpr.models.http.response.GenericLPRError;
import com.raldanor.enforcement.lpr.models.http.response.GenericListResponse;

import javax.inject.Inject;

import rx.Observable;

public class OfflinableUpdateHitsService extends OfflinableDataService<LPRRead[],
        GenericListResponse<LPRRead, GenericLPRError>> implements UpdateHitsService {
    /**
     * These are own copies of the delegates, since the superclass keeps its fields private.
     */
    private DataService<LPRRead[], GenericListResponse<LPRRead, GenericLPRError>> network;
    private DataService<LPRRead[], GenericListResponse<LPRRead, GenericLPRError>> odc;
    @Inject UserSessionPreferences userSessionPreferences;
    public OfflinableUpdateHitsService(UpdateHitsService network, UpdateHitsService odc) {
        super(network, odc);
        // Injection must finish here, because the fallback path reads userSessionPreferences.
        MainApplication.getAppComponent().inject(this);
        this.network = network;
        this.odc = odc;
    }

    @Override
    public Observable<GenericListResponse<LPRRead, GenericLPRError>> execute(LPRRead[] param) {
        return network.execute(param)
                .concatMap(lprReadServiceResponse -> {
                    // The network response is held back until odc completes, and odc's items are
                    // discarded; an odc failure also reaches the handler below.
                    return odc.execute(param).toList().map(ignored -> lprReadServiceResponse);
                })
                .onErrorResumeNext(throwable -> {
                    if (throwable instanceof DataService.ServiceException &&
                            ((DataService.ServiceException) throwable).getError() == -1) {
                        // mark every read for a later upload and store them locally
                        for (LPRRead read : param) {
                            // With UserID 7, each read gets "7". An empty array skips the loop but
                            // is still passed to odc.
                            read.setNeedToUpload(String.valueOf(userSessionPreferences.getDefaultUserSession().UserID));
                        }
                        return odc.execute(param);
                    } else {
                        return Observable.error(throwable);
                    }
                });
    }
}
