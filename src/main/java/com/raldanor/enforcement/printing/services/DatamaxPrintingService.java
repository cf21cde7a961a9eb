/*
 * Drives a Bluetooth label printer through the datamaxoneil library. tryConnect probes the printer
 * over a connection it opens and closes itself, while connect keeps a connection in the connection
 * field, print writes through that field and disconnect closes and clears it. Print data comes
 * from the base-class helpers, fed with the injected Datamax parsers and dictionary creators.
 * Names containing "woosim" are rejected with BRAND_MISMATCH in tryConnect, connect and print.
 * internalIsConnected and print share validationString, so print works only after a successful
 * connect.
 */
package com.raldanor.enforcement.printing.services;

import android.util.Log;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.di.scopes.Datamax;
import com.raldanor.enforcement.printing.PrintingManager;
import com.raldanor.enforcement.printing.PrintingManager.PrinterBrand;
import com.raldanor.enforcement.printing.PrintingManager.PrinterError;
import com.raldanor.enforcement.printing.dictitionary.ICitationDictionaryCreator;
import com.raldanor.enforcement.printing.dictitionary.ICitationLogDictionaryCreator;
import com.raldanor.enforcement.printing.pf_parsing.IPFDictionaryReplacer;
import com.raldanor.enforcement.services.Logging;

import datamaxoneil.connection.Connection_Bluetooth;
import datamaxoneil.printer.configuration.expcl.GeneralStatus_ExPCL;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

import rx.Completable;

public class DatamaxPrintingService extends BasePrintingService {

    private static final String TAG = "DatamaxPrintingService";

    /**
     * Datamax-qualified bindings, set by the component injection in the constructor. The named
     * Citation and CitationLog qualifiers keep apart the two IPFDictionaryReplacer fields, which
     * share one type.
     */
    @Datamax
    @Inject    ICitationDictionaryCreator citationDictionaryCreator;
    @Datamax("Citation")
    @Inject    IPFDictionaryReplacer citationParser;
    @Datamax("CitationLog")
    @Inject    IPFDictionaryReplacer citationLogParser;
    @Datamax
    @Inject ICitationLogDictionaryCreator citationLogDictionaryCreator;

    /**
     * Connection kept open by connect and used by print and isConnected. It is null until connect
     * succeeds, and null again after disconnect or a failed connect. tryConnect uses its own local
     * connection and never sets this field.
     */
    private Connection_Bluetooth connection;
    /**
     * Reply read after the status escape sequence in internalIsConnected. It is handed back to
     * connection.read at the end of print, which stores the new reply here.
     */
    private String validationString;

    public DatamaxPrintingService(String name, String mac) {
        super(PrinterBrand.DATAMAX, name, mac);
        // Injection runs after super, so the base fields and the parsers are set before any print
        // call.
        MainApplication.getAppComponent().inject(this);
    }

    @Override
    public PrinterBrand getBrand() {
        return brand;
    }

