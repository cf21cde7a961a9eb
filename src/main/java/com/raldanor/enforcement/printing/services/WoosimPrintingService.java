/*
 * Drives a Woosim printer over a Bluetooth RFCOMM socket. init creates the socket and its streams
 * for the stored MAC, internalConnect connects (again, when asked to force it), checkConnected
 * sends a model-name query and compares the reply, and internalDisconnect closes everything. The
 * public methods wrap this in Completables that build a template-driven command string and send it
 * through print. getCitationPrintData splits a template into page params, a <SCAN> block rendered
 * as rotated bitmaps, a <HOF> barcode tag and a <SIGNATURE> marker, then joins them in a fixed
 * order. Command bytes and text share one String, one char per byte.
 */
package com.raldanor.enforcement.printing.services;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.di.scopes.Woosim;
import com.raldanor.enforcement.printing.PrintingManager;
import com.raldanor.enforcement.printing.dictitionary.ICitationDictionaryCreator;
import com.raldanor.enforcement.printing.dictitionary.ICitationLogDictionaryCreator;
import com.raldanor.enforcement.printing.dictitionary.IDictionaryCreator;
import com.raldanor.enforcement.printing.pf_parsing.IPFDictionaryReplacer;
import com.raldanor.enforcement.services.Logging;
import com.woosim.printer.WoosimCmd;
import com.woosim.printer.WoosimImage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import rx.Completable;

/**
 * Every method shares the socket, stream and adapter fields; each init call replaces them, and the
 * injected fields are set in the constructor before init runs.
 */
public class WoosimPrintingService extends BasePrintingService {

    // Page layout defaults; field names are looked up by reflection in getPageParams
    private static class PageParams {
        int printStartX = 0;
        /**
         * Y of both page-mode areas, the scan area and the citation area.
         */
        int printStartY = 50;
        int pageWidth = 560;
        int pageHeight = 1200;
        /**
         * Start of the scan column; scanLineY also seeds the running Y that grows by each bitmap's
         * height.
         */
        int scanLineX = 16;
        int scanLineY = 100;
        int scanLineCharSpace = 8;

        // Citation print params
        int citationCharSpace = 1;
        /**
         * X of the page-mode area for citation text, set before the scan block and set again after
         * it.
         */
        int citationLeftMargin = 80;
    }

    /**
     * Names accepted inside a template as name=digits; each is looked up as a PageParams field by
     * reflection, so a name and its field must match exactly.
     */
    private static String[] pageParams = {
            "printStartX", "printStartY", "pageWidth", "pageHeight",
            "scanLineX", "scanLineY", "scanLineCharSpace", "citationCharSpace", "citationLeftMargin",
            "barcodeY", "signatureY"
    };

    private static final String TAG = "⇢ | ⇠";

    @Woosim @Inject
    ICitationDictionaryCreator citationDictionaryCreator;
    @Woosim @Inject
    ICitationLogDictionaryCreator citationLogDictionaryCreator;
    /**
     * Both replacers have the same type and differ only by the qualifier value, so swapping the
     * qualifiers would swap the citation and log templates' parsers.
     */
    @Woosim("CitationLog") @Inject
    IPFDictionaryReplacer citationLogParser;
    @Woosim("Citation") @Inject
    IPFDictionaryReplacer citationParser;
    /**
     * Set by init and closed by internalDisconnect; after a failed init the socket or the streams
     * are null.
     */
    private InputStream mmInStream;
    private OutputStream mmOutStream;
    private BluetoothAdapter mAdapter;
    private BluetoothSocket mmSocket;
    /**
     * Read only by log messages.
     */
    private String mSocketType;

    /**
     * Injection must come before init so the fields are set; init only creates the socket and does
     * not connect.
     */
    public WoosimPrintingService(String mac, String name) {
        super(PrintingManager.PrinterBrand.WOOSIM, mac, name);
        MainApplication.getAppComponent().inject(this);
        init();
    }

