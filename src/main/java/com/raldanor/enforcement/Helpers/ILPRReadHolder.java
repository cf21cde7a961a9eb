/*
 * Applies one status to a license plate read and to every hit the repository pairs with it, in a
 * single update call. An implementer supplies the read and the repository. updateLPRReadWithPaired
 * builds the request chain as an RxJava 2 Single. updateLPRReadWithPairedAndLog runs that chain in
 * the background under RxJava 1 and relies on the chain's own logging for the outcome.
 */
package com.raldanor.enforcement.Helpers;

import com.raldanor.enforcement.data.objects.local.LPRRead;
import com.raldanor.enforcement.lpr.dataflow.IRepository;
import com.raldanor.enforcement.lpr.models.LprReadStatus;
import com.raldanor.enforcement.lpr.models.http.response.GenericLPRError;
import com.raldanor.enforcement.lpr.models.http.response.GenericListResponse;
import com.raldanor.enforcement.lpr.utils.SpecificExtKt;
import com.raldanor.enforcement.services.Logging;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Single;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public interface ILPRReadHolder {
    IRepository getRepository();

    LPRRead getLPRRead();

    default Single<GenericListResponse<LPRRead, GenericLPRError>> updateLPRReadWithPaired(LprReadStatus status) {
        LPRRead lprRead = getLPRRead();
        // A missing read fails the Single at once, before any repository call is made.
        if (lprRead == null) return Single.<GenericListResponse<LPRRead, GenericLPRError>>error(new IllegalArgumentException("LPRRead == null"));

        return getRepository().fetchPairedHits(lprRead.getLprReadId().toString())
                .flatMap(lprReadResponseList -> {
                    if (lprReadResponseList.getData() != null) {
                        //LPRRead + its paired data
                        LPRRead[] data = new LPRRead[lprReadResponseList.getData().length + 1];
                        data[0] = lprRead;
                        System.arraycopy(lprReadResponseList.getData(), 0, data, 1, lprReadResponseList.getData().length);
                        //Changing status
                        for (LPRRead current : data)
                            current.setLprReadStatus(status);
                        //Submitting
                        return getRepository().updateHits(data);
                    } else {
                        // Null data fails the chain, so the doOnError logging below runs and no
                        // update is sent.
                        return Single.error(new Exception("Service returned null data"));
                    }
                })
                .doOnSuccess(lprReadResponseStatusGenericListResponse -> {
                    // Errors reported inside a successful response are logged one per line; they
                    // do not fail the Single.
                    if (lprReadResponseStatusGenericListResponse.getStatus().getErrors() != null)
                        for (GenericLPRError error : lprReadResponseStatusGenericListResponse.getStatus().getErrors())
                            Logging.log(this.getClass().getName(), "Error: Changing paired Hit Status error: " + error.getErrorMessage());

                    if (lprReadResponseStatusGenericListResponse.getResponse() != null && lprReadResponseStatusGenericListResponse.getResponse().getContent() != null)
                        for (LPRRead read : lprReadResponseStatusGenericListResponse.getResponse().getContent())
                            SpecificExtKt.logStatusChanged(read, getClass().getName());
                })
                .doOnError(throwable -> Logging.log(this.getClass().getName(), "Error: On 'updateLPRReadWithPaired' Update Hits Error", throwable));
    }

    default void updateLPRReadWithPairedAndLog(LprReadStatus status) {
        // Both subscribe callbacks are empty, so success and failure show up only through the
        // logging attached in updateLPRReadWithPaired; the work runs on the io scheduler and
        // results are delivered on the main thread.
        RxJavaInterop.toV1Single(updateLPRReadWithPaired(status))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updated -> {
                }, e -> {
                });
    }
}
