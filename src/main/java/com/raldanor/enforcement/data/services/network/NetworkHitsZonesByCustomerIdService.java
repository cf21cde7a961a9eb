/*
 * Fetches the LPR zones of one customer through the authorised LPR client, logs any error status
 * and returns the zones as an array in a successful ServiceResponse. The id is sent as its decimal
 * string, so a null id throws before any request is built.
 */
package com.raldanor.enforcement.data.services.network;

import com.raldanor.enforcement.data.http.LprClient;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.objects.local.LPRZone;
import com.raldanor.enforcement.data.services.HitsZonesByCustomerIdService;
import com.raldanor.enforcement.data.services.ServiceResponse;
import com.raldanor.enforcement.lpr.models.http.response.ListResponse;
import com.raldanor.enforcement.lpr.utils.SpecificExtKt;

import rx.Observable;

public class NetworkHitsZonesByCustomerIdService extends BaseNetworkService<Integer, ServiceResponse<LPRZone[]>>
        implements HitsZonesByCustomerIdService {

    @Override
    protected Observable<ServiceResponse<LPRZone[]>> request(Integer customerId)
            throws ServiceGenerator.UrlNotSetException, ServiceGenerator.UrlNotValidException {
        return serviceGenerator.getAuthorisedLprService(LprClient.class)
                .getCustomerZones(customerId.toString())
                .map(listResponse -> {
                    SpecificExtKt.logLPRErrors(NetworkHitsZonesByCustomerIdService.class.getName(), listResponse.getStatus());
                    ListResponse<LPRZone> zones = listResponse.getResponse();
                    // A null response or content list becomes an empty array, and the flag stays
                    // true even when errors were logged.
                    return new ServiceResponse<>(true,
                                                 zones!= null && zones.getContent() != null
                                                 ? zones.getContent().toArray(new LPRZone[0])
                                                 : new LPRZone[0]);
                });
    }

}
