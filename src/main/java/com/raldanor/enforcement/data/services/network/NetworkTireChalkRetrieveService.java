/*
 * Downloads the tire chalks recorded for one location and converts them to local TireChalk
 * objects. It fills in each vehicle's state and vehicle uid from local content, keeps only chalks
 * newer than the on-device retention window, and emits them as one list. A feature toggle picks
 * the date sent to the server: incremental mode sends the start of today, and legacy mode sends a
 * day derived from the retention hours or days. An empty server reply fails with a
 * ServiceException of code -4 instead of producing an empty list.
 */
package com.raldanor.enforcement.data.services.network;

import com.raldanor.enforcement.Helpers.DateHelper;
import com.raldanor.enforcement.Models.BasicLogMessage;
import com.raldanor.enforcement.Models.FeatureToggleUsageLogMessage;
import com.raldanor.enforcement.Settings.FeatureToggles;
import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.http.TireChalkClient;
import com.raldanor.enforcement.data.objects.Vehicle;
import com.raldanor.enforcement.data.objects.http.TireChalkGson;
import com.raldanor.enforcement.data.objects.local.TireChalk;
import com.raldanor.enforcement.data.objects.odc.State;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.data.services.ServiceResponse;
import com.raldanor.enforcement.data.services.TireChalkRetrieveService;
import com.raldanor.enforcement.data.services.VehiclesByPlateService;
import com.raldanor.enforcement.services.Logging;

import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import rx.Observable;

public class NetworkTireChalkRetrieveService extends BaseNetworkService<Integer, ServiceResponse<List<TireChalk>>> implements TireChalkRetrieveService {

    /**
     * Supplies the retention hours and days used for both the local filter and the legacy server
     * date.
     */
    private TireChalkPreferences tireChalkPreferences;

    public NetworkTireChalkRetrieveService(TireChalkPreferences tireChalkPreferences){
        this.tireChalkPreferences = tireChalkPreferences;
    }

    @Override
    public Observable<ServiceResponse<List<TireChalk>>> request(Integer vlca) throws ServiceGenerator.UrlNotSetException, ServiceGenerator.UrlNotValidException {
        return serviceGenerator.getAuthorisedService(TireChalkClient.class)
                .getTireChalks(vlca, getDate())
                .flatMap(response -> {
                    Logging.log("NetworkTireChalkRetrieveService", String.format(Locale.US, "Received %d tire chalks  for location %d", response.getReturnObjects().size(), vlca));
                    // Failing here means an empty server reply never reaches toList. A success
                    // list can still be empty, if the filter below drops every chalk.
                    if (response.getReturnObjects().size() == 0) {
                        return Observable.error(new DataService.ServiceException(-4));
                    }
                    return Observable.from(response.getReturnObjects());
                })
                .map(TireChalkGson::convert)
                .map(r->updateState(r))
                .map(r->updateVehicleUid(r))
                .filter(tireChalk -> tireChalk.getChalkDate().isAfter(
                        DateHelper.getTireChalkFilterTime(
                                tireChalkPreferences.getRecordDaysOnDevice(),
                                tireChalkPreferences.getRecordHoursOnDevice())))
                .toList()
                .map(response -> new ServiceResponse<>(true, response));
    }

    private TireChalk updateState(TireChalk tireChalk) {
        // Any lookup error is swallowed by the empty handler, leaving the state unset. The chalk
        // is returned either way.
        initializer.queryResolver.resolveContentItem(State.class, new State.GetByUidQuery(tireChalk.getVehicle().getStateUid()))
                .subscribe(state -> tireChalk.getVehicle().setState(state), e->{});
        return tireChalk;
    }

    private TireChalk updateVehicleUid(TireChalk tireChalk) {
        // Matches a local vehicle by plate number, state uid and plate type uid. On a match its
        // vehicle uid is copied onto the chalk; errors are ignored.
        initializer.queryResolver.resolveContentItem(Vehicle.class, new Vehicle.ByPlateQuery(
                        new VehiclesByPlateService.Plate(
                                tireChalk.getVehicle().getPlateNumber(),
                                tireChalk.getVehicle().getStateUid(),
                                tireChalk.getVehicle().getPlateTypeUid())))
                .subscribe(vehicle -> tireChalk.getVehicle().setVehicleUID(vehicle.getVehicleUid()), e->{});

        return tireChalk;
    }

    private String getDate() {
        // Incremental mode logs its toggle usage before returning the start-of-day timestamp.
        if (FeatureToggles.getInstance().GetUseIncrementalTireChalking()) {
            FeatureToggleUsageLogMessage logMessage = new FeatureToggleUsageLogMessage();
            logMessage.ToggleName = "UseIncrementalTireChalking";
            logMessage.UsedInClass = "DataAccess.DataAccessTireChalk";
            logMessage.UsedInMethod = "GetTireChalksForLocation";
            Logging.log(logMessage);

            return getMostRecentModifyDate();
        } else {
            Logging.log(new BasicLogMessage("Tire Chalking", "Records retrieved online using legacy endpoint"));

            // Prefer record hours on device; fall back to record days when hours are not set
            int numberOfHoursInThePast = tireChalkPreferences.config().getRecordHoursOnDevice();
            if (numberOfHoursInThePast <= 0) {
                numberOfHoursInThePast = 24 * tireChalkPreferences.config().getRecordDaysOnDevice();
            }
            // For example, hours 0 and days 3 give 72 hours back. Only the date part is sent, so
            // the server receives the whole day containing that moment.
            return DateTime.now().minusHours(numberOfHoursInThePast).toString("yyyy-MM-dd");
        }
    }

    public String getMostRecentModifyDate() {
        // Midnight at the start of today in the default zone, rendered as an ISO-8601 instant in
        // UTC.
        return DateTime.now()
                .withTimeAtStartOfDay()
                .toDateTime(DateTimeZone.getDefault())
                .toInstant()
                .toString();
    }
}
