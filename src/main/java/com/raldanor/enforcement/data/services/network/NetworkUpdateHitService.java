/*
 * Sends one local LPR read to the hits update endpoint and turns the reply into a single-read
 * ServiceResponse. request converts the read into a one-element PostLPRRead array tagged with the
 * default session's user id. For each reply it logs the status, records the first error on the
 * local read, and only then decides between success and failure. saveUpdateError writes through
 * the injected resolver, so resolver and userSessionPreferences must be injected, which the
 * constructor does, before request runs.
 */
package com.raldanor.enforcement.data.services.network;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.http.LprClient;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.objects.http.PostLPRRead;
import com.raldanor.enforcement.data.objects.local.LPRRead;
import com.raldanor.enforcement.data.services.ServiceResponse;
import com.raldanor.enforcement.data.services.UpdateHitService;
import com.raldanor.enforcement.lpr.models.http.response.GenericErrorCode;
import com.raldanor.enforcement.lpr.models.http.response.GenericLPRError;
import com.raldanor.enforcement.lpr.models.http.response.GenericListResponse;
import com.raldanor.enforcement.lpr.utils.SpecificExtKt;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class NetworkUpdateHitService extends BaseNetworkService<LPRRead, ServiceResponse<LPRRead>>
        implements UpdateHitService {

    @Inject
    QueryResolver resolver;
    @Inject
    UserSessionPreferences userSessionPreferences;

    public NetworkUpdateHitService() {
        MainApplication.getAppComponent().inject(this);
    }

    @Override
    protected Observable<ServiceResponse<LPRRead>> request(LPRRead params) throws ServiceGenerator.UrlNotSetException, ServiceGenerator.UrlNotValidException {
        return serviceGenerator
                .getAuthorisedLprService(LprClient.class)
                .updateHits(new PostLPRRead[]{params.toPost(String.valueOf(userSessionPreferences.getDefaultUserSession().UserID), null, null)})
                .doOnNext(response -> SpecificExtKt.logLPRErrors(NetworkUpdateHitsService.class.getName(), response.getStatus()))
                .doOnNext(response -> saveUpdateError(params, response))
                .flatMap(response -> {
                    // Exactly one updated read is expected back when no errors are reported
                    if (response.getStatus().getErrors() != null && response.getStatus().getErrors().size() > 0) {
                        // GenericLPRError is passed to Observable.error, so it is a Throwable. The
                        // subscriber gets the first server error itself, and because the doOnNext
                        // steps come before this flatMap, saveUpdateError has already run for it.
                        return Observable.error(response.getStatus().getErrors().get(0));
                    } else if (response.getResponse() != null && response.getResponse().getContent() != null && response.getResponse().getContent().size() == 1) {
                        return Observable.just(new ServiceResponse<>(true, response.getResponse().getContent().get(0)));
                    } else {
                        // Reached when there are no errors but the content is missing or holds
                        // other than exactly one read, for example an empty list, or two reads
                        // returned for one request.
                        return Observable.error(new Exception("Service returned unexpected response"));
                    }
                });
    }


    private void saveUpdateError(LPRRead read, GenericListResponse<LPRRead, GenericLPRError> response) {
        List<GenericLPRError> errors = response.getStatus().getErrors();
        // Only the first error is used, and a not-found error is ignored. For example, errors
        // [LPRREADNOTFOUND] leave the local row unchanged, while request still fails with that
        // error.
        if (errors != null && !errors.isEmpty() && errors.get(0).getGenericErrorCode() != GenericErrorCode.LPRREADNOTFOUND) {
            read.setUploadError(errors.get(0).getMessage());
            resolver.updateContent(new LPRRead.GetByUUID(read.getLprReadId()), read);
        }
    }
}
