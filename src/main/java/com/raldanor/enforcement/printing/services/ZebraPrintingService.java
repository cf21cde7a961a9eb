/*
 * Drives a Zebra printer over Bluetooth and turns citation and citation-log print requests into
 * bytes sent to the printer. connect or print opens a link in internalConnect: the printer is
 * switched to line_print, a CPCL link is wrapped around the connection, and the printer's
 * Bluetooth address is read back and kept as validationString. print then sends the data followed
 * by the same getvar query and waits for that address, which tells it that the printer answered.
 * tryConnect only probes with a separate connection that it closes again. linkPrinter and
 * validationString are the shared connection state, and internalDisconnect clears linkPrinter.
 */
package com.raldanor.enforcement.printing.services;

import android.content.Context;
import android.util.Base64;

import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.di.scopes.Zebra;
import com.raldanor.enforcement.printing.PrintingManager;
import com.raldanor.enforcement.printing.PrintingManager.PrinterBrand;
import com.raldanor.enforcement.printing.PrintingManager.PrinterError;
import com.raldanor.enforcement.printing.dictitionary.ICitationDictionaryCreator;
import com.raldanor.enforcement.printing.dictitionary.ICitationLogDictionaryCreator;
import com.raldanor.enforcement.printing.pf_parsing.IPFDictionaryReplacer;
import com.raldanor.enforcement.services.Logging;
import com.zebra.sdk.comm.BluetoothConnection;
import com.zebra.sdk.comm.Connection;
import com.zebra.sdk.comm.ConnectionException;
import com.zebra.sdk.device.ZebraIllegalArgumentException;
import com.zebra.sdk.printer.LinkOsInformation;
import com.zebra.sdk.printer.PrinterLanguage;
import com.zebra.sdk.printer.SGD;
import com.zebra.sdk.printer.ZebraPrinterFactory;
import com.zebra.sdk.printer.internal.ZebraPrinterLinkOsImpl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.apache.commons.io.IOUtils;

import rx.Completable;
import rx.Observable;

public class ZebraPrintingService extends BasePrintingService {
    /**
     * Marker pair that decodeStringData looks for. Text between the tags is Base64 and is sent as
     * raw bytes instead of as characters.
     */
    public static final String BASE_64_START_TAG = "<base-64>";
    public static final String BASE_64_END_TAG = "</base-64>";
    @Inject
    Context appContext;
    @Zebra("Citation")
    @Inject
    IPFDictionaryReplacer cpfParser;
    @Zebra("CitationLog")
    @Inject
    IPFDictionaryReplacer clpfParser;
    @Zebra
    @Inject
    ICitationDictionaryCreator citationDictionaryCreator;
    @Zebra
    @Inject
    ICitationLogDictionaryCreator citationLogDictionaryCreator;
    /**
     * Null whenever no link is open. isConnected, internalDisconnect and print test or rebuild it,
     * and sendCommand(String) dereferences it without a check.
     */
    private ZebraPrinterLinkOsImpl linkPrinter;
    /**
     * The Bluetooth-address response captured at connect time. print passes it as the terminator,
     * so a reply counts as complete once the same text comes back.
     */
    private String validationString;

    public ZebraPrintingService(String name, String mac) {
        super(PrinterBrand.ZEBRA, name, mac);
        // The fields are injected here, so they are set as soon as construction finishes.
        MainApplication.getAppComponent().inject(this);
    }

    @Override
    public PrinterBrand getBrand() {
        return brand;
    }

    /**
     * Uses its own short-lived connection and never touches linkPrinter, so a successful probe
     * does not leave the service connected.
     */
    @Override
    public void tryConnect() throws PrinterError {
        // Woosim printers are not handled by this service
        if(getName().toLowerCase().contains("woosim")){
            throw new PrinterError(PrintingManager.BRAND_MISMATCH);
        }
        Connection connection = null;
        try {
            connection = openConnection();
            // An empty appl.name answer means the device on the other end does not behave like
            // this printer family, so it is reported as a brand mismatch rather than as a
            // connection failure.
            if (connection.isConnected()) {
                final String appName = SGD.GET("appl.name", connection);
                if (Strings.isNullOrEmpty(appName)) {
                    throw new PrinterError(PrintingManager.BRAND_MISMATCH);
                }
            } else {
                throw new PrinterError(PrintingManager.CONNECTION_FAILED);
            }
        } catch (ConnectionException e) {
            Logging.log("TRY_CONNECT: connection error occurred");
            throw new PrinterError(PrintingManager.CONNECTION_FAILED);
        } finally {
            // Closes the probe connection only if it was created and is still open. Errors from
            // close are ignored so that they cannot replace the PrinterError thrown above.
            Optional<Connection> c = Optional.fromNullable(connection);
            Observable.just(c).filter(Optional::isPresent).map(Optional::get).filter(Connection::isConnected).subscribe(conn -> {
                try {
                    conn.close();
                } catch (Exception ex) {
                }
            });

        }
    }

