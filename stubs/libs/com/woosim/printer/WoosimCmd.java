// Stand-in for com.woosim.printer.WoosimCmd of the Woosim printer SDK (not served here). Only the
// members the app calls. Each returns the ESC/POS command bytes for its arguments.
package com.woosim.printer;

public class WoosimCmd {
    private static final byte ESC = 0x1b;
    private static final byte GS = 0x1d;
    private static final byte LF = 0x0a;
    private static final byte FF = 0x0c;

    private WoosimCmd() {
    }

    /** ESC @: clears the buffer and resets the printer's settings. */
    public static byte[] initPrinter() {
        return new byte[]{ESC, '@'};
    }

    /**
     * ESC t n selects the character code table, ESC M n the font (0 largest). The MCU type selects
     * the printer family's numbering of tables and is not sent.
     */
    public static byte[] setCodeTable(int mcuType, int codeTable, int font) {
        return new byte[]{ESC, 't', (byte) codeTable, ESC, 'M', (byte) font};
    }

    /** LF: prints the buffer and feeds one line. */
    public static byte[] printData() {
        return new byte[]{LF};
    }

    /** GS FF: feeds the paper to the next black mark. */
    public static byte[] feedToMark() {
        return new byte[]{GS, FF};
    }

    /** ESC J n: prints the buffer and feeds n dots (0 to 255). */
    public static byte[] printDotFeed(int dots) {
        return new byte[]{ESC, 'J', (byte) dots};
    }

    /** GS I 'C': asks the printer for its model name. */
    public static byte[] queryModelName() {
        return new byte[]{GS, 'I', 'C'};
    }

    /** ESC L: switches to page mode. */
    public static byte[] setPageMode() {
        return new byte[]{ESC, 'L'};
    }

    /** ESC S: switches back to standard mode. */
    public static byte[] PM_setStdMode() {
        return new byte[]{ESC, 'S'};
    }

    /** FF: prints the page and returns to standard mode. */
    public static byte[] PM_printStdMode() {
        return new byte[]{FF};
    }

    /** ESC W: the printable area of the page, in dots. */
    public static byte[] PM_setArea(int x, int y, int width, int height) {
        return new byte[]{ESC, 'W', lo(x), hi(x), lo(y), hi(y), lo(width), hi(width), lo(height), hi(height)};
    }

    /** ESC $ and GS $: the absolute horizontal and vertical position on the page, in dots. */
    public static byte[] PM_setPosition(int x, int y) {
        return new byte[]{ESC, '$', lo(x), hi(x), GS, '$', lo(y), hi(y)};
    }

    static byte lo(int value) {
        return (byte) (value & 0xff);
    }

    static byte hi(int value) {
        return (byte) ((value >> 8) & 0xff);
    }
}
