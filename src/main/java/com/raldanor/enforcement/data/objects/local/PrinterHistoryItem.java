/*
 * Keeps a history of printers in a local SQLite table, one row per printer with its MAC address,
 * name, brand and last-used time. Instances are filled from a Cursor by init and turned back into
 * row values by convert. The static getByMac and getAll query builders both point at one content
 * Uri, so lookups go through the local content provider.
 */
package com.raldanor.enforcement.data.objects.local;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.raldanor.enforcement.content.LocalContentProvider;
import com.raldanor.enforcement.data.database.ContentValuesConvertible;
import com.raldanor.enforcement.data.database.DatabaseEntity;
import com.raldanor.enforcement.data.database.DbUtils;
import com.raldanor.enforcement.data.database.GetQuery;
import com.raldanor.enforcement.data.database.SimpleContentQuery;
import com.raldanor.enforcement.printing.PrintingManager;

import java.util.Date;

public class PrinterHistoryItem implements DatabaseEntity<PrinterHistoryItem>, ContentValuesConvertible {

    private final static String TABLE_NAME = "printers";
    private static final String LAST_USED = "last_used";
    private static final String BRAND = "brand";
    private static final String NAME = "name";
    private static final String MAC = "mac";
    /**
     * BRAND is declared INTEGER, but convert stores the enum constant's name as text and init
     * reads it back as text, so the column holds names such as NOTSET rather than numbers.
     */
    private final static String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "(" +
            MAC + " STRING, " +
            NAME + " STRING, " +
            BRAND + " INTEGER, " +
            LAST_USED + " INTEGER)";
    private static final String URI_PATH = "printers";
    /**
     * The string returned by LocalContentProvider.register.add for this path and table is parsed
     * once, when the class is initialized, and shared by both query builders.
     */
    private final static Uri URI = Uri.parse(LocalContentProvider.register.add(URI_PATH, TABLE_NAME));

    /**
     * Brand keeps its NOTSET default and lastUsed stays 0 until setLastUsed is called.
     */
    public PrinterHistoryItem(String name, String mac) {
        this.mac = mac;
        this.name = name;
    }
    public PrinterHistoryItem(String name, String mac, PrintingManager.PrinterBrand brand) {
        this.mac = mac;
        this.name = name;
        this.brand = brand;
    }

    public PrinterHistoryItem() {
    }

    public PrintingManager.PrinterBrand getBrand() {
        return brand;
    }

    public void setBrand(PrintingManager.PrinterBrand brand) {
        this.brand = brand;
    }

    private String mac;
    /**
     * Defaults to NOTSET, and brand must not be null when convert runs, because convert calls
     * brand.name() on it.
     */
    private PrintingManager.PrinterBrand brand = PrintingManager.PrinterBrand.NOTSET;
    private String name;
    /**
     * Milliseconds since the epoch, as taken from Date.getTime(); 0 means it was never set.
     */
    private long lastUsed;

    public long getLastUsed() {
        return lastUsed;
    }


    public void setLastUsed(Date time) {
        this.lastUsed = time.getTime();
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * A null database is ignored silently, so no table is created and no error is raised.
     */
    public static void createTable(SQLiteDatabase db) {
        if(db != null)
            db.execSQL(CREATE_TABLE);

    }

    @Override
    public PrinterHistoryItem init(Cursor cursor) {
        lastUsed = DbUtils.getLong(cursor, LAST_USED);
        mac = DbUtils.getString(cursor, MAC);
        // Enum.valueOf throws IllegalArgumentException if the stored text is not the name of a
        // PrinterBrand constant, so rows are expected to have been written by convert.
        brand = PrintingManager.PrinterBrand.valueOf(DbUtils.getString(cursor, BRAND));
        name = DbUtils.getString(cursor, NAME);
        return this;
    }

    @Override
    public ContentValues convert() {
        ContentValues cv = new ContentValues();
        cv.put(NAME, name);
        cv.put(MAC, mac);
        cv.put(BRAND, brand.name());
        cv.put(LAST_USED, lastUsed);
        return cv;
    }

    /**
     * Matches rows whose mac equals the argument exactly; the value is bound as a selection
     * argument rather than spliced into the SQL.
     */
    public static GetQuery getByMac(final String mac) {
        return new SimpleContentQuery() {
            @Override
            public String[] getSelectionArgs() {
                return new String[]{mac};
            }

            @Override
            public Uri getContentUri() {
                return URI;
            }

            @Override
            public String getSelection() {
                return MAC + "=?";
            }
        };
    }

    /**
     * There is no selection, so every row is returned, most recently used first: a printer with
     * last_used 2000 comes before one with 1000.
     */
    public static GetQuery getAll() {
        return new SimpleContentQuery() {
            @Override
            public Uri getContentUri() {
                return URI;
            }

            @Override
            public String orderBy() {
                return LAST_USED + " DESC";
            }
        };

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