    @Override
    public Completable printCitation(Citation citation) {
        // Only PrinterError is caught. Building the print data and sending it both report failures
        // that way, and that failure becomes the Completable's error.
        return Completable.create(subscriber -> {
            try {
                final String citationData = getCitationPrintData(citation, cpfParser, citationDictionaryCreator);
                print(citationData);
                subscriber.onCompleted();
            } catch (PrinterError exception) {
                subscriber.onError(exception);
                exception.printStackTrace();
            }
        });
    }

    @Override
    public Completable sendCommands(final String commandsString) {
        // Any exception from print, including PrinterError, becomes the Completable's error
        // through fromCallable.
        return Completable.fromCallable(() -> {
            print(commandsString);
            return commandsString;
        });
    }

    /**
     * Reconnects on demand when isConnected's probe fails. Every failure, including a timeout or
     * an empty reply, is wrapped as PRINT_ERROR with the original exception as the cause.
     */
    private void print(String printData) throws PrinterError {
        // Woosim printers are not handled by this service
        if(getName().toLowerCase().contains("woosim")){
            throw new PrinterError(PrintingManager.BRAND_MISMATCH);
        }
        try {
            final long startTime = System.currentTimeMillis();

            if (!isConnected()) {
                this.internalConnect();
            }

            //request back information about the printer, from which we are able to decide if the printer is on and online
            String complexPrintData = printData + "\r\n! U1 getvar \"bluetooth.address\"\r\n";
            // Waits up to 5000 ms for the first byte and 200 ms between bytes, and stops early
            // once validationString arrives. Because of the appended getvar, a reply shows that
            // the printer processed the whole job.
            final byte[] response = linkPrinter.getConnection().sendAndWaitForResponse(decodeStringData(complexPrintData), 5000, 200, validationString);


            Logging.log(getBrandName(), "Sending data performed for " + (System.currentTimeMillis() - startTime) + " milliseconds");
            // A blank reply or a dropped link means the job cannot be confirmed, so it is turned
            // into the PRINT_ERROR path below.
            if (response.length == 0 || !linkPrinter.getConnection().isConnected()) {
                throw new Exception();
            }
        } catch (Exception event) {
            throw new PrinterError(PrintingManager.PRINT_ERROR, event.getMessage(), event);
        }
    }

    /**
     * Method decodes input data and writes to ByteArrayOutputStream. In case if input data contains one or more Base64
     * string, regular expression will replace base64 text with actual bytes. If input data does not contains Base64,
     * regular expression will not override input data.
     *
     * @param data Input data
     * @return Decoded data in byte array format
     * @throws IOException Throws in case of data reading error
     */
    private byte[] decodeStringData(String data) throws IOException {
        // Each match covers the text before one tag pair, the Base64 inside it, and the text up to
        // the next opening tag or the end of input. For example, "A<base-64>SGk=</base-64>B" gives
        // "A", the bytes of "Hi", then "B".
        final Pattern base64Pattern = Pattern.compile("(.*?)<base-64>(.*?)</base-64>(.*?)(?=<base-64>|\\z)",
                Pattern.DOTALL);
        final Matcher base64Matcher = base64Pattern.matcher(data);
        ByteArrayOutputStream decodedDataOs = new ByteArrayOutputStream();
        boolean decodedSomeText = false;
        while (base64Matcher.find()) {
            decodedSomeText = true;
            final String textDataPlain = base64Matcher.group(1);
            // Plain text is encoded as Windows-1252, the same encoding as the fallback path below,
            // so single-byte characters reach the printer unchanged.
            final byte[] textData = textDataPlain.getBytes("Windows-1252");
            decodedDataOs.write(textData);

            final String binDataB64 = base64Matcher.group(2);
            final byte[] binData = Base64.decode(binDataB64.getBytes(), Base64.DEFAULT);
            decodedDataOs.write(binData);

            final String textDataName2 = base64Matcher.group(3);
            byte[] textData2 = textDataName2.getBytes("Windows-1252");
            decodedDataOs.write(textData2);
        }
        // When there is no complete tag pair, the whole string is encoded once as it stands.
        return decodedSomeText ? decodedDataOs.toByteArray() : data.getBytes("Windows-1252");
    }

    @Override
    public Completable printCitationLogs() {
        return Completable.create(subscriber -> {
            try {
                final String citationLogsData = getCitationLogsPrintData(clpfParser, citationLogDictionaryCreator);
                print(citationLogsData);
                subscriber.onCompleted();
            } catch (PrinterError exception) {
                subscriber.onError(exception);
            }
        });
    }

    @Override
    public Completable connect() {
        return Completable.create(subscriber -> {
            try {
                // Rejects Woosim devices before the 3-second wait. The wait, like the blocking
                // connect, runs on whichever thread subscribes.
                if(getName().toLowerCase().contains("woosim")){
                    throw new PrinterError(PrintingManager.BRAND_MISMATCH);
                }
                // wait before opening the connection
                Thread.sleep(3000);
                internalConnect();
                subscriber.onCompleted();
            } catch (Throwable t) {
                subscriber.onError(t);
            }
        });
    }

