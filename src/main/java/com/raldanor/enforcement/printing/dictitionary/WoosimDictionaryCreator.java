/*
 * Builds the fixed map from markup tags to Woosim printer command strings. The argument is
 * ignored, and each call makes a new map. Each font size combines a code-table command from
 * WoosimCmd with a GS ! size command.
 */
package com.raldanor.enforcement.printing.dictitionary;

import com.woosim.printer.WoosimCmd;

import java.util.HashMap;
import java.util.Map;

public class WoosimDictionaryCreator implements IDictionaryCreator<Void> {


    @Override
    public Map<String, String> createDictionary(Void value) {
        HashMap<String, String> dictionary = new HashMap<>();
        buildCommands(dictionary);
        return dictionary;
    }

    private Map<String, String> buildCommands(HashMap<String, String> dictionary) {
        // The int 1 or 0 is concatenated as a digit character, so bold on is ESC, E, then the text
        // '1'.
        dictionary.put("<B>", ("" + (char)0x1b) + "E" + 1);
        dictionary.put("</B>", ("" + (char)0x1b) + "E" + 0);

        // Sizes 1 to 3 set a code table and GS, '!' with size byte 0, while sizes 4 to 9 append GS, '!' and a larger size byte.
        // new String(byte[]) decodes with the platform default charset.
        dictionary.put("<FONT SIZE=1>", "" + new String(WoosimCmd.setCodeTable(3, 14, 2)) + (char)0x1d + '\041' + (char) 0);
        dictionary.put("<FONT SIZE=2>", "" + new String(WoosimCmd.setCodeTable(3, 14, 1)) + (char)0x1d + '\041' + (char) 0);
        dictionary.put("<FONT SIZE=3>", "" + new String(WoosimCmd.setCodeTable(3, 14, 0)) + (char)0x1d + '\041' + (char) 0);

        dictionary.put("<FONT SIZE=4>", new String(WoosimCmd.setCodeTable(3, 14, 2)) + (char)0x1d + '\041' +  (char) 17);
        dictionary.put("<FONT SIZE=5>", new String(WoosimCmd.setCodeTable(3, 14, 1)) + (char)0x1d + '\041' +  (char) 17);
        dictionary.put("<FONT SIZE=6>", new String(WoosimCmd.setCodeTable(3, 14, 0)) + (char)0x1d + '\041' +  (char) 17);

        dictionary.put("<FONT SIZE=7>", new String(WoosimCmd.setCodeTable(3, 14, 1)) + (char)0x1d + '\041' +  (char) 34);
        dictionary.put("<FONT SIZE=8>", new String(WoosimCmd.setCodeTable(3, 14, 0)) + (char)0x1d + '\041' +  (char) 34);
        dictionary.put("<FONT SIZE=9>", new String(WoosimCmd.setCodeTable(3, 14, 1)) + (char)0x1d + '\041' +  (char) 52);

        // <FF> here sends ESC J rather than the form feed char used in the Datamax and Zebra maps.
        dictionary.put("<FF>", "" + (char)0x1b + "J");

        dictionary.put("<ESC>", ("" + (char)0x1b));
        // <GS> appears only in this map; the Datamax and Zebra maps have no such key.
        dictionary.put("<GS>", ("" + (char) 0x1d));
        // <TAB> gives two spaces, and <CR> gives a line feed, the same as <LF>.
        dictionary.put("<TAB>", "  ");
        dictionary.put("<CAN>", "\u0018");
        dictionary.put("<LF>", "\n");
        dictionary.put("<CR>", "\n");
        dictionary.put("<NULL>", "\0");

        return dictionary;
    }
}