    @Override
    public void tryConnect() throws PrinterError {
        // Disable Datamax brand printers for Woosims 
        if (this.getName().toLowerCase().contains("woosim")) {
            throw new PrinterError(PrintingManager.BRAND_MISMATCH);
        }
        Connection_Bluetooth c = null;
        try {
            c = openConnection();
            if (!c.getIsOpen()) {
                throw new PrinterError(PrintingManager.CONNECTION_FAILED);
            } else if (!internalIsConnected(c, 1000)) {
                throw new PrinterError(PrintingManager.BRAND_MISMATCH);
            }
        } catch (PrinterError pe) {
            // Rethrown as it is, so BRAND_MISMATCH is not turned into CONNECTION_FAILED by the
            // next catch.
            throw pe;
        } catch (Exception ex) {
            throw new PrinterError(PrintingManager.CONNECTION_FAILED);
        } finally {
            // The probe connection is closed whatever happened, so tryConnect leaves the
            // connection field untouched.
            if (c != null) {
                if (c.getIsOpen()) {
                    c.close();
                }
            }
            // Runs after success and failure alike, so each call waits about three seconds before
            // returning or throwing, unless the sleep is interrupted.
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public Completable printCitation(final Citation citation) {
        // The work happens on subscribe. A PrinterError keeps its code, and any other exception
        // becomes PRINT_ERROR with the cause attached.
        return Completable.create(emitter -> {
            try {
                print(getCitationPrintData(citation, citationParser, citationDictionaryCreator));
                emitter.onCompleted();
            }  catch (final PrinterError printerError) {
                emitter.onError(printerError);
            }  catch (Exception e) {
                emitter.onError(new PrinterError(PrintingManager.PRINT_ERROR, "Could not print Citation", e));
            }
        });
    }

    @Override
    public Completable printCitationLogs() {
        // Builds log print data from the CitationLog parser and the log dictionary creator. A
        // PrinterError from building or printing goes to the emitter.
        return Completable.create(emitter -> {
            try {
                print(getCitationLogsPrintData(citationLogParser, citationLogDictionaryCreator));
                emitter.onCompleted();
            }  catch (final PrinterError printerError) {
                emitter.onError(printerError);
            }
        });
    }

    @Override
    public Completable connect() {
        return Completable.create(emitter -> {
            try {
                if (this.getName().toLowerCase().contains("woosim")) {
                    throw new PrinterError(PrintingManager.BRAND_MISMATCH);
                }
                internalConnect();
                emitter.onCompleted();
            }  catch (final PrinterError printerError) {
                emitter.onError(printerError);
            }
        });
    }

    @Override
    public Completable disconnect() {
        return Completable.create(emitter -> {
            // Completes without error: internalDisconnect tolerates a null or already closed
            // connection.
            internalDisconnect();
            emitter.onCompleted();
        });
    }

    @Override
    public boolean isConnected() {
        // The cheap checks short-circuit the query, so a null, closed or inactive connection
        // returns false without printer traffic. Otherwise each call costs a status round trip
        // with a 1000 timeout.
        return connection != null && connection.getIsOpen() && connection.getIsActive() && internalIsConnected(connection, 1000);
    }

    /**
     * Returns true only when the status query succeeds, the escape write and read both succeed,
     * and the status reports a remaining-RAM field. Any exception yields false instead of
     * propagating.
     */
    private boolean internalIsConnected(Connection_Bluetooth connection, int timeout) {
        GeneralStatus_ExPCL sts = new GeneralStatus_ExPCL();
        try {
            sts.queryPrinter(connection, timeout);
        } catch (Exception ex) {
            return false;
        }


        try {
            connection.write(getBytes("\u001BP)"));
            // Overwrites the shared validationString even when the final check then returns false.
            this.validationString = connection.read();
        } catch (Exception ex) {
            Log.e(TAG, "Querying printer failed " + getName() + " " + getMac());
            return false;
        }
        Log.d(TAG, "Checking validation string datamax printer " + getName() + " " + getMac() + this.validationString);
        if (sts.getRemainingRAM_IsPresent()) {
            return true;
        } else {
            Log.e(TAG, "Querying printer failed " + getName() + " " + getMac());
            return false;
        }
    }

    private Connection_Bluetooth openConnection() throws Exception {
        // A false return from open becomes a plain Exception, which each caller maps to
        // CONNECTION_FAILED.
        Connection_Bluetooth c = Connection_Bluetooth.createClient(getMac());
        if (!c.open()) {
            throw new Exception();
        }
        return c;
    }

    private void print(String printingData) throws PrinterError {
        // Thrown before the try block, so it reaches callers as BRAND_MISMATCH rather than
        // PRINT_ERROR.
        if (this.getName().toLowerCase().contains("woosim")) {
            throw new PrinterError(PrintingManager.BRAND_MISMATCH);
        }
        try {
            // Needs a prior successful connect. The check itself queries the printer, so each
            // print starts with a status round trip.
            if (!isConnected()) {
                throw new Exception("Datamax printer is not connected");
            }
            long dataSendingStart = System.currentTimeMillis();
            // Three setup sequences go before the document body and the closing sequence goes
            // after it.
            connection.write(getBytes("\u001BP#\r"));
            connection.write(getBytes("\u001BF1\r"));
            connection.write(getBytes("\u001BK7\r"));
            connection.write(getBytes(printingData));

            // write the closing escape sequence last
            connection.write("\u001BP(");

            // Waits for a reply with a limit of 5000, passing in the previous reply, and keeps the
            // result for the next call. The logged time includes this wait.
            this.validationString = connection.read(this.validationString, 5000L);
            long dataSendingEnd = System.currentTimeMillis();
            long timeElapsed = dataSendingEnd - dataSendingStart;
            Logging.log(getBrandName(), "Sending data performed for " + timeElapsed + " milliseconds");

        } catch (Exception ex) {
            // Every failure inside, including not being connected, surfaces as PRINT_ERROR with an
            // empty message and the original cause.
            throw new PrinterError(PrintingManager.PRINT_ERROR, "", ex);
        }
    }

    /**
     * Encodes as getWindows1252Bytes does. Falls back to the platform default charset only when
     * that encoding is unavailable.
     */
    private byte[] getBytes(String string) {
        try {
            return getWindows1252Bytes(string);
        } catch (UnsupportedEncodingException ueex) {
            return string.getBytes();
        }
    }

    private void internalConnect() throws PrinterError {
        // On any failure the half-open connection is closed and the field is nulled, so
        // isConnected never sees a stale connection. This check allows a timeout of 2000, against
        // 1000 used elsewhere.
        try {
            this.connection = openConnection();
            Log.d("BT Connect", "connected");
            if (!internalIsConnected(this.connection, 2000)) {
                throw new Exception();
            } else {
                Log.d("BT Success", "O'Neil printer connected");
            }
        } catch (Exception ex) {
            Log.d("BT Fail", "O'Neil connection failed");
            internalDisconnect();
            throw new PrinterError(PrintingManager.CONNECTION_FAILED, null, ex);
        }
    }

    /**
     * Closes the connection if it is still open and clears the field.
     */
    private void internalDisconnect() {
        Log.d("O'Neil Disconnect", "Disconnect method called");
        if (connection != null) {
            if (connection.getIsOpen()) {
                connection.close();
            }
            connection = null;
        }
    }
}
