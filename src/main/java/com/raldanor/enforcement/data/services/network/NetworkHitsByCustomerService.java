/*
 * Fetches LPR reads for one customer and zone through the authorised LPR client and returns them
 * as an array in a ServiceResponse. While mapping the reply it also moves the stored
 * detected-violations timestamp forward, and when no lastUpdated is given it clears removable
 * local reads under the shared database lock. The constructor fills the injected fields through
 * the app component, so they are set before any request runs.
 */
package com.raldanor.enforcement.data.services.network;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.Settings.DetectedViolationsConfig;
import com.raldanor.enforcement.Settings.DetectedViolationsPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.http.LprClient;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.objects.local.LPRRead;
import com.raldanor.enforcement.data.services.HitsByCustomerService;
import com.raldanor.enforcement.data.services.ServiceResponse;
import com.raldanor.enforcement.lpr.models.http.response.ListResponse;
import com.raldanor.enforcement.lpr.utils.SpecificExtKt;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import rx.Observable;

public class NetworkHitsByCustomerService
        extends BaseNetworkService<HitsByCustomerService.CustomerHitsQueryParam, ServiceResponse<LPRRead[]>>
        implements HitsByCustomerService {

    @Inject
    DetectedViolationsPreferences detectedViolationsPreferences;
    @Inject
    QueryResolver queryResolver;

    public NetworkHitsByCustomerService() {
        MainApplication.getAppComponent().inject(this);
    }

    @Override
    protected Observable<ServiceResponse<LPRRead[]>> request(CustomerHitsQueryParam param)
            throws ServiceGenerator.UrlNotSetException, ServiceGenerator.UrlNotValidException {
        return serviceGenerator.getAuthorisedLprService(LprClient.class)
                .getCustomerHits(String.valueOf(param.getCustomerId()),
                                 param.getLastUpdated(),
                                 param.getZoneId())
                .map(listResponse -> {
                    SpecificExtKt.logLPRErrors(NetworkHitsByCustomerService.class.getName(), listResponse.getStatus());

                    ListResponse<LPRRead> responseHits = listResponse.getResponse();

                    // The config is rewritten only when one already exists, and only its timestamp
                    // changes. On a "Success" status the timestamp becomes the current UTC time
                    // minus one hour, so a reply at 14:05:00 UTC stores ...T13:05:00.000Z. On any
                    // other status the old lastUpdated is kept.
                    final DetectedViolationsConfig config = detectedViolationsPreferences.getConfig();
                    if (config != null) {
                        DetectedViolationsConfig newConfig = new DetectedViolationsConfig(
                                config.getLastVisibleArea(),
                                config.getLastScreen(),
                                config.getLastZone(),
                                listResponse.getStatus().getResponseStatus().equals("Success")
                                ? DateTime.now().withZone(DateTimeZone.UTC).minusHours(1).toString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                                : param.getLastUpdated());
                        detectedViolationsPreferences.update(newConfig);
                    }

                    // A null lastUpdated deletes every local read matched by GetAllCanBeRemoved
                    // once the reply arrives. The app-wide writable-database lock keeps this
                    // delete from interleaving with other writers that hold the same lock.
                    if (param.getLastUpdated() == null) {
                        synchronized (MainApplication.getLocalWritableDBSyncObject()) {
                            queryResolver.removeContent(new LPRRead.GetAllCanBeRemoved());
                        }
                    }

                    // A missing response or content list gives an empty array, and the flag is
                    // true whatever status was logged.
                    return new ServiceResponse<>(true,
                                                 responseHits != null && responseHits.getContent() != null
                                                 ? responseHits.getContent().toArray(new LPRRead[0])
                                                 : new LPRRead[0]);
                });
    }
}