    @Override
    public PrintingManager.PrinterBrand getBrand() {
        return brand;
    }

    /**
     * On a socket creation error mmSocket becomes null and the streams keep their old values. On a
     * stream error both streams become null, which internalConnect reports as PrinterError(2).
     */
    private void init() {
        mAdapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice mmDevice = mAdapter.getRemoteDevice(getMac());
        mSocketType = "Secure";

        try {
            // Creates the socket for a fixed service UUID; no connection is made yet.
            mmSocket = mmDevice.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        } catch (IOException e) {
            Log.e(TAG, "Socket Type: " + mSocketType + "create() failed", e);
            mmSocket = null;
            return;
        }
        try {
            mmInStream = mmSocket.getInputStream();
            mmOutStream = mmSocket.getOutputStream();
        } catch (IOException e) {
            Log.e(TAG, "Streams not created", e);
            mmInStream = null;
            mmOutStream = null;
        }
    }

    /**
     * Connection probe that checks the name, connects without forcing and runs the model check.
     * The finally block always disconnects, so even a successful probe leaves nothing open.
     * PrinterErrors pass through unchanged; any other exception becomes CONNECTION_FAILED.
     */
    @Override
    public void tryConnect() throws PrintingManager.PrinterError {
        if (!getName().toLowerCase().contains("woosim")) throw new PrintingManager.PrinterError(PrintingManager.BRAND_MISMATCH);
        try {
            internalConnect(false);
            checkConnected();
        } catch (PrintingManager.PrinterError printerError) {
            Log.v(TAG, "PrintingManager.PrinterError  catched and thrown");
            throw printerError;
        } catch (Exception e) {
            Log.v(TAG, "CONNECTION_FAILED thrown");
            throw new PrintingManager.PrinterError(PrintingManager.CONNECTION_FAILED);
        } finally {
            internalDisconnect();
        }
    }

    /**
     * Requires the exact reply text after a 500 ms wait, so any other reply, including one that
     * has not fully arrived, is reported as BRAND_MISMATCH. The literal codes 4 and 2 are thrown
     * for a name mismatch and for a missing or unconnected socket.
     */
    private void checkConnected() throws PrintingManager.PrinterError {
        if (!getName().toLowerCase().contains("woosim")) throw new PrintingManager.PrinterError(4);
        if (mmSocket == null || !mmSocket.isConnected()) throw new PrintingManager.PrinterError(2);

        try {
            mmOutStream.write(WoosimCmd.queryModelName());
            delay(500);
            String response = new String(readInput());
            if (!response.equals("i350(RX)_\r\n")) {
                throw new PrintingManager.PrinterError(PrintingManager.BRAND_MISMATCH);
            }
        } catch (IOException e) {
            throw new PrintingManager.PrinterError(PrintingManager.CONNECTION_FAILED);
        }
    }

