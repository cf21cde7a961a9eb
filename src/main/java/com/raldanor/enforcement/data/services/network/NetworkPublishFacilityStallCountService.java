/*
 * Posts a facility stall count through the authorised Client and emits the first object of the
 * server's reply as the result.
 */
package com.raldanor.enforcement.data.services.network;

import com.raldanor.enforcement.data.http.Client;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.objects.local.FacilityStallCount;
import com.raldanor.enforcement.data.services.PublishFacilityStallCountService;

import rx.Observable;

public class NetworkPublishFacilityStallCountService extends BaseNetworkService<FacilityStallCount, FacilityStallCount> implements PublishFacilityStallCountService {

    @Override
    protected Observable<FacilityStallCount> request(FacilityStallCount input) throws ServiceGenerator.UrlNotSetException, ServiceGenerator.UrlNotValidException {
        return serviceGenerator.getAuthorisedService(Client.class)
                .postFacilityStallCount(input)
                .map(response -> response.getReturnObjects().get(0));
    }
}
