/*
 * Requests payment results for a range of spaces at one location through the authorised client.
 * Each result is prepared in place by the shared initializer, and the same objects are then
 * re-emitted and gathered into one list in server order.
 */
package com.raldanor.enforcement.data.services.network;

import com.raldanor.enforcement.DataObjects.CheckPaymentResult;
import com.raldanor.enforcement.data.http.Client;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.services.PaymentLocationSpacesService;

import java.util.List;

import rx.Observable;

public class NetworkPaymentLocationSpacesService
        extends BaseNetworkService<PaymentLocationSpacesService.GetSpacesParam, List<CheckPaymentResult>>
        implements PaymentLocationSpacesService {

    @Override
    protected Observable<List<CheckPaymentResult>> request(GetSpacesParam param)
            throws ServiceGenerator.UrlNotSetException, ServiceGenerator.UrlNotValidException {
        return serviceGenerator.getAuthorisedService(Client.class)
                .getSpacesByLocation(param.getLocationUid(),
                                     param.getStartSpace(),
                                     param.getEndSpace())
                .map(response -> {
                    // forEach here runs synchronously, so every result is initialised before
                    // flatMap reads the list again.
                    Observable.from(response.getReturnObjects())
                            .forEach(initializer::initCheckPaymentsResult);
                    return response;
                })
                .flatMap(response -> Observable.from(response.getReturnObjects())
                        .toList());
    }

}
