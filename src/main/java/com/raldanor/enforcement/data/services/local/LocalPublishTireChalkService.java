/*
 * Stores a tire chalk record locally, updating or inserting it depending on the requested action,
 * and emits the record wrapped with the online flag false. The write happens when execute is
 * called, not when the returned stream is subscribed.
 */
package com.raldanor.enforcement.data.services.local;

import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.data.objects.local.TireChalk;
import com.raldanor.enforcement.data.services.PublishTireChalkService;
import com.raldanor.enforcement.data.services.ServiceResponse;
import com.raldanor.enforcement.data.services.odc.BaseODCService;

import rx.Observable;

public class LocalPublishTireChalkService extends BaseODCService implements PublishTireChalkService {

    CitationPreferences preferences;
    public LocalPublishTireChalkService(CitationPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public Observable<ServiceResponse<TireChalk>> execute(Params param){
        // UPDATE and POST both address the row through a SelectRecord built from the same record.
        switch (param.getPublishAction()){
            case UPDATE:
                    queryResolver.updateContent(new TireChalk.SelectRecord(param.getTireChalk()), param.getTireChalk());
                break;
            case POST:
                queryResolver.addContent(new TireChalk.SelectRecord(param.getTireChalk()), param.getTireChalk());
                break;
            default:
                // Any other action throws straight out of execute rather than ending the stream
                // with an error.
                throw new RuntimeException();
        }
        // The result of the update or insert is not checked, so the record is emitted whether or
        // not a row changed.
        return Observable.just(new ServiceResponse<TireChalk>(false, param.getTireChalk()));
    }

    @Override
    public Observable<ServiceResponse<TireChalk>> execute() {
        return null;
    }
}