    private Connection openConnection() throws ConnectionException {
        Connection conn = new BluetoothConnection(getMac());
        conn.open();
        return conn;
    }

    /**
     * Always closes any previous link first. If the new connection reports that it is not
     * connected, the method returns with no error and linkPrinter stays null.
     */
    private void internalConnect() throws PrinterError {
        Connection conn = null;
        internalDisconnect();
        try {
            conn = openConnection();
            if (conn.isConnected()) {
                String lid;
                // Sent on the raw connection before the CPCL link wrapper is created. sendCommand
                // ignores errors here, so a failure to switch modes is not detected at this point.
                sendCommand(conn, "! U1 setvar \"device.languages\" \"line_print\"\r\n");

                linkPrinter = new ZebraPrinterLinkOsImpl(ZebraPrinterFactory.getInstance(PrinterLanguage.CPCL, conn),
                        new LinkOsInformation(""), PrinterLanguage.CPCL);
                //request back information about the printer, from which we are able to decide if the printer is on and online
                final String valS = "! U1 getvar \"bluetooth.address\"\r\n";
                lid = sendCommand(valS);
                // sendCommand returns "" on a timeout or an error, so an empty answer means the
                // printer did not respond, and the half-open connection is closed below.
                if (lid.equals("")) {
                    throw new Exception("Empty response from Zebra printer when connecting");
                }
                validationString = lid;
            }
        } catch (Exception e) {
            Logging.logWithAllData(e);
            if (conn != null) {
                try {
                    conn.close();
                } catch (Exception ex) {
                }
            }
            linkPrinter = null;
            // Code 2 is passed as given. The cause keeps the original exception for callers.
            throw new PrinterError(2, null, e);
        }

    }

    /**
     * Switches the printer to zpl, lists its CPF files, and uploads each font from the list that
     * is missing. The assets are read from the font folder under the same file name.
     */
    public void uploadFontsIfNeeded(Connection conn) throws ConnectionException, ZebraIllegalArgumentException, IOException {
        final String[] fontsNeededToUpload = {"OCR_A.CPF"};
        sendCommand(conn, "! U1 setvar \"device.languages\" \"zpl\"\r\n");
        ZebraPrinterLinkOsImpl printerLink = new ZebraPrinterLinkOsImpl(ZebraPrinterFactory.getInstance(PrinterLanguage.CPCL, conn),
                new LinkOsInformation(""), PrinterLanguage.CPCL);

        final String[] printerFontExtensions = {"CPF"};
        String[] fileNames = printerLink.retrieveFileNames(printerFontExtensions);

        Observable<String> needed = Observable.from(fontsNeededToUpload).filter(s -> needsUpload(fileNames, s));
        for (String font : needed.toList().toBlocking().first()) {
            uploadFont(font, printerLink);
        }
    }

    /**
     * Returns true only when no file name on the printer contains fileName. For example, a printer
     * listing E:OCR_A.CPF does not get OCR_A.CPF again.
     */
    private boolean needsUpload(String[] fileNames, String fileName) {
        return Observable.from(fileNames).filter(printerFileName -> printerFileName.contains(fileName)).isEmpty().toBlocking().first();
    }

    private void uploadFont(String font, ZebraPrinterLinkOsImpl printerLink) throws IOException, ConnectionException, ZebraIllegalArgumentException {
        byte[] bytes = IOUtils.toByteArray(appContext.getApplicationContext().getAssets().open("font/" + font));
        printerLink.storeFileOnPrinter(bytes, font);
    }

    public String sendCommand(String valS) {
        return sendCommand(linkPrinter.getConnection(), valS);
    }

    /**
     * Waits up to 500 ms for the first byte and 500 ms between bytes, with no terminator. Any
     * exception is dropped and "" is returned, which callers treat as no answer.
     */
    public String sendCommand(Connection conn, String valS) {
        String lid = "";
        try {
            byte[] v;
            v = conn.sendAndWaitForResponse(valS.getBytes(), 500, 500, null);
            lid = new String(v);
        } catch (Exception ex) {
        }
        return lid;
    }

    @Override
    public Completable disconnect() {
        return Completable.create(subscriber -> {
            internalDisconnect();
            subscriber.onCompleted();
        });

    }

    /**
     * This is a live check, not a flag: it sends a Bluetooth-address query and can block for up to
     * about a second when the printer is silent.
     */
    @Override
    public boolean isConnected() {
        if (linkPrinter == null) {
            return false;
        }
        String lid = sendCommand("! U1 getvar \"bluetooth.address\"\r\n");
        return !Strings.isNullOrEmpty(lid);
    }

    /**
     * Close errors are ignored. linkPrinter is cleared in finally, so the service counts as
     * disconnected even if close failed.
     */
    private void internalDisconnect() {
        try {
            if (linkPrinter != null) {
                linkPrinter.getConnection().close();
            }
        } catch (Exception e) {
            // no need to inform user, that connection can't be close
        } finally {
            linkPrinter = null;
        }
    }
}
