/*
 * Maps markup tags to CPCL text commands for the Zebra printer. The argument is ignored, and each
 * call makes a new map.
 */
package com.raldanor.enforcement.printing.dictitionary;

import java.util.HashMap;
import java.util.Map;

public class ZebraDictionaryCreator implements IDictionaryCreator<Void>{

    @Override
    public Map<String, String> createDictionary(Void value) {
        HashMap<String, String> dictionary = new HashMap<>();

        // The bold commands have CRLF on both sides, so each one sits on its own line.
        dictionary.put("<B>", "\r\n! U1 SETBOLD 3 \r\n");			// bold (CPCL language)
        dictionary.put("</B>", "\r\n! U1 SETBOLD 0 \r\n");			// normal
        // Each size tag sends one ! U1 SETLP line ended by CRLF.
        dictionary.put("<FONT SIZE=1>", "! U1 SETLP 0 0 9 \r\n");
        dictionary.put("<FONT SIZE=2>", "! U1 SETLP 0 1 9 \r\n");
        dictionary.put("<FONT SIZE=3>", "! U1 SETLP 0 2 18\r\n");
        dictionary.put("<FONT SIZE=4>", "! U1 SETLP 7 0 24\r\n");
        dictionary.put("<FONT SIZE=5>", "! U1 SETLP 0 3 18\r\n");
        dictionary.put("<FONT SIZE=6>", "! U1 SETLP 0 4 18\r\n");
        dictionary.put("<FONT SIZE=7>", "! U1 SETLP 0 5 36\r\n");
        dictionary.put("<FONT SIZE=8>", "! U1 SETLP 7 1 48\r\n");
        dictionary.put("<FONT SIZE=9>", "! U1 SETLP 0 6 36\r\n");

        dictionary.put("<FF>", "\f");

        // \033 is the octal escape for ESC, char 0x1b. <CR> below also yields a line feed.
        dictionary.put("<ESC>", "\033");
        dictionary.put("<TAB>", "  ");
        dictionary.put("<CAN>", "\u0018");
        dictionary.put("<LF>", "\n");
        dictionary.put("<CR>", "\n");
        dictionary.put("<NULL>", "\0");

        return dictionary;
    }
}
