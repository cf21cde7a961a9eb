/*
 * Produces citation and citation-log output as plain text for the screen instead of a printer.
 * Each override builds command text with the base helper, using the Zebra-qualified parser and
 * dictionary creator. stripCommands then removes the setup block and any line containing "! U".
 */
package com.raldanor.enforcement.printing.services;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.di.scopes.Zebra;
import com.raldanor.enforcement.printing.PrintingManager.PrinterBrand;
import com.raldanor.enforcement.printing.PrintingManager.PrinterError;
import com.raldanor.enforcement.printing.dictitionary.ICitationDictionaryCreator;
import com.raldanor.enforcement.printing.dictitionary.ICitationLogDictionaryCreator;
import com.raldanor.enforcement.printing.pf_parsing.IPFDictionaryReplacer;

import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class PrintToScreenPrintingService extends BasePrintToScreenPrintingService {
    /**
     * Zebra-qualified bindings. The named Citation and CitationLog qualifiers separate the two
     * IPFDictionaryReplacer fields.
     */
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


    public PrintToScreenPrintingService(String name) {
        super(PrinterBrand.PRINT_TO_SCREEN, name);
        MainApplication.getAppComponent().inject(this);
    }

    @Override
    public PrinterBrand getBrand() {
        return brand;
    }

    @Override
    String getCitationPrintData(final Citation citation) throws PrinterError {
        String baseCitationCommands = getCitationPrintData(citation, cpfParser, citationDictionaryCreator);
        return stripCommands(baseCitationCommands);
    }

    @Override
    String getCitationLogsPrintData() throws PrinterError {
        String baseCitationLogsCommands = getCitationLogsPrintData(clpfParser, citationLogDictionaryCreator);
        return stripCommands(baseCitationLogsCommands);
    }

    // Removes the printer setup block and command lines, leaving plain text
    private static String stripCommands(String baseCommands) {
        // (.*) is greedy under DOTALL, so the match runs from the first "! 0 200 200" to the last
        // "PRINT\r\n" and removes any text between several blocks. For example, "A\r\n! 0 200 200
        // x\r\nPRINT\r\nB" leaves "A\r\nB".
        Pattern pattern = Pattern.compile("! 0 200 200(.*)PRINT\r\n", Pattern.DOTALL);
        Matcher matcher = pattern.matcher(baseCommands);
        final String commandsWithoutSetup;
        if (matcher.find()) {
            String commandSection = matcher.group();
            // replace removes every occurrence of that exact text, not only the matched one.
            commandsWithoutSetup = baseCommands.replace(commandSection, "");
        } else {
            commandsWithoutSetup = baseCommands;
        }
        String response = "";
        Scanner scanner = new Scanner(commandsWithoutSetup);
        while (scanner.hasNextLine()) {
            // nextLine drops the line ending, so kept lines end in \n. For example, "A\r\n! U1
            // x\r\nB" becomes "A\nB" after the trim, and empty input gives "".
            String currentLine = scanner.nextLine() + "\n";
            if (!currentLine.contains("! U")){
                response += currentLine;
            }
        }
        scanner.close();
        return response.trim();
    }
}
