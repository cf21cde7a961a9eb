/*
 * Uploads a citation that failed processing, together with its error id and description, through
 * CitationClient, and turns the server reply into a ServiceResponse holding the converted
 * Citation. Failures come out as DataService.ServiceException codes: -2 for an unsuccessful body,
 * -4 for HTTP 404 and 409 for a conflict. Other HTTP errors go to the base class handler.
 */
package com.raldanor.enforcement.data.services.network;

import com.raldanor.enforcement.Helpers.LogEntriesHelper;
import com.raldanor.enforcement.data.http.CitationClient;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.objects.http.CitationGson;
import com.raldanor.enforcement.data.objects.http.GenericResponse;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.data.services.ErroredCitationPublishService;
import com.raldanor.enforcement.data.services.ServiceResponse;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;

public class NetworkErroredCitationPublishService extends BaseNetworkService<ErroredCitationPublishService.Params, ServiceResponse<Citation>>
        implements ErroredCitationPublishService {
    /**
     * Passed as the ServiceException code when the server answers HTTP 409.
     */
    private int CONFLICT = 409;

    /**
     * The upload key is the citation number prefixed with "ER_"; for example, number 12345 becomes
     * "ER_12345".
     */
    private Observable<GenericResponse<CitationGson>> getCorrectService(CitationClient client,Params params) {
        CitationGson citation = new CitationGson().init(params.getCitation());
        citation.setErrorDesc(params.getErrorDesc());
        citation.setErrorId(params.getErrorId());
        return client.uploadErroredCitation(String.format("ER_%s",params.getCitation().getNumber()),citation);
    }

    @Override
    protected Observable<ServiceResponse<Citation>> request(Params params) throws ServiceGenerator.UrlNotSetException, ServiceGenerator.UrlNotValidException {

        return getCorrectService(serviceGenerator.getAuthorisedService(CitationClient.class),params)
                .flatMap(response -> {
                    // Treats either success false or a non-empty error list as failure, even when
                    // return objects are present.
                    if(!response.success || response.getErrors().size() > 0)
                        return Observable.error(new DataService.ServiceException(-2));
                    else
                        return Observable.from(response.getReturnObjects())
                            .first()
                            .doOnNext(LogEntriesHelper::LogViolationBalanceDueFromWebAPI)
                            .map(CitationGson::convert);
                })
                .map(citation -> new ServiceResponse<Citation>(true, citation));
    }



    @Override
    protected Observable<ServiceResponse<Citation>> onHandleHttpError(HttpException error, Params params) {
        Observable<ServiceResponse<Citation>> result;
        params.getCitation();

        // A 404 returns at once and skips the body read below; a 409 and the default case fall
        // through to it.
        switch (error.code()){
            case 404:
                return Observable.error(new DataService.ServiceException(error, -4));
            case 409:
                result = Observable.error(new DataService.ServiceException(error, CONFLICT));
                break;
            default:
                result = super.onHandleHttpError(error, params);

        }
        // Reads the error body and discards it; any exception there is swallowed, so the result
        // chosen above is still returned.
        try {
            error.response().errorBody().string();
        }catch (Exception ex){}

        return result;
    }
}
