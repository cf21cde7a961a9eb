/*
 * Checks the payment status of one plate and state at a location through the authorised client.
 * Each returned result is prepared in place by the shared initializer, then the same objects are
 * re-emitted and collected into one list. An empty result set gives an empty list rather than an
 * error.
 */
package com.raldanor.enforcement.data.services.network;

import com.raldanor.enforcement.DataObjects.CheckPaymentResult;
import com.raldanor.enforcement.data.http.Client;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.services.PaymentVehicleStatusService;

import java.util.List;

import rx.Observable;

public class NetworkPaymentVehicleStatusService
        extends BaseNetworkService<PaymentVehicleStatusService.CheckVehicleParam, List<CheckPaymentResult>>
        implements PaymentVehicleStatusService {

    @Override
    protected Observable<List<CheckPaymentResult>> request(CheckVehicleParam param)
            throws ServiceGenerator.UrlNotSetException, ServiceGenerator.UrlNotValidException {
        return serviceGenerator.getAuthorisedService(Client.class)
                .checkVehiclePaymentStatus(param.getLocationUid(),
                                           param.getPlateNumber(),
                                           param.getStateCode())
                .map(response -> {
                    // The synchronous forEach finishes every initialisation before flatMap reads
                    // the same list again.
                    Observable.from(response.getReturnObjects())
                            .forEach(initializer::initCheckPaymentsResult);
                    return response;
                })
                .flatMap(response -> Observable.from(response.getReturnObjects())
                        .toList());
    }

}
