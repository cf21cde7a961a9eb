/*
 * Saves a citation to local storage and then asks, on the UI thread, for the citation upload
 * service to start. The work runs inside Observable.create, so nothing is written until the
 * returned stream is subscribed, and each subscription repeats the writes. UPDATE copies the
 * stored uid onto the incoming citation and writes it back; POST inserts it. Afterwards, a vehicle
 * without a uid is saved with an upper-cased plate. Success emits the citation with the online
 * flag true; any exception goes to onError, and then no upload is requested.
 */
package com.raldanor.enforcement.data.services.local;

import com.raldanor.enforcement.data.objects.Vehicle;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.objects.local.LocalVehicle;
import com.raldanor.enforcement.data.services.CitationPublishService;
import com.raldanor.enforcement.data.services.ServiceResponse;
import com.raldanor.enforcement.data.services.odc.BaseODCService;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.messages.StartServiceMessage;
import com.raldanor.enforcement.services.intent_services.ComplexCitationsUploadService;

import rx.Observable;

public class LocalPublishCitationService  extends BaseODCService implements CitationPublishService {
    private final EventBus eventBus;

    @Override
    public Observable<ServiceResponse<Citation>> execute(Params param) {
        // Only builds the deferred stream; the store writes happen when it is subscribed.
        return getCorrectService(param);
    }

    public LocalPublishCitationService(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    private Observable<ServiceResponse<Citation>> getCorrectService(final Params param) {
        // Everything inside this lambda runs once for each subscriber.
        return Observable.create(subscriber -> {
            try {
                switch (param.getPublishAction() ) {
                    // Finds the stored citation with the same number, copies its uid onto the
                    // incoming citation and writes the incoming one under that query. If no stored
                    // citation matches, nothing is written and no error is raised.
                    case UPDATE: {
                        Citation.ByNumber query = new Citation.ByNumber(param.getCitation().getNumber());
                        queryResolver.resolveContent(Citation.class, query)
                                .doOnNext(citation -> param.getCitation().setUid(citation.getUid()))
                                .map(citation -> param.getCitation())
                                .subscribe(citation -> queryResolver.updateContent(query, citation));
                        break;
                    }

                    // Inserts the citation as a new row; the vehicle step below still runs
                    // afterwards.
                    case POST: {
                        Citation.GetAllQuery query = new Citation.GetAllQuery();
                        queryResolver.addContent(query, param.getCitation());
                        break;
                    }
                    default:
                        // Any other action is caught below and reported to the subscriber through
                        // onError.
                        throw new RuntimeException("Unsupported operation");
                }

                // A vehicle without a uid is stored locally with an upper-cased plate number
                if (param.getCitation().getVehicle().getVehicleUid() == Integer.MIN_VALUE) {
                    // The plate is upper-cased on the citation's own vehicle object, so the
                    // citation emitted below carries the upper-cased plate as well.
                    param.getCitation().getVehicle()
                            .setPlateNumber(param.getCitation().getVehicle().getPlateNumber().toUpperCase());
                    saveLocalVehicle(param.getCitation().getVehicle());
                }

            } catch (Exception e) {
                // The early return stops the emission, and the upload service is not started after
                // a failure.
                subscriber.onError(e);
                return;
            }

            subscriber.onNext(new ServiceResponse<>(true, param.getCitation()));

            // The upload request is sent after the citation is emitted and before completion is
            // signalled.
            eventBus.sendInUi(StartServiceMessage.NeedToStart(ComplexCitationsUploadService.class));
            subscriber.onCompleted();
        });
    }

    /**
     * Removing by plate, state and plate type before adding replaces any stored vehicle with the
     * same key, so repeated publishes do not build up duplicates.
     */
    private void saveLocalVehicle(Vehicle vehicle) {
            LocalVehicle.GetByPlateStateType query = new LocalVehicle.GetByPlateStateType(vehicle.getPlateNumber(), vehicle.getState().getUid(), vehicle.getPlateType().getUid());
            queryResolver.removeContent(query);
            queryResolver.addContent(query, vehicle);
    }

    @Override
    public Observable<ServiceResponse<Citation>>  execute() {
        return null;
    }
}
