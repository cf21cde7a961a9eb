package com.raldanor.enforcement.printing.services;

import com.google.common.base.Objects;
import com.raldanor.enforcement.DataAccess.SessionHistory;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.PrintingPreferences;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.printing.PrintingManager;
import com.raldanor.enforcement.printing.PrintingManager.PrinterBrand;
import com.raldanor.enforcement.printing.PrintingManager.PrinterError;
import com.raldanor.enforcement.printing.dictitionary.IDictionaryCreator;
import com.raldanor.enforcement.printing.pf_parsing.IPFDictionaryReplacer;
import com.raldanor.enforcement.services.Logging;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.List;

import javax.inject.Inject;

import rx.Completable;

/**
 * Common part of the printer backends: the printer's identity (brand, MAC address, name) and the
 * turning of a citation or the session's citation log into print data through the brand's
 * template replacer and dictionary creator. The templates come from the printing preferences.
 * Subclasses inject the fields below through their component's inject method.
 */
public abstract class BasePrintingService implements PrintingService {
    @Inject
    PrintingPreferences printFormatsConfig;
    @Inject
    AccountUserPreferences userPreferences;

    protected final PrinterBrand brand;
    private final String mac;
    private final String name;

    protected BasePrintingService(PrinterBrand brand, String mac, String name) {
        this.brand = brand;
        this.mac = mac;
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getMac() {
        return mac;
    }

    public String getBrandName() {
        return brand.name();
    }

    /**
     * Raw commands are sent only by backends that override this; the others fail with
     * PrinterError(1).
     */
    @Override
    public Completable sendCommands(String printingData) {
        return Completable.error(new PrinterError(PrintingManager.NO_PRINTER_CONNECTED));
    }

    /**
     * Picks the template for the kind of citation: motorist assistance first, then warning, then
     * the citation template. Returns "" when that template is not stored.
     */
    protected String getPrintFormat(Citation citation) {
        if (citation.isMotorAssist()) {
            return printFormatsConfig.getMotoristAssistanceFormat();
        }
        if (citation.isWarning()) {
            return printFormatsConfig.getWarningFormat();
        }
        return printFormatsConfig.getCitationFormat();
    }

    /**
     * Fills the citation's template. PrinterError(5) when there is no template; a failure while
     * filling it becomes PrinterError(3).
     */
    protected String getCitationPrintData(Citation citation, IPFDictionaryReplacer parser, IDictionaryCreator<Citation> dictionaryCreator)
            throws PrinterError {
        long time = System.currentTimeMillis();
        String printFormat = getPrintFormat(citation);
        if (printFormat == null || printFormat.trim().isEmpty())
            throw new PrinterError(PrintingManager.NO_PRINT_TEMPLATE);

        final String printData;
        try {
            printData = parser.replace(printFormat, dictionaryCreator.createDictionary(citation));
        } catch (RuntimeException e) {
            throw new PrinterError(PrintingManager.PRINT_ERROR, "Could not build citation print data", e);
        }
        Logging.log(getBrandName(), "CPF parsing was performed for " + (System.currentTimeMillis() - time) + " milliseconds when printing citation");
        return printData;
    }

    /**
     * Fills the citation log template with every citation of the current user's session (all
     * users' for a supervisor). PrinterError(5) when there is no template, PrinterError(6) when
     * there are no citations; a failure while filling it becomes PrinterError(3).
     */
    protected String getCitationLogsPrintData(IPFDictionaryReplacer parser, IDictionaryCreator<List<Citation>> dictionaryCreator)
            throws PrinterError {
        long time = System.currentTimeMillis();
        String printFormat = printFormatsConfig.getCitationLogFormat();
        if (printFormat == null || printFormat.trim().isEmpty())
            throw new PrinterError(PrintingManager.NO_PRINT_TEMPLATE);

        List<Citation> citations = SessionHistory.GetAllCitationsForSession(userPreferences.mobileUser());
        if (citations.isEmpty())
            throw new PrinterError(PrintingManager.NO_CITATION_FOR_LOGS);

        final String printData;
        try {
            printData = parser.replace(printFormat, dictionaryCreator.createDictionary(citations));
        } catch (RuntimeException e) {
            throw new PrinterError(PrintingManager.PRINT_ERROR, "Could not build citation log print data", e);
        }
        Logging.log(getBrandName(), "CLPF parsing was performed for " + (System.currentTimeMillis() - time) + " milliseconds when printing citation log");
        return printData;
    }

    /**
     * Two services stand for the same printer when brand, MAC address and name match, so a freshly
     * listed service is recognised as the active one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BasePrintingService that = (BasePrintingService) o;
        return brand == that.brand &&
                Objects.equal(mac, that.mac) &&
                Objects.equal(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(brand, mac, name);
    }

    /**
     * Encodes as Windows-1252, but a char from 0x80 to 0x9F is sent as that byte: it is a raw
     * image byte (the signature is decoded as ISO-8859-1), and Windows-1252 has no char for some
     * of them.
     */
    protected static byte[] getWindows1252Bytes(String string) throws UnsupportedEncodingException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (String part : string.split("(?=[\\x80-\\x9F])|(?<=[\\x80-\\x9F])")) {
            byte[] data = part.matches("[\\x80-\\x9F]") ? new byte[]{(byte) part.charAt(0)} : part.getBytes("Windows-1252");
            bytes.write(data, 0, data.length);
        }
        return bytes.toByteArray();
    }
}
