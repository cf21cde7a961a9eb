/*
 * Contract every printer back end meets: brand, name and MAC accessors, a blocking tryConnect that
 * reports failure by throwing PrinterError, Completable operations for connecting, disconnecting,
 * printing and sending raw commands, and an isConnected check.
 */
package com.raldanor.enforcement.printing.services;

import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.printing.PrintingManager.PrinterBrand;
import com.raldanor.enforcement.printing.PrintingManager.PrinterError;

import rx.Completable;

public interface PrintingService {
    PrinterBrand getBrand();
    String getName();
    String getMac();
    void tryConnect() throws PrinterError;
    Completable printCitation(final Citation citation);
    Completable printCitationLogs();
    Completable sendCommands(String printingData);
    Completable connect();

    Completable disconnect();

    boolean isConnected();
}
