/*
 * Publishes a local citation to the server, either creating it or sending a void update, and
 * records server-side failures locally. request picks the call in getCorrectService, then treats
 * an unsuccessful or error-carrying reply as a failure unless it is a 1402 conflict for this same
 * citation; the first returned citation is logged and converted to a local Citation. A failure
 * stores one CitationError per server error, keyed by contravention number, and flags the stored
 * citation as having an error. HTTP errors take the same path through onHandleHttpError, which
 * also decodes the error body.
 */
package com.raldanor.enforcement.data.services.network;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.raldanor.enforcement.Helpers.LogEntriesHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.data.http.CitationClient;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.objects.http.CitationGson;
import com.raldanor.enforcement.data.objects.http.Error;
import com.raldanor.enforcement.data.objects.http.GenericResponse;
import com.raldanor.enforcement.data.objects.http.VoidGson;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.objects.local.CitationError;
import com.raldanor.enforcement.data.services.CitationPublishService;
import com.raldanor.enforcement.data.services.ServiceResponse;
import com.raldanor.enforcement.services.Logging;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;

public class NetworkCitationPublishService extends BaseNetworkService<CitationPublishService.Params, ServiceResponse<Citation>> implements CitationPublishService {

    /**
     * Filled in the constructor; isCanVoid decides whether a citation that already has a server
     * uid may be voided.
     */
    @Inject
    AccountUserPreferences preferences;
    @Inject
    Gson gson;

    public NetworkCitationPublishService(){
        // Sets preferences and gson, which request and saveError need before they run.
        MainApplication.getAppComponent().inject(this);
    }

    /**
     * POST sends the whole citation. UPDATE sends a VoidGson update by uid only for a void
     * citation, and skips with an empty stream when the citation has a positive uid but the user
     * cannot void. Any other action throws, which execute turns into code -2.
     */
    private Observable<GenericResponse<CitationGson>> getCorrectService(CitationClient authenticatedService,
                                                                                       Params params){
        Observable<GenericResponse<CitationGson>> publishCitationResult;
        switch (params.getPublishAction()){
            case POST:
                publishCitationResult = authenticatedService.post(new CitationGson().init(params.getCitation()));
                break;
            case UPDATE:
                if(params.getCitation().getUid() > 0 && !preferences.isCanVoid()){
                    return Observable.empty();
                }
                if(params.getCitation().isVoid()) {
                    publishCitationResult = authenticatedService.update(params.getCitation().getUid(), new VoidGson(params.getCitation()));
                }
                else
                {
                    return Observable.empty();
                }
            break;
            default:
                throw new RuntimeException("Unsupported operation");
        }
        return publishCitationResult;
    }

    @Override
    protected Observable<ServiceResponse<Citation>> request(Params params) throws ServiceGenerator.UrlNotSetException, ServiceGenerator.UrlNotValidException {
        return getCorrectService(serviceGenerator.getAuthorisedService(CitationClient.class), params)
                .flatMap(genericResponse -> {
                    // Example: success false with an empty error list still enters here; with a
                    // 1402 error and a matching returned citation the reply is accepted as a
                    // success.
                    if (!genericResponse.success || genericResponse.getErrors().size() > 0) {
                        if(!(isCitationConflictedTheSame(params, genericResponse))) {
                            saveError(genericResponse, params.getCitation());
                            return Observable.error(new ServiceException(-2));
                        }
                    }

                    // first() signals an error when returnObjects is empty, and that error is
                    // passed on unwrapped by the base mapping.
                    return Observable.from(genericResponse.getReturnObjects())
                            .first()
                            .doOnNext(LogEntriesHelper::LogViolationBalanceDueFromWebAPI)
                            .map(CitationGson::convert);
                })
                .map(citation -> new ServiceResponse<>(true, citation));
    }

