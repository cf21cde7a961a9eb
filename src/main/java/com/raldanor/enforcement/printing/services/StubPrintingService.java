/*
 * Placeholder service whose overridden operations report NO_PRINTER_CONNECTED. tryConnect throws
 * it, and the print, connect and disconnect Completables deliver it as their error. isConnected
 * returns false and getBrand returns NOTSET, while the name and MAC still go to the base class.
 */
package com.raldanor.enforcement.printing.services;

import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.printing.PrintingManager;
import com.raldanor.enforcement.printing.PrintingManager.PrinterBrand;
import com.raldanor.enforcement.printing.PrintingManager.PrinterError;

import rx.Completable;

public class StubPrintingService extends BasePrintingService {
    public StubPrintingService(String name, String macAddress) {
        this(PrinterBrand.NOTSET, name, macAddress);
    }

    protected StubPrintingService(PrinterBrand brand, String name, String macAddress) {
        // The brand argument is not forwarded, so the base class receives NOTSET from either
        // constructor.
        super(PrinterBrand.NOTSET, name, macAddress);
    }

    @Override
    public PrinterBrand getBrand() {
        return PrinterBrand.NOTSET;
    }

    @Override
    public void tryConnect() throws PrinterError {
        throw new PrinterError(PrintingManager.NO_PRINTER_CONNECTED);
    }

    @Override
    public Completable printCitation(Citation citation) {
        return Completable.error(new PrinterError(PrintingManager.NO_PRINTER_CONNECTED));
    }

    @Override
    public Completable printCitationLogs() {
        return Completable.error(new PrinterError(PrintingManager.NO_PRINTER_CONNECTED));
    }

    @Override
    public Completable connect() {
        return Completable.error(new PrinterError(PrintingManager.NO_PRINTER_CONNECTED));
    }

    @Override
    public Completable disconnect() {
        // disconnect fails as well, so callers that disconnect from this service receive the error
        // too.
        return Completable.error(new PrinterError(PrintingManager.NO_PRINTER_CONNECTED));
    }

    @Override
    public boolean isConnected() {
        return false;
    }
}
