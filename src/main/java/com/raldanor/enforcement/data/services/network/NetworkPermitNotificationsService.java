/*
 * Fetches the notifications for one permit through the authorised Client, keeps only those whose
 * end date has not passed, and wraps them in a successful ServiceResponse. The request override
 * uses the serviceGenerator and initializer fields that come from BaseNetworkService.
 */
package com.raldanor.enforcement.data.services.network;

import com.raldanor.enforcement.data.http.Client;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.objects.PermitNotification;
import com.raldanor.enforcement.data.services.PermitNotificationsService;
import com.raldanor.enforcement.data.services.ServiceResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Observable;

public class NetworkPermitNotificationsService extends BaseNetworkService<Integer, ServiceResponse<List<PermitNotification>>> implements PermitNotificationsService {

    @Override
    protected Observable<ServiceResponse<List<PermitNotification>>> request(Integer permitUid) throws ServiceGenerator.UrlNotSetException, ServiceGenerator.UrlNotValidException {
        return serviceGenerator.getAuthorisedService(Client.class)
                .getNotificationsByPermit(permitUid)
                .map(map -> {
                    // Filled synchronously by the inner Observable chain below. It holds the
                    // values init returns, not the raw server objects.
                    List<PermitNotification> list = new ArrayList<>();

                    Observable.from(map.getReturnObjects())
                            .filter(permit -> permit.EndDate.getYear() < 0 || permit.EndDate.after(Calendar.getInstance().getTime()))
                            .map(permit -> permit.init(initializer.queryResolver))
                            .forEach(list::add);

                    // The success flag is always true here; HTTP failures surface as errors on the
                    // Observable instead.
                    return new ServiceResponse<>(true, list);
                });
    }
}