    /**
     * Blocks the calling thread; an interrupt ends the wait early and is only printed.
     */
    private void delay(int d) {
        try {
            Thread.sleep(d);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing runs until subscription; the subscribing thread then blocks through connecting and
     * writing. PrinterErrors are passed on as is, and any other exception is wrapped as
     * PRINT_ERROR.
     */
    @Override
    public Completable printCitation(final Citation citation) {
        return Completable.create(subscriber -> {
            try {
                String printData = getCitationPrintData(citation, citationParser, citationDictionaryCreator);
                print(printData);
                subscriber.onCompleted();
            } catch (PrintingManager.PrinterError error) {
                subscriber.onError(error);
            } catch (Exception e) {
                subscriber.onError(new PrintingManager.PrinterError(PrintingManager.PRINT_ERROR, "Could not print Citation", e));
            }
        });
    }

    /**
     * Only PrinterError is routed to onError here; no other exception type is caught in this
     * lambda.
     */
    @Override
    public Completable printCitationLogs() {
        return Completable.create(subscriber -> {
            try {
                String printData = getCitationLogsPrintData(citationLogParser, citationLogDictionaryCreator);
                print(printData);
                subscriber.onCompleted();
            } catch (PrintingManager.PrinterError error) {
                subscriber.onError(error);
            }
        });
    }

    /**
     * Does not force, so an already connected socket is kept. Unlike tryConnect, it leaves the
     * connection open and runs no model check.
     */
    @Override
    public Completable connect() {
        return Completable.create(subscriber -> {
            try {
                if (!getName().toLowerCase().contains("woosim")) throw new PrintingManager.PrinterError(PrintingManager.BRAND_MISMATCH);
                internalConnect(false);
                subscriber.onCompleted();
            } catch (PrintingManager.PrinterError error) {
                subscriber.onError(error);
            }
        });
    }

    /**
     * Always completes; close errors stay inside internalDisconnect, which also waits 1 s whenever
     * anything was set.
     */
    @Override
    public Completable disconnect() {
        return Completable.create(subscriber -> {
            internalDisconnect();
            subscriber.onCompleted();
        });
    }

    @Override
    public boolean isConnected() {
        return internalIsConnected();
    }

    /**
     * Any failure of checkConnected counts as not connected, a model mismatch included. Each call
     * sends a query and waits at least 500 ms.
     */
    private boolean internalIsConnected() {
        try {
            checkConnected();
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Builds citation print data for Woosim printers. A scanning section is printed as rotated
     * bitmaps in page mode, the signature and barcode sections are appended after the rest.
     */
    @Override
    protected String getCitationPrintData(Citation citation, IPFDictionaryReplacer parser, IDictionaryCreator<Citation> dictionaryCreator)
            throws PrintingManager.PrinterError {

        // Start time for the parse duration logged at the end.
        long time = System.currentTimeMillis();
        String printData = getPrintFormat(citation);
        if (printData == null || printData.trim().isEmpty())
            throw new PrintingManager.PrinterError(PrintingManager.NO_PRINT_TEMPLATE);

        // Extract the scanning section, it is printed separately as bitmaps
        Pattern scanPatr = Pattern.compile("<SCAN>(.*?)</SCAN>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
        Matcher mScan = scanPatr.matcher(printData);

        StringBuilder printDataBuilder = new StringBuilder();

        String scanningSection = null;
        // Only the first <SCAN> block is used. group() includes the tags, so the replacer receives
        // them too.
        if (mScan.find()) {
            scanningSection = mScan.group();
            scanningSection = parser.replace(scanningSection, dictionaryCreator.createDictionary(citation));
        }

        // Params are read from the original template, before any tag is removed.
        PageParams pageParams = getPageParams(printData);

        // Removes every <PP...> tag; the non-greedy match ends each tag at its first '>'.
        String pageParamsRemoved = Pattern.compile("<PP(.*?)>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(printData).replaceAll("");

        // Page mode is used only when the scan block is non-empty after replacement.
        boolean needSetupPageMode = !TextUtils.isEmpty(scanningSection);

        // Set page mode before placing the rest of the citation
        String citationBarcodeSection = null;
        if (needSetupPageMode) {
            printDataBuilder.append(toEncodedString(WoosimCmd.setPageMode()));
            // The citation area starts at x = citationLeftMargin (80 by default), not at
            // printStartX (0), which the scan area uses.
            printDataBuilder.append(toEncodedString(WoosimCmd.PM_setArea(pageParams.citationLeftMargin, pageParams.printStartY, pageParams.pageWidth, pageParams.pageHeight)));

            // Process barcode section first
            Pattern barcodePatr = Pattern.compile("<HOF(.*?)>");
            // Matched case-sensitively, unlike the other tags. It is only extracted in page mode;
            // without a scan block, a <HOF...> tag stays in the text for the replacer.
            Matcher m = barcodePatr.matcher(pageParamsRemoved);
            if (m.find()) {
                citationBarcodeSection = m.group();
                // Every <HOF...> tag is removed, but only the first is kept and appended at the
                // end.
                pageParamsRemoved = m.replaceAll(""); // removing from print data
            }
        }

        // Scanning section is appended after the rest of the template
        String citationScanningSection = getScanPrintData(scanningSection, pageParams);

        // The first scan block is already rendered, so every scan block is dropped from the text.
        String scanRemoved = Pattern.compile("<SCAN>(.*?)</SCAN>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(pageParamsRemoved).replaceAll("");
        // However many <SIGNATURE> markers the template has, all are stripped here and a single
        // replaced one is appended after page mode ends.
        boolean hasSignature = Pattern.compile("<SIGNATURE>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(scanRemoved).find();
        String signatureRemoved = Pattern.compile("<SIGNATURE>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(scanRemoved).replaceAll("");
        // Replace all placeholders in the rest of user template
        String printDataReplaced = parser.replace(signatureRemoved, dictionaryCreator.createDictionary(citation));
        printDataBuilder.append(printDataReplaced);

        if (!TextUtils.isEmpty(citationScanningSection)) {
            printDataBuilder.append(citationScanningSection);
        }

        // Leave page mode, or end with a line feed
        if (needSetupPageMode) {
            // Ends page mode; the signature and barcode are appended after this command.
            printDataBuilder.append(toEncodedString(WoosimCmd.PM_printStdMode()));
        } else {
            // Adds a print command only when the text does not already end in a newline. For an
            // empty builder, lastIndexOf gives -1 and length-1 is also -1, so nothing is added.
            if (printDataBuilder.lastIndexOf("\n") != (printDataBuilder.length() - 1))
                printDataBuilder.append(toEncodedString(WoosimCmd.printData()));
        }

        if (hasSignature) {
            // The dictionary is built again for every replace call, up to four times per citation.
            printDataBuilder.append(parser.replace("<SIGNATURE>", dictionaryCreator.createDictionary(citation)));
        }

        if (needSetupPageMode && citationBarcodeSection != null) {
            citationBarcodeSection = parser.replace(citationBarcodeSection, dictionaryCreator.createDictionary(citation));
            printDataBuilder.append(citationBarcodeSection);
        }

        Logging.log(brand.name(), "CPF parsing was performed for " + (System.currentTimeMillis() - time) + " milliseconds when printing citation");
        return printDataBuilder.toString();
    }

    /**
     * Command bytes travel inside the String, one char per byte, and getWindows1252Bytes in
     * getBytes turns each back into the same byte: 0x80-0x9F raw, the rest as windows-1252.
     */
    private String toEncodedString(byte[] bytesToEncode) {
        try {
            return new String(bytesToEncode, "ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            return "Encoding ISO-8859-1 is not supported on your device";
        }
    }

    /**
     * Returns "" for an empty section. Otherwise it opens its own page-mode area at printStartX
     * and draws the bitmaps as a column from the last chunk to the first, each below the one
     * before. With defaults, the first drawn sits at y = 100 and the next at 100 plus that
     * bitmap's height. It then restores the citation area at citationLeftMargin.
     */
    private String getScanPrintData(String scanningSection, PageParams params) {
        if (TextUtils.isEmpty(scanningSection)) {
            return "";
        }
        ByteArrayOutputStream scanByteStream = new ByteArrayOutputStream();
        List<Bitmap> scanningBitmaps = textToBitmaps(scanningSection);
        try {
            scanByteStream.write(WoosimCmd.setPageMode());
            scanByteStream.write(WoosimCmd.PM_setArea(params.printStartX,
                    params.printStartY, params.pageWidth, params.pageHeight));
            scanByteStream.write(WoosimCmd.PM_setPosition(params.scanLineX, params.scanLineY));
            int currentYpos = params.scanLineY;
            // Reverse order: the final chunk is drawn first, at the top.
            for (int i = scanningBitmaps.size() - 1; i >= 0; --i) {
                Bitmap scanningBitmap = scanningBitmaps.get(i);
                scanByteStream.write(WoosimImage.drawBitmap(params.scanLineX, currentYpos, scanningBitmap));
                // move Y position below the drawn bitmap
                currentYpos += scanningBitmap.getHeight();
                scanByteStream.write(WoosimCmd.PM_setPosition(params.scanLineX, currentYpos));
            }
            scanByteStream.write(WoosimCmd.PM_setArea(params.citationLeftMargin,
                    params.printStartY, params.pageWidth, params.pageHeight));
        }
        catch (IOException e) {
            // Only printed; the bytes already written are still returned.
            e.printStackTrace();
        }
        // Bitmaps are recycled once encoded and must not be used afterwards.
        for (Bitmap scanningBitmap : scanningBitmaps) {
            scanningBitmap.recycle();
        }
        return toEncodedString(scanByteStream.toByteArray());
    }

    /**
     * One bitmap per 10-character chunk; a 25-character section gives chunks of 10, 10 and 5.
     */
    private List<Bitmap> textToBitmaps(String scanningSection) {
        List<String> strings = splitEqually(scanningSection, 10);
        List<Bitmap> bitmaps = new ArrayList<>(strings.size());
        for (String string : strings) {
            bitmaps.add(textToBitmap(string));
        }
        return bitmaps;
    }

    private static List<String> splitEqually(String text, int size) {
        // Give the list the right capacity to start with.
        List<String> ret = new ArrayList<String>((text.length() + size - 1) / size);

        for (int start = 0; start < text.length(); start += size) {
            ret.add(text.substring(start, Math.min(text.length(), start + size)));
        }
        return ret;
    }

    /**
     * Measures the text at 32 px in the OCR-A asset font and swaps the sizes: the bitmap's width
     * is the text height and its height is the text width. It then rotates the canvas by 270
     * degrees and draws right-aligned at x = 0, so the glyphs fall inside the bitmap. For example,
     * text 200 px wide and 38 px high gives a bitmap 38 wide and 200 high.
     */
    private Bitmap textToBitmap(String string) {
        int size = 32;
        Paint paintText = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintText.setTextSize(size);
        paintText.setColor(Color.BLACK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Letter spacing is applied only from Lollipop on, so chunk widths differ on older
            // devices.
            paintText.setLetterSpacing(0.1f);
        }
        paintText.setTextAlign(Paint.Align.RIGHT);
        // Loaded from assets on every call, that is, once per chunk.
        Typeface font = Typeface.createFromAsset(MainApplication.getInstance().getAssets(), "font/OCR-A.ttf");
        paintText.setTypeface(font);

        float baseline = -paintText.ascent(); // ascent() is negative
        float baseWidth = paintText.measureText(string);
        // Rounds to nearest by adding 0.5 before truncating.
        int height = (int) (paintText.descent() + baseline + 0.5f);
        int width = (int) (baseWidth + 0.5f);
        // Bitmap is created rotated: text height becomes the bitmap width
        Bitmap image = Bitmap.createBitmap(height, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.rotate(270);
        canvas.drawText(string, 0, baseline, paintText);
        return image;
    }

    /**
     * Works only when the template has a <PP...> tag. Each known name is then searched in the
     * whole template, case-insensitively, as name = digits, and the first match sets the field.
     * For example, "printStartY = 80" sets printStartY to 80. A name followed by '=' with no
     * digits gives an empty group(2), so Integer.valueOf throws, and printCitation reports that as
     * PRINT_ERROR.
     */
    private PageParams getPageParams(String printFormat) {
        PageParams pageParams = new PageParams();

        Pattern patr = Pattern.compile("<PP(.*?)>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
        Matcher m = patr.matcher(printFormat);
        if (m.find()) {
            for (String param : WoosimPrintingService.pageParams) {
                String paramPatrString = param + "\\s*(=\\s*(\\d*))";
                Pattern paramPatr = Pattern.compile(paramPatrString, Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
                Matcher mParam = paramPatr.matcher(printFormat);
                if (mParam.find()) {
                    try {
                        java.lang.reflect.Field field = PageParams.class.getDeclaredField(param);
                        field.setInt(pageParams, Integer.valueOf(mParam.group(2)));
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return pageParams;
    }

    /**
     * The brand check runs outside the try, so a mismatch stays BRAND_MISMATCH. A forced reconnect
     * and a fresh check happen only when the current check fails. The printer is then reset, a
     * code table selected and the data sent, and the connection is left open. Any exception inside
     * the try, PrinterErrors included, is rewrapped as PRINT_ERROR.
     */
    private void print(String receiptData) throws PrintingManager.PrinterError {

        if (!getName().toLowerCase().contains("woosim")) throw new PrintingManager.PrinterError(PrintingManager.BRAND_MISMATCH);

        try {
            if (!internalIsConnected()) {
                internalConnect(true);
                checkConnected();
            }

            mmOutStream.write(WoosimCmd.initPrinter());
            mmOutStream.write(WoosimCmd.setCodeTable(3, 14, 2));
            mmOutStream.write(getBytes(receiptData));
        } catch (Exception e) {
            throw new PrintingManager.PrinterError(PrintingManager.PRINT_ERROR, "", e);
        }
    }

    /**
     * Encodes as getWindows1252Bytes does. Falls back to the platform default charset.
     */
    private byte[] getBytes(String receiptData) {
        byte[] bytes;
        try {
            bytes = getWindows1252Bytes(receiptData);
        } catch (UnsupportedEncodingException e) {
            bytes = receiptData.getBytes();
        }
        return bytes;
    }

    /**
     * Returns early only for a connected socket with no force requested. Otherwise it closes the
     * old socket, lets init build a new one, and connects.
     */
    private void internalConnect(boolean reconnectForce) throws PrintingManager.PrinterError {
        if (mmSocket != null && mmSocket.isConnected() && !reconnectForce) return;

        internalDisconnect();
        init();
        // The same code checkConnected raises for a missing or unconnected socket.
        if (mmSocket == null || mmInStream == null || mmOutStream == null) throw new PrintingManager.PrinterError(2);

        // Cancelled before connecting, since an ongoing discovery slows a connection attempt.
        mAdapter.cancelDiscovery();

        try {
            mmSocket.connect();
        } catch (IOException e) {
            Log.v(TAG, "IOException  catched ");
            try {
                // The failed socket is closed before the error is thrown; if closing fails, that
                // failure is reported instead, with its own cause.
                mmSocket.close();
            } catch (IOException e2) {
                Log.e(TAG, "unable to close() " + mSocketType +
                        " socket during connection failure", e2);
                throw new PrintingManager.PrinterError(PrintingManager.CONNECTION_FAILED, null, e2);
            }
            Log.e(TAG, "Connection Failed", e);

            throw new PrintingManager.PrinterError(PrintingManager.CONNECTION_FAILED, null, e);
        }
    }

    /**
     * Runs when any of the three fields is set. A null among them raises a NullPointerException
     * that is caught and logged. The 1 s sleep adds to every connect, probe and disconnect.
     */
    private void internalDisconnect() {
        Log.v(TAG, "Disconnect method called");
        if (mmSocket != null || mmInStream != null || mmOutStream != null) {
            try {
                mmSocket.close();
                mmInStream.close();
                mmOutStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                Log.v(TAG, "IO exception in disconnect method called");
            } catch (NullPointerException e1) {
                Log.v(TAG, "NPE in disconnect method called");
                e1.printStackTrace();
            }
            delay(1000);
        }
    }

    /**
     * Reads only bytes already buffered, without waiting for more. With nothing available, read is
     * asked for 0 bytes and returns 0, giving an empty array.
     */
    private byte[] readInput() {
        byte[] buffer = new byte[1024];
        int bytes;
        try {
            bytes = mmInStream.available();
            bytes = mmInStream.read(buffer, 0, bytes);
            return Arrays.copyOf(buffer, bytes);
        } catch (IOException e) {
            Log.e(TAG, "Connection Lost", e);
            return new byte[0];
        }
    }
}
