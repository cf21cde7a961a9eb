/*
 * Zebra print-to-screen service. After the app component injects its Zebra-qualified parsers and
 * dictionary creators, it answers the base class's two data getters by passing those dependencies
 * into the shared getCitationPrintData and getCitationLogsPrintData helpers.
 */
package com.raldanor.enforcement.printing.services;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.di.scopes.Zebra;
import com.raldanor.enforcement.printing.PrintingManager;
import com.raldanor.enforcement.printing.dictitionary.ICitationDictionaryCreator;
import com.raldanor.enforcement.printing.dictitionary.ICitationLogDictionaryCreator;
import com.raldanor.enforcement.printing.pf_parsing.IPFDictionaryReplacer;

import javax.inject.Inject;

public class ZebraPrintToScreenPrintingService extends BasePrintToScreenPrintingService {

    @Zebra("Citation") @Inject
    IPFDictionaryReplacer cpfParser;

    @Zebra @Inject
    ICitationDictionaryCreator citationDictionaryCreator;

    @Zebra("CitationLog") @Inject
    IPFDictionaryReplacer clpfParser;

    @Zebra @Inject
    ICitationLogDictionaryCreator citationLogDictionaryCreator;

    /**
     * Injection runs after the base constructor, so these fields are still null while the base
     * constructor runs.
     */
    public ZebraPrintToScreenPrintingService(String mac) {
        super(PrintingManager.PrinterBrand.ZEBRA, mac);
        MainApplication.getAppComponent().inject(this);
    }

    @Override
    public PrintingManager.PrinterBrand getBrand() {
        return brand;
    }

    /**
     * Citations use the Citation-qualified parser; logs use the CitationLog one.
     */
    @Override
    String getCitationPrintData(Citation citation) throws PrintingManager.PrinterError {
        return getCitationPrintData(citation, cpfParser, citationDictionaryCreator);
    }

    @Override
    String getCitationLogsPrintData() throws PrintingManager.PrinterError {
        return getCitationLogsPrintData(clpfParser, citationLogDictionaryCreator);
    }

}
