/*
 * Sends one LPRRead update to the network service and, on success, writes the same read through
 * odc before passing the network response on. When the network fails with ServiceException error
 * code -1, the read is tagged with the current user's ID and only the local write runs.
 */
package com.raldanor.enforcement.data.services.offlinable;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.data.objects.local.LPRRead;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.data.services.ServiceResponse;
import com.raldanor.enforcement.data.services.UpdateHitService;

import javax.inject.Inject;

import rx.Observable;

public class OfflinableUpdateHitService extends OfflinableDataService<LPRRead, ServiceResponse<LPRRead>> implements UpdateHitService{
    /**
     * These are own copies of the delegates, because the superclass keeps its fields private.
     */
    private DataService<LPRRead, ServiceResponse<LPRRead>> network;
    private DataService<LPRRead, ServiceResponse<LPRRead>> odc;
    @Inject UserSessionPreferences userSessionPreferences;
    public OfflinableUpdateHitService(UpdateHitService network, UpdateHitService odc) {
        super(network, odc);
        // Injection must run here, before any execute call, because the error path reads
        // userSessionPreferences.
        MainApplication.getAppComponent().inject(this);
        this.network = network;
        this.odc = odc;
    }

    @Override
    public Observable<ServiceResponse<LPRRead>> execute(LPRRead param) {
        return network.execute(param)
                .concatMap(lprReadServiceResponse -> {
                    // toList waits for every odc item, so the network response is emitted only
                    // after the local write completes, and odc's own results are dropped. An odc
                    // error here also reaches the handler below.
                    return odc.execute(param).toList().map(ignored -> lprReadServiceResponse);
                })
                .onErrorResumeNext(throwable -> {
                    if (throwable instanceof DataService.ServiceException &&
                            ((DataService.ServiceException) throwable).getError() == -1) {
                        // mark the read for a later upload and store it locally
                        param.setNeedToUpload(String.valueOf(userSessionPreferences.getDefaultUserSession().UserID));
                        return odc.execute(param);
                    } else {
                        return Observable.error(throwable);
                    }
                });
    }

}
