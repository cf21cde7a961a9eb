/*
 * Reports a CitationError to the server through the authorised Client, pairing it with the current
 * mobile user, and writes the uid the server assigns back onto the same error object. Injection
 * happens in the constructor through the application component, so preferences is filled before
 * request can run.
 */
package com.raldanor.enforcement.data.services.network;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.data.http.Client;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.objects.http.PostError;
import com.raldanor.enforcement.data.objects.local.CitationError;
import com.raldanor.enforcement.data.services.ErrorPublishService;

import javax.inject.Inject;

import rx.Observable;

public class NetworkErrorPublishService extends BaseNetworkService<CitationError, CitationError>
        implements ErrorPublishService {

    @Inject
    AccountUserPreferences preferences;

    public NetworkErrorPublishService() {
        MainApplication.getAppComponent().inject(this);
    }

    @Override
    protected Observable<CitationError> request(CitationError param) throws ServiceGenerator.UrlNotSetException, ServiceGenerator.UrlNotValidException {
        // Only the first returned object's uid is used. An empty return list or any failure along
        // the chain ends in onErrorReturn, which sets uid 1 and still emits the error object
        // rather than an error.
        return serviceGenerator.getAuthorisedService(Client.class)
                .postError(new PostError(param, preferences.mobileUser()))
                .flatMap(response -> Observable.from(response.getReturnObjects()))
                .first()
                .map(uid -> {
                    param.setUid(uid.getUid());
                    return param;
                })
                .onErrorReturn(error -> {
                    param.setUid(1);
                    return param;
                });
    }
}
