/*
 * Sends a tire chalk to the server, creating a new record or updating an existing one according to
 * the requested publish action. Each record returned is converted back to a TireChalk and emitted
 * in a successful ServiceResponse. The injected QueryResolver initialises the tire chalk before it
 * is serialised to TireChalkGson.
 */
package com.raldanor.enforcement.data.services.network;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.http.TireChalkClient;
import com.raldanor.enforcement.data.objects.http.GenericResponse;
import com.raldanor.enforcement.data.objects.http.TireChalkGson;
import com.raldanor.enforcement.data.objects.local.TireChalk;
import com.raldanor.enforcement.data.services.PublishTireChalkService;
import com.raldanor.enforcement.data.services.ServiceResponse;

import javax.inject.Inject;

import rx.Observable;

public class NetworkPublishTireChalkService extends BaseNetworkService<PublishTireChalkService.Params, ServiceResponse<TireChalk>> implements PublishTireChalkService {

    @Inject
    QueryResolver queryResolver;

    public NetworkPublishTireChalkService() {
        // Injection has to happen at construction, because getCorrectService reads queryResolver
        // on every request.
        MainApplication.getAppComponent().inject(this);
    }

    @Override
    protected Observable<ServiceResponse<TireChalk>> request(Params input) throws ServiceGenerator.UrlNotSetException, ServiceGenerator.UrlNotValidException {
        return getCorrectService(input, serviceGenerator.getAuthorisedService(TireChalkClient.class))
                .flatMap(response -> Observable.from(response.getReturnObjects()))
                .map(TireChalkGson::convert)
                .map(tireChalk -> new ServiceResponse<>(true, tireChalk));
    }

    private Observable<GenericResponse<TireChalkGson>> getCorrectService(Params params, TireChalkClient client) {
        // UPDATE sends the body to the chalk's uid and POST sends the body alone. Any other action
        // throws synchronously out of request rather than through the Observable.
        switch (params.getPublishAction()) {
            case UPDATE:
                return client.update(params.getTireChalk().getUid(), new TireChalkGson().init(params.getTireChalk().init(queryResolver)));
            case POST:
                return client.post(new TireChalkGson().init(params.getTireChalk().init(queryResolver)));
            default:
                throw new RuntimeException("Unsupported operation");
        }
    }
}
