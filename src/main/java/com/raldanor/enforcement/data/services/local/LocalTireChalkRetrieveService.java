/*
 * Loads stored tire chalk records for one location, or for all of them when the ALL_LOCATIONS
 * sentinel is passed. Records are kept only if chalked after a cutoff computed from the days and
 * hours retention settings and not hidden. Each kept record's vehicle gets its State object and,
 * when a stored vehicle with the same plate and state exists, that vehicle's uid. The result is
 * emitted as a list with the online flag false, or the stream fails with ServiceException(-4) when
 * nothing is left.
 */
package com.raldanor.enforcement.data.services.local;

import android.util.Log;

import com.raldanor.enforcement.Helpers.DateHelper;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.data.database.GetQuery;
import com.raldanor.enforcement.data.objects.Vehicle;
import com.raldanor.enforcement.data.objects.local.TireChalk;
import com.raldanor.enforcement.data.objects.odc.State;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.data.services.ServiceResponse;
import com.raldanor.enforcement.data.services.TireChalkRetrieveService;
import com.raldanor.enforcement.data.services.VehiclesByPlateService;
import com.raldanor.enforcement.data.services.odc.BaseODCService;

import java.util.List;

import org.joda.time.DateTime;

import rx.Observable;

public class LocalTireChalkRetrieveService extends BaseODCService implements TireChalkRetrieveService {

    private final CitationPreferences cit;
    private final TireChalkPreferences tireChalkPreferences;

    public LocalTireChalkRetrieveService(CitationPreferences cit, TireChalkPreferences tireChalkPreferences){
        this.cit = cit;

        this.tireChalkPreferences = tireChalkPreferences;
    }
    @Override
    public Observable<ServiceResponse<List<TireChalk>>> execute(Integer locationId){
        // The sentinel is checked by value against Integer.MIN_VALUE; any other id, negative ones
        // included, becomes a per-location query.
        GetQuery query = (locationId == ALL_LOCATIONS) ? new TireChalk.GetAllQuery() : new TireChalk.GetByLocation(locationId);

        // The cutoff is fixed once per execute call, before the query runs.
        DateTime tireChalkFilterTime = DateHelper.getTireChalkFilterTime(tireChalkPreferences.getRecordDaysOnDevice( )
                ,tireChalkPreferences.getRecordHoursOnDevice());

        // isAfter is strict, so a record chalked exactly at the cutoff is dropped; logging happens
        // before the hidden filter, so hidden records are logged too.
        return queryResolver.resolveContent(TireChalk.class, query)
                .filter(tireChalk -> tireChalk.getChalkDate().isAfter(tireChalkFilterTime))
                .doOnNext(tire -> Log.wtf("Retreived", "Tire " + tire.getLocalUUID() + " h " + tire.isHidden() + " plate " + tire.getVehicle().getPlateNumber()))
                .filter(entry -> !entry.isHidden())
                .map(this::updateState)
                .map(this::updateVehicleUid)
                .toList()
                .flatMap(list -> {
            // An empty result after all filters gives error -4 instead of an empty list.
            if (list.size() == 0)
                return Observable.error(new DataService.ServiceException(-4));
            return Observable.just(list);
        })
                .map(list -> new ServiceResponse<>(false, list));
    }

    /**
     * Looks up the State by the vehicle's stored state uid and sets it on the vehicle, then
     * returns the same record object.
     */
    private TireChalk updateState(TireChalk chalk) {
        queryResolver.resolveContentItem(State.class, new State.GetByUidQuery(chalk.getVehicle().getStateUid()))
                .subscribe(state -> chalk.getVehicle().setState(state));

        return chalk;
    }

    /**
     * Builds a Plate with no plate type, so the lookup matches on plate number and state only.
     * Lookup errors, including no match, are swallowed, and the vehicle keeps its current uid.
     */
    private TireChalk updateVehicleUid(TireChalk chalk) {
        // Take the uid of a stored vehicle with the same plate and state, if one exists
        queryResolver.resolveContentItem(Vehicle.class, new Vehicle.ByPlateQuery(new VehiclesByPlateService.Plate(chalk.getVehicle().getPlateNumber(), chalk.getVehicle().getStateUid())))
                .subscribe(vehicle -> chalk.getVehicle().setVehicleUID(vehicle.getVehicleUid()), error -> { });

        return chalk;
    }

    @Override
    public Observable<ServiceResponse<List<TireChalk>>> execute() {
        return null;
    }
}
