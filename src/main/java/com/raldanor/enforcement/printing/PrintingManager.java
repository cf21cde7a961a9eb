/*
 * Declares the printing contract: connecting to or dropping a printer service, printing citations,
 * citation logs or raw commands, listing and recognizing printers, and reporting failures as
 * PrinterError carrying one of the integer codes below. Results are Completable or Observable so
 * callers can chain connect, print and disconnect steps and choose threads.
 */
package com.raldanor.enforcement.printing;

import androidx.appcompat.app.AppCompatActivity;

import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.objects.local.PrinterHistoryItem;
import com.raldanor.enforcement.printing.services.PrintingService;

import rx.Completable;
import rx.Observable;

public interface PrintingManager {

    /**
     * Codes stored in PrinterError.getErrorCode(); UNKNOWN_ERROR is the only negative one, so
     * callers can tell it apart from the specific positive causes.
     */
    int UNKNOWN_ERROR = -1;
    int NO_PRINTER_CONNECTED = 1;
    int CONNECTION_FAILED = 2;
    int PRINT_ERROR = 3;
    int BRAND_MISMATCH = 4;
    int NO_PRINT_TEMPLATE = 5;
    int NO_CITATION_FOR_LOGS = 6;
    Completable connectToDefault();

    boolean isServiceSelected(PrintingService service);

    boolean isServiceSelected();

    Completable disconnectFormCurrent(boolean removeBrand);

    Completable printCitation(AppCompatActivity activity, Citation citation);

    Completable printCitationLogs(AppCompatActivity activity);

    Completable connectTo(PrintingService service);

    String getPrinterName();

    Observable<PrintingService> getAvailablePrinters();

    PrintingService createService(PrinterHistoryItem item);

    Observable<PrintingService> recognizePrinter(PrintingService printingService);

    Completable sendCommands(String commandsBase64);

    /**
     * NOTSET is the brand value that makes the implementation probe a printer through
     * recognizePrinter instead of building a brand-specific service.
     */
    enum PrinterBrand {
        ZEBRA, DATAMAX, WOOSIM, NOTSET, PRINT_TO_SCREEN
    }

    /**
     * Checked exception pairing an error code with an optional message and cause; the
     * single-argument constructor leaves both null.
     */
    class PrinterError extends Exception {
        private final int errorCode;

        public PrinterError(int errorCode, String message, Throwable cause) {
            super(message, cause);
            this.errorCode = errorCode;
        }

        public PrinterError(int errorCode) {
            this(errorCode, null, null);
        }

        public int getErrorCode() {
            return errorCode;
        }
    }
}
