/*
 * Default behaviour for types that hold a Citation: exposing its LPR read and releasing that read
 * when the citation is cancelled. unclaimLPRRead sets the read back to status NEW through
 * updateLPRReadWithPaired, first resolving the read by UUID through the QueryResolver when the
 * citation carries only its id.
 */
package com.raldanor.enforcement.Helpers;

import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.objects.local.LPRRead;
import com.raldanor.enforcement.lpr.models.LprReadStatus;
import com.raldanor.enforcement.lpr.utils.SpecificExtKt;
import com.raldanor.enforcement.services.Logging;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

public interface ICitationHolder extends ILPRReadHolder {
    Citation getCitation();
    QueryResolver getResolver();

    /**
     * Null when there is no citation or the citation has no loaded read.
     */
    @Override
    default LPRRead getLPRRead() {
        return getCitation() != null ? getCitation().getLprRead() : null;
    }

    default void cancelCitation() {
        Citation citation = getCitation();
        if (citation == null) return;
        // The cancellation is logged before the read is released.
        SpecificExtKt.logCancelCitation(citation, this.getClass().getName());
        unclaimLPRRead();
    }

    default void unclaimLPRRead() {
        Citation citation = getCitation();
        if (citation == null) return;

        // Only new citations release their read; saved citations keep it.
        boolean isNewCitation = citation.isNew();

        if (isNewCitation) {
            if (citation.getLprRead() == null) {
                // With neither a loaded read nor an id, nothing is done.
                if (citation.getLprReadId() != null) {
                    getResolver()
                            .resolveContentItem(LPRRead.class, new LPRRead.GetByUUID(citation.getLprReadId()))
                            .flatMap(read -> {
                                // The resolved read is attached to the citation and logged before
                                // the status update runs.
                                citation.setLprRead(read);
                                SpecificExtKt.logLPRReadAttached(citation, this.getClass().getName(), read);
                                return RxJavaInterop.toV1Single(updateLPRReadWithPaired(LprReadStatus.NEW)).toObservable();
                            })
                            .subscribe(
                                    resp -> { },
                                    error -> Logging.log(this.getClass().getName(), "Error: On 'unclaimLPRRead.resolveContentItem' ", error)
                            );
                }
            } else {
                // Results are discarded; errors are only logged under the holder's class name.
                RxJavaInterop.toV1Single(updateLPRReadWithPaired(LprReadStatus.NEW))
                        .subscribe(
                                resp -> { },
                                error -> Logging.log(this.getClass().getName(), "Error: On 'unclaimLPRRead.updateLPRReadWithPaired' ", error)
                        );
            }
        }
    }
}
