/*
 * Combines two DataService instances of the same types into one. Every call goes to network first,
 * and a ServiceException carrying error code -1 sends the same parameter to odc instead.
 * Subclasses only fix the type arguments.
 */
package com.raldanor.enforcement.data.services.offlinable;

import com.raldanor.enforcement.data.services.DataService;

import rx.Observable;

public abstract class OfflinableDataService<PARAMS, RESULT> implements DataService<PARAMS, RESULT> {

    private DataService<PARAMS, RESULT> network;
    private DataService<PARAMS, RESULT> odc;

    protected OfflinableDataService(DataService<PARAMS, RESULT> network, DataService<PARAMS, RESULT> odc) {
        this.network = network;
        this.odc = odc;
    }

    @Override
    public Observable<RESULT> execute() {
        // The no-argument form forwards null, so both delegates receive a null parameter.
        return execute(null);
    }

    @Override
    public Observable<RESULT> execute(PARAMS param) {
        // falls back to the local service when the network call fails with error code -1
        return network.execute(param)
                .onErrorResumeNext(throwable -> {
                    // Items that network emitted before failing stay in the stream, and odc's
                    // items follow them; any other error passes through unchanged.
                    if (throwable instanceof DataService.ServiceException &&
                            ((DataService.ServiceException) throwable).getError() == -1) {
                        return odc.execute(param);
                    } else {
                        return Observable.<RESULT>error(throwable);
                    }
                });
    }
}
