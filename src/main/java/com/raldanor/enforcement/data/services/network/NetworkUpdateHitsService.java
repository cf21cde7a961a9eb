/*
 * Sends a batch of local LPR reads to the hits update endpoint and passes the server's list
 * response back unchanged. request maps every read to a PostLPRRead tagged with one user id from
 * the default session. On each reply it logs the status, and saveUpdateErrors copies each error
 * message onto the read it names and writes that read back through the resolver. Server errors do
 * not fail the stream here, so callers must inspect the response status themselves.
 */
package com.raldanor.enforcement.data.services.network;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.http.LprClient;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.objects.http.PostLPRRead;
import com.raldanor.enforcement.data.objects.local.LPRRead;
import com.raldanor.enforcement.data.services.UpdateHitsService;
import com.raldanor.enforcement.lpr.models.http.response.GenericErrorCode;
import com.raldanor.enforcement.lpr.models.http.response.GenericLPRError;
import com.raldanor.enforcement.lpr.models.http.response.GenericListResponse;
import com.raldanor.enforcement.lpr.utils.SpecificExtKt;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import rx.Observable;

public class NetworkUpdateHitsService extends BaseNetworkService<LPRRead[], GenericListResponse<LPRRead, GenericLPRError>>
    implements UpdateHitsService {

    @Inject
    UserSessionPreferences userSessionPreferences;
    @Inject
    QueryResolver resolver;

    public NetworkUpdateHitsService() {
        MainApplication.getAppComponent().inject(this);
    }

    @Override
    protected Observable<GenericListResponse<LPRRead, GenericLPRError>> request(LPRRead[] params) throws ServiceGenerator.UrlNotSetException, ServiceGenerator.UrlNotValidException {
        LprClient lprClient = serviceGenerator.getAuthorisedLprService(LprClient.class);
        // Read once before mapping, so every read in the batch carries the same user id. An empty
        // params array still sends an empty PostLPRRead array.
        String userId = String.valueOf(userSessionPreferences.getDefaultUserSession().UserID);
        return lprClient
                .updateHits(
                        CollectionsKt.map(Arrays.asList(params), (read) -> read.toPost(
                                userId,
                                null,
                                null
                        )).toArray(new PostLPRRead[0])
                )
                .doOnNext(postResponse -> {
                    SpecificExtKt.logLPRErrors(NetworkUpdateHitsService.class.getName(), postResponse.getStatus());
                    saveUpdateErrors(params, postResponse);
                });
    }

    private void saveUpdateErrors(LPRRead[] params, GenericListResponse<LPRRead, GenericLPRError> response) {
        List<GenericLPRError> errors = response.getStatus().getErrors();

        if (errors != null) {
            for (GenericLPRError referenceData : errors) {
                // Matches by comparing the read's id as a string with the error's identifier. If
                // two reads share an id, only the first gets the message.
                LPRRead matchedRead = CollectionsKt.
                        firstOrNull(Arrays.asList(params), (read) ->
                                read.getLprReadId().toString().equals(referenceData.getIdentifier()));
                // Errors that name no read in this batch, or that carry the not-found code, are
                // skipped. For example, with reads A and B and errors for B (another code) and C,
                // only B gets its upload error stored.
                if (referenceData.getGenericErrorCode() != GenericErrorCode.LPRREADNOTFOUND && matchedRead != null) {
                    matchedRead.setUploadError(referenceData.getMessage());
                    resolver.updateContent(new LPRRead.GetByUUID(matchedRead.getLprReadId()), matchedRead);
                }
            }
        }
    }
}
