/*
 * Builds a fixed map from markup tags to raw control strings for the Datamax printer. The argument
 * is ignored, and every call returns a new map.
 */
package com.raldanor.enforcement.printing.dictitionary;

import java.util.HashMap;
import java.util.Map;

public class DatamaxDictionaryCreator implements IDictionaryCreator<Void>{


    @Override
    public Map<String, String> createDictionary(Void value) {
        HashMap<String, String> dictionary = new HashMap<>();
        buildCommands(dictionary);
        return dictionary;
    }

    private Map<String, String> buildCommands(HashMap<String, String> dictionary) {
        // Bold switches on with ESC U1 and off with ESC U0. Font sizes 1 to 9 map in order to ESC
        // K7 through ESC K15, each ended by a carriage return.
        dictionary.put("<B>", 		("" + (char)0x1b) + "U1");
        dictionary.put("</B>", 		("" + (char)0x1b) + "U0");

        dictionary.put("<FONT SIZE=1>", ("" + (char)0x1b) + "K7" + '\r');
        dictionary.put("<FONT SIZE=2>", ("" + (char)0x1b) + "K8" + '\r');
        dictionary.put("<FONT SIZE=3>", ("" + (char)0x1b) + "K9" + '\r');

        dictionary.put("<FONT SIZE=4>", ("" + (char)0x1b) + "K10" + '\r');
        dictionary.put("<FONT SIZE=5>", ("" + (char)0x1b) + "K11" + '\r');
        dictionary.put("<FONT SIZE=6>", ("" + (char)0x1b) + "K12" + '\r');

        dictionary.put("<FONT SIZE=7>", ("" + (char)0x1b) + "K13" + '\r');
        dictionary.put("<FONT SIZE=8>", ("" + (char)0x1b) + "K14" + '\r');
        dictionary.put("<FONT SIZE=9>", ("" + (char)0x1b) + "K15" + '\r');

        dictionary.put("<FF>", "\f");

        dictionary.put("<ESC>", ("" + (char)0x1b));
        // <TAB> becomes two spaces, and <CR> below yields a line feed, the same as <LF>.
        dictionary.put("<TAB>", "  ");
        dictionary.put("<CAN>", "\u0018");
        dictionary.put("<LF>", "\n");
        dictionary.put("<CR>", "\n");
        dictionary.put("<NULL>", "\0");

        return dictionary;
    }
}
