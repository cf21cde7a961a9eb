/*
 * Fetches the events for a location id through the authorised Client and wraps the list in a
 * successful ServiceResponse.
 */
package com.raldanor.enforcement.data.services.network;

import com.raldanor.enforcement.data.http.Client;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.objects.Event;
import com.raldanor.enforcement.data.services.EventsService;
import com.raldanor.enforcement.data.services.ServiceResponse;

import java.util.List;

import rx.Observable;

public class NetworkEventsService extends BaseNetworkService<Integer, ServiceResponse<List<Event>>>
        implements EventsService {

    @Override
    protected Observable<ServiceResponse<List<Event>>> request(Integer param) throws ServiceGenerator.UrlNotSetException, ServiceGenerator.UrlNotValidException {
        return serviceGenerator.getAuthorisedService(Client.class)
                .getEventsByLocation(param)
                .map(r -> {
                    // Stamps each returned event with the requested location, so a param of 42
                    // sets LocationUID 42 on every event; the same list is then wrapped, so the
                    // caller sees the stamped values.
                    Observable.from(r.getReturnObjects()).forEach(e -> e.LocationUID = param);
                    return new ServiceResponse<List<Event>>(true, r.getReturnObjects());
                });
    }
}