    /**
     * True only when some error has code 1402 and one of the returned citations matches this one
     * under isTheSame. A null response or error list gives false.
     */
    private boolean isCitationConflictedTheSame(Params params, GenericResponse<CitationGson> genericResponse) {
        if(genericResponse != null && genericResponse.getErrors() != null) {
            // isEmpty().toBlocking().first() turns the check over the in-memory list into a plain
            // boolean.
            boolean conflict = !Observable.from(genericResponse.getErrors())
                    .filter(citationError -> citationError.getCode() == 1402)
                    .isEmpty().toBlocking().first();
            if (conflict) {
                conflict = !Observable.from(genericResponse.getReturnObjects())
                        .filter(c -> c.isTheSame(params.getCitation()))
                        .isEmpty().toBlocking().first();
            }
            return conflict;
        }
        return false;
    }

    /**
     * Reloads the stored citation by number so the error flag is set on the saved copy, then
     * writes it back under the same URI.
     */
    private void updateCitationWithError(Citation citation) {
        Citation.ByNumber uri = new Citation.ByNumber(citation.getNumber());
        initializer.queryResolver.resolveContentItem(Citation.class, uri)
                .subscribe(citation1 -> {
                    citation1.setHasError(true);
                    initializer.queryResolver.updateContent(uri, citation1);
                });

    }

    @Override
    protected Observable<ServiceResponse<Citation>> onHandleHttpError(HttpException exception, Params parameter) {
        Citation citation = parameter.getCitation();
        Observable<ServiceResponse<Citation>> observable = null;
        switch (exception.code()) {
            case 404:
                return Observable.error(new ServiceException(exception, -4));
            case 409:
                observable = Observable.error(new ServiceException(exception, 409));
            default:
                if(observable == null) {
                    observable = super.onHandleHttpError(exception, parameter);
                }
        }
        String errorBody = "{}";
        try {
            errorBody = exception.response().errorBody().string();
        }catch (Exception e){}
        GenericResponse<CitationGson> errors = null;
        try {
            errors = gson.fromJson(errorBody, GenericResponse.class);
        }catch (JsonParseException e){}
        saveError(errors, citation, exception.code());
        return observable;
    }

    /**
     * Does nothing when the reply or its error list is null. Each server error becomes a
     * CitationError holding the citation number, the citation as request JSON and the whole reply
     * as JSON; it is logged and stored, and the citation is flagged afterwards even for an empty
     * list.
     */
    public void saveError(GenericResponse<CitationGson> error, Citation citation) {
        if(error == null || error.getErrors() == null)
            return;
        Observable.from(error.getErrors())
                .map(citationError -> {
                    CitationError citationError1 = new CitationError(citationError);
                    citationError1.setContraventionNumber(citation.getNumber());
                    citationError1.setRequest(gson.toJson(new CitationGson().init(citation)));
                    citationError1.setResponse(gson.toJson(error));
                    return citationError1;
                })
                .doOnNext(citationError -> Logging.log(getClass().getSimpleName(), "Cannot publish citation", citationError))
                .forEach(citationError -> initializer.queryResolver.addContent(new CitationError.ByContraventionNumber(citationError.getContraventionNumber()), citationError));
        updateCitationWithError(citation);
        return;
    }

    /**
     * When the reply has no error list, a blank Error gets the HTTP status as its code, so the
     * failure still leaves one record.
     */
    public void saveError(GenericResponse<CitationGson> error, Citation citation, int errorCode) {
        if(error != null && error.getErrors() != null) {
            saveError(error, citation);
        }
        else
        {
            CitationError citationError1 = new CitationError(new Error());
            citationError1.setContraventionNumber(citation.getNumber());
            citationError1.setRequest(gson.toJson(new CitationGson().init(citation)));
            citationError1.setResponse(gson.toJson(error));
            citationError1.setCode(errorCode);
            initializer.queryResolver.addContent(new CitationError.ByContraventionNumber(citationError1.getContraventionNumber()), citationError1);
            updateCitationWithError(citation);
        }
        return;
    }
}
