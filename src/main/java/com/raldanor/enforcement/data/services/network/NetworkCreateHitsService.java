/*
 * Posts a batch of LPR reads to the LPR service to create hits and returns the reads it sends back
 * as an array. The reply status goes to logLPRErrors; the response's content list is then copied
 * into an array, and a missing response or content gives an empty array. HTTP errors go through
 * the base mapping.
 */
package com.raldanor.enforcement.data.services.network;

import com.raldanor.enforcement.data.http.LprClient;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.objects.http.PostLPRRead;
import com.raldanor.enforcement.data.objects.local.LPRRead;
import com.raldanor.enforcement.data.services.CreateHitsService;
import com.raldanor.enforcement.data.services.ServiceResponse;
import com.raldanor.enforcement.lpr.models.http.response.ListResponse;
import com.raldanor.enforcement.lpr.utils.SpecificExtKt;

import rx.Observable;

public class NetworkCreateHitsService extends BaseNetworkService<PostLPRRead[], ServiceResponse<LPRRead[]>> implements CreateHitsService {
    @Override
    protected Observable<ServiceResponse<LPRRead[]>> request(PostLPRRead[] params) throws ServiceGenerator.UrlNotSetException, ServiceGenerator.UrlNotValidException {
        return serviceGenerator.getAuthorisedLprService(LprClient.class).createHits(params)
                .map(response -> {
                    // The status is only passed to logLPRErrors; it does not change the success
                    // flag below.
                    SpecificExtKt.logLPRErrors(NetworkCreateHitsService.class.getName(), response.getStatus());
                    ListResponse<LPRRead> result = response.getResponse();
                    // Every reply that reaches this map is marked successful, even with an empty
                    // array.
                    return new ServiceResponse<>(true, result != null && result.getContent() != null
                            ? result.getContent().toArray(new LPRRead[0]) : new LPRRead[0]);
                });
    }
}
