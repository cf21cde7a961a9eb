/*
 * Fetches one LPR hit by id through the authorised LPR client, logs the hit's status and wraps its
 * content in a ServiceResponse.
 */
package com.raldanor.enforcement.data.services.network;

import com.raldanor.enforcement.data.http.LprClient;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.objects.local.LPRRead;
import com.raldanor.enforcement.data.services.HitByIdService;
import com.raldanor.enforcement.data.services.ServiceResponse;
import com.raldanor.enforcement.lpr.models.http.response.ItemResponse;
import com.raldanor.enforcement.lpr.utils.SpecificExtKt;

import rx.Observable;

public class NetworkHitByIdService extends BaseNetworkService<String, ServiceResponse<LPRRead>>
        implements HitByIdService {

    @Override
    protected Observable<ServiceResponse<LPRRead>> request(String param)
            throws ServiceGenerator.UrlNotSetException, ServiceGenerator.UrlNotValidException {

        return serviceGenerator.getAuthorisedLprService(LprClient.class)
                .getHit(param)
                .map(hit -> {
                    SpecificExtKt.logLPRErrors( NetworkHitByIdService.class.getName(), hit.getStatus());
                    ItemResponse item = hit.getResponse();
                    // The response is marked successful even when the hit carries no item, and in
                    // that case the content is null. A non-null item's content is cast to LPRRead,
                    // so content of any other type throws a ClassCastException inside the stream.
                    return new ServiceResponse<LPRRead>(true, item != null ? (LPRRead) item.getContent() : null);
                });
    }
}
