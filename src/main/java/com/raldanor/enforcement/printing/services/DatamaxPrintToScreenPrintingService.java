/*
 * Plugs Datamax into the shared print-to-screen flow. The base class's printCitation and
 * printCitationLogs call the two abstract data methods, and these pass the Datamax-qualified
 * parser and dictionary creator to the template filling in BasePrintingService. The constructor
 * does the injection, so all four fields are set before any print call can reach them.
 */
package com.raldanor.enforcement.printing.services;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.di.scopes.Datamax;
import com.raldanor.enforcement.printing.PrintingManager;
import com.raldanor.enforcement.printing.dictitionary.ICitationDictionaryCreator;
import com.raldanor.enforcement.printing.dictitionary.ICitationLogDictionaryCreator;
import com.raldanor.enforcement.printing.pf_parsing.IPFDictionaryReplacer;

import javax.inject.Inject;

/**
 * Print-to-screen service that builds Datamax citation and citation-log data with Datamax-qualified
 * parsers and dictionary creators.
 */
public class DatamaxPrintToScreenPrintingService extends BasePrintToScreenPrintingService {

    /**
     * The two parsers share a type and differ only by qualifier.
     */
    @Datamax("Citation") @Inject
    IPFDictionaryReplacer cpfParser;

    @Datamax @Inject
    ICitationDictionaryCreator citationDictionaryCreator;

    @Datamax("CitationLog") @Inject
    IPFDictionaryReplacer clpfParser;

    @Datamax @Inject
    ICitationLogDictionaryCreator citationLogDictionaryCreator;

    /**
     * The single string becomes both the MAC address and the name in BasePrintingService, so
     * equals compares it twice.
     */
    public DatamaxPrintToScreenPrintingService(String mac) {
        super(PrintingManager.PrinterBrand.DATAMAX, mac);
        // The fields stay null until this line runs after super.
        MainApplication.getAppComponent().inject(this);
    }

    @Override
    public PrintingManager.PrinterBrand getBrand() {
        return brand;
    }

    @Override
    String getCitationPrintData(Citation citation) throws PrintingManager.PrinterError {
        return getCitationPrintData(citation, cpfParser, citationDictionaryCreator);
    }

    @Override
    String getCitationLogsPrintData() throws PrintingManager.PrinterError {
        return getCitationLogsPrintData(clpfParser, citationLogDictionaryCreator);
    }

}
