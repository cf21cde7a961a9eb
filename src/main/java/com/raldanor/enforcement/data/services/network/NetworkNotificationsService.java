/*
 * Loads the notifications for one vehicle through the authorised client and keeps only those still
 * in force. Each one is prepared with the initializer's query resolver, and the result is returned
 * as a list in a successful ServiceResponse.
 */
package com.raldanor.enforcement.data.services.network;

import com.raldanor.enforcement.data.http.Client;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.objects.VehicleNotification;
import com.raldanor.enforcement.data.services.NotificationsService;
import com.raldanor.enforcement.data.services.ServiceResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Observable;

public class NetworkNotificationsService extends BaseNetworkService<Integer, ServiceResponse<List<VehicleNotification>>>
        implements NotificationsService {

    @Override
    protected Observable<ServiceResponse<List<VehicleNotification>>> request(Integer vehicleId)
            throws ServiceGenerator.UrlNotSetException, ServiceGenerator.UrlNotValidException{
        return serviceGenerator.getAuthorisedService(Client.class)
                .getNotificationsByVehicle(vehicleId)
                .map(listResponse -> {
                    List<VehicleNotification> list = new ArrayList<>();

                    // Observable.from over a collection emits synchronously, so the list is
                    // complete before it is returned. A notification passes when EndDate.getYear()
                    // is below zero or its end lies after the current time; an end exactly at now
                    // is dropped.
                    Observable.from(listResponse.getReturnObjects())
                            .filter(notification -> notification.EndDate.getYear() < 0 || notification.EndDate.after(Calendar.getInstance().getTime()))
                            .map(notification -> notification.init(initializer.queryResolver))
                            .forEach(vehicleNotification -> list.add(vehicleNotification));

                    return new ServiceResponse<>(true, list);
                });
    }

}
