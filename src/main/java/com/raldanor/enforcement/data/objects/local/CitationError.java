/*
 * Persists errors tied to a contravention number in the CONTRAVENTION_ERROR table, extending the
 * HTTP Error type with the request and response bodies, a date and an upload UID. createTable
 * builds the current schema, and alterTable brings older databases up to it. init and convert map
 * between a cursor row and ContentValues. The nested queries build on one another: GetAll targets
 * the table's URI, ByContraventionNumber narrows it to one number, and UpdateQuery narrows it
 * further by date and code to select the rows of one specific error.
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
import com.raldanor.enforcement.data.database.SimpleContentQuery;
import com.raldanor.enforcement.data.objects.http.Error;

import java.util.Date;

import rx.Observable;

public class CitationError extends Error implements DatabaseEntity<CitationError>, ContentValuesConvertible {

    private static final String TABLE_NAME = "CONTRAVENTION_ERROR";
    private static final String URI = "contravention_error";
    private static final String FULL_URI = LocalContentProvider.register.add(URI,TABLE_NAME);

    private static final String MSG_COLUMN = "MSG";
    private static final String FULL_RESPONSE_COLUMN = "FULL_RESPONSE";
    private static final String FULL_REQUEST_COLUMN = "REQUEST";
    private static final String CONTRAVENTION_NUMBER_COLUMN = "CONTRAVENTION_NUMBER";
    private static final String CODE_COLUMN = "CODE";
    private static final String DATE_COLUMN = "DATE";
    private static final String UID_COLUMN = "UID";

    /**
     * The table has no primary key, so rows are told apart by contravention number, date and code,
     * which is how UpdateQuery selects them.
     */
    private static final String CREATE_TABLE_CONTRAVENTION_IMAGES = "CREATE TABLE " + TABLE_NAME + "( "
            + MSG_COLUMN + " TEXT, "
            + FULL_REQUEST_COLUMN + " TEXT, "
            + FULL_RESPONSE_COLUMN + " TEXT, "
            + CONTRAVENTION_NUMBER_COLUMN + " TEXT, "
            + DATE_COLUMN + " INTEGER, "
            + UID_COLUMN + " INTEGER, "
            + CODE_COLUMN + " INTEGER)";

    public static void createTable(SQLiteDatabase db) {
        if (db != null) {
            db.execSQL(CREATE_TABLE_CONTRAVENTION_IMAGES);
        }
    }

    /**
     * Only upgrades from versions 2 to 5 add DATE and UID. The DEFAULT is fixed when the statement
     * runs, so every existing row gets the upgrade time in milliseconds in DATE and
     * Integer.MIN_VALUE, meaning not yet uploaded, in UID.
     * Exceptions are caught so an upgrade still finishes when a column already exists.
     */
    public static void alterTable(int oldVersion, SQLiteDatabase db) {
        if (oldVersion == 2 || oldVersion == 3 || oldVersion == 4 || oldVersion == 5 ) {
            try {
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + DATE_COLUMN + " INTEGER DEFAULT " + System.currentTimeMillis());
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + UID_COLUMN + " INTEGER DEFAULT " + Integer.MIN_VALUE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private String fullRequest;
    private String fullResponse;
    private String contraventionNumber;
    private Date date;
    /**
     * Stays at Integer.MIN_VALUE until setUid or init changes it; isUploaded treats only values
     * above zero as uploaded.
     */
    private int uid = Integer.MIN_VALUE;

    @Override
    public CitationError init(Cursor cursor) {
        fullRequest = DbUtils.getString(cursor,FULL_REQUEST_COLUMN);
        fullResponse = DbUtils.getString(cursor,FULL_RESPONSE_COLUMN);
        // message and code are fields inherited from Error and are assigned directly.
        message = DbUtils.getString(cursor,MSG_COLUMN);
        code = DbUtils.getInt(cursor,CODE_COLUMN);
        date = DbUtils.getDate(cursor,DATE_COLUMN);
        contraventionNumber = DbUtils.getString(cursor,CONTRAVENTION_NUMBER_COLUMN);
        uid = DbUtils.getInt(cursor,UID_COLUMN);
        return this;
    }

    @Override
    public ContentValues convert() {
        ContentValues values = new ContentValues();
        values.put(UID_COLUMN, uid);
        values.put(MSG_COLUMN, message);
        values.put(FULL_REQUEST_COLUMN, fullRequest);
        values.put(FULL_RESPONSE_COLUMN, fullResponse);
        values.put(CONTRAVENTION_NUMBER_COLUMN, contraventionNumber);
        values.put(CODE_COLUMN, code);
        // date must be non-null here. The no-argument constructor leaves it null until init fills
        // it, while the Error-copying constructor stamps the current time.
        values.put(DATE_COLUMN, date.getTime());
        return values;
    }

    public void setRequest(String request) {
        fullRequest = request;
    }

    public void setResponse(String response) {
        fullResponse = response;
    }

    public void setContraventionNumber(String number) {
        contraventionNumber = number;
    }

    public String getContraventionNumber() {
        return contraventionNumber;
    }

    public String getRequestBody() {
        return fullRequest;
    }

    public String getResponseBody() {
        return fullResponse;
    }

    public CitationError() {

    }

    public Date getDate() {
        return date;
    }

    /**
     * Copies only code and message. The request, the response and the contravention number stay
     * null, and uid stays Integer.MIN_VALUE.
     */
    public CitationError(Error source) {
        code = source.getCode();
        message = source.getMessage();
        date = new Date();
    }

    public static class UpdateQuery extends CitationError.ByContraventionNumber {

        private final CitationError error;

        public UpdateQuery(CitationError item) {
            super(item.getContraventionNumber());
            this.error = item;
        }

        @Override
        public String getSelection() {
            // Example: number "A1", date 1000 ms and code 500 give the selection
            // CONTRAVENTION_NUMBER=? AND DATE=? AND CODE =? with the arguments A1, 1000 and 500.
            // The date has to match the stored milliseconds exactly.
            return super.getSelection() + " AND " + DATE_COLUMN + "=? AND "+ CODE_COLUMN +" =? ";
        }

        @Override
        public String[] getSelectionArgs() {
            // Appends the date's milliseconds and then the code after the parent's single
            // argument, in the order the placeholders appear, and blocks to collect them into an
            // array; error.date must be non-null.
            return Observable.from(super.getSelectionArgs())
                    .concatWith(Observable.just(String.valueOf(error.date.getTime()),String.valueOf(error.code)))
                    .toList().map(
                            (list)->list.toArray(new String[list.size()])
                    ).toBlocking().first();
        }



    }

    /**
     * Supplies only the content URI, and the remaining query parts come from SimpleContentQuery.
     */
    public static class GetAll extends SimpleContentQuery {

        @Override
        public Uri getContentUri() {
            return Uri.parse(FULL_URI);
        }
    }

    /**
     * Extends GetAll to reuse its URI and adds the contravention-number filter.
     */
    public static class ByContraventionNumber extends CitationError.GetAll {

        private String citationNumber;

        public ByContraventionNumber(String citation) {
            this.citationNumber = citation;
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{citationNumber};
        }

        @Override
        public String getSelection() {
            return CONTRAVENTION_NUMBER_COLUMN + "=?";
        }

        @Override
        public String orderBy() {
            // No ordering is requested, so rows come back in whatever order the provider returns
            // them.
            return null;
        }

    }

    public boolean isUploaded() {
        // Example: Integer.MIN_VALUE or 0 reads as not uploaded, and 17 reads as uploaded.
        return uid > 0;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }



}
