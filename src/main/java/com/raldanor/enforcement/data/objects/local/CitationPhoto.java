/*
 * Maps a citation photo to a row of the CONTRAVENTION_IMAGES table and back: init(Cursor) fills
 * the fields from a row, and convert() builds the ContentValues written to it, keyed by the
 * photo's random UUID. A photo made from a path starts with Citation.NEW_CITATION_NUMBER and a
 * contravention uid of Integer.MIN_VALUE. It counts as ready for upload only after setCitationUid
 * gives it a positive uid. The nested query classes all use the same content URI and select photos
 * by number, by photo UUID, by pending upload state, or by owning citation UUID with an optional
 * number.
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
import com.raldanor.enforcement.data.database.SelectionQuery;
import com.raldanor.enforcement.data.database.SimpleContentQuery;

import java.io.File;
import java.io.Serializable;
import java.util.UUID;

public class CitationPhoto implements DatabaseEntity<CitationPhoto>, ContentValuesConvertible, Serializable {
    private static final String URI = "contravention_images";
    private static final String TABLE_NAME = "CONTRAVENTION_IMAGES";
    /**
     * Computed once when the class loads; every nested query parses this same string into its
     * content URI.
     */
    private static final String FULL_URI = LocalContentProvider.register.add(URI, TABLE_NAME);
    private static final String PATH_COLUMN = "PATH";
    private static final String UPLOADED_COLUMN = "UPLOADED";
    private static final String DELETED_COLUMN = "DELETED";
    private static final String CONTRAVENTION_NUMBER_COLUMN = "CONTRAVENTION_NUMBER";
    private static final String CITATION_UUID_COLUMN = "CONTRAVENTION_UUID";
    private static final String UUID_COLUMN = "UUID";
    private static final String CONTRAVENTION_UID_COLUMN = "CONTRAVENTION_UID";
    /**
     * UUID is the primary key, so inserting two photos with the same uuid conflicts; on databases
     * upgraded at version 6, CONTRAVENTION_UUID is added by alterTable instead.
     */
    private static final String CREATE_TABLE_CONTRAVENTION_IMAGES =
            "CREATE TABLE " + TABLE_NAME + "( " +
                    PATH_COLUMN + " TEXT, " +
                    CONTRAVENTION_NUMBER_COLUMN + " TEXT, " +
                    CITATION_UUID_COLUMN + " TEXT, " +
                    UUID_COLUMN + " TEXT NOT NULL PRIMARY KEY, " +
                    UPLOADED_COLUMN + " INTEGER, " +
                    DELETED_COLUMN + " INTEGER, " +
                    CONTRAVENTION_UID_COLUMN + " INTEGER " +
                    " )";

    public CitationPhoto(String path) {
        this(path, Citation.NEW_CITATION_NUMBER, Integer.MIN_VALUE);
    }

    public static void createTable(SQLiteDatabase database) {
        if (database != null) {
            database.execSQL(CitationPhoto.CREATE_TABLE_CONTRAVENTION_IMAGES);
        }
    }

    /**
     * Only version 6 changes this table; any other version passes through without touching the
     * database.
     */
    public static void alterTable(int version, SQLiteDatabase database) {
        if (version == 6) {
            // existing rows get the all-zero UUID as their citation UUID
            database.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + CITATION_UUID_COLUMN + " TEXT DEFAULT \"00000000-0000-0000-0000-000000000000\"");
        }
    }

    private String path;
    private String contraventionNumber;
    private boolean uploaded;
    /**
     * Every instance gets a fresh random UUID, even through the no-argument constructor;
     * init(Cursor) replaces it with the stored one.
     */
    private UUID uuid = UUID.randomUUID();
    private UUID citationUUID;
    private boolean deleted;
    private int contraventionUid;
    private String plate;
    private String state;

    public CitationPhoto() {
    }

    public CitationPhoto(String path, String contraventionNumber, int contraventionUid) {
        this.path = path;
        this.contraventionNumber = contraventionNumber;
        this.contraventionUid = contraventionUid;
        uuid = UUID.randomUUID();
    }

    public CitationPhoto(Uri path) {
        this(path.toString(), Citation.NEW_CITATION_NUMBER, Integer.MIN_VALUE);
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getContraventionNumber() {
        return contraventionNumber;
    }

    @Override
    public CitationPhoto init(Cursor cursor) {
        // Columns are looked up by name, so their order in the projection does not matter.
        path = cursor.getString(cursor.getColumnIndex(PATH_COLUMN));
        contraventionNumber = cursor.getString(cursor.getColumnIndex(CONTRAVENTION_NUMBER_COLUMN));
        // Flags are stored as integers and only the value 1 reads back as true.
        uploaded = cursor.getInt(cursor.getColumnIndex(UPLOADED_COLUMN)) == 1;
        deleted = cursor.getInt(cursor.getColumnIndex(DELETED_COLUMN)) == 1;
        // UUID.fromString throws on a null or malformed value, so every row must carry a
        // well-formed UUID.
        uuid = UUID.fromString(cursor.getString(cursor.getColumnIndex(UUID_COLUMN)));
        contraventionUid = cursor.getInt(cursor.getColumnIndex(CONTRAVENTION_UID_COLUMN));
        citationUUID = DbUtils.getUUID(cursor, CITATION_UUID_COLUMN);
        return this;
    }

    @Override
    public ContentValues convert() {
        ContentValues result = new ContentValues();
        result.put(PATH_COLUMN, path);
        result.put(CONTRAVENTION_NUMBER_COLUMN, contraventionNumber);
        // SQLite stores the boolean as 1 or 0, which init reads back with == 1 and GetPending
        // matches with the argument "0".
        result.put(UPLOADED_COLUMN, uploaded);
        result.put(DELETED_COLUMN, deleted);
        result.put(UUID_COLUMN, uuid.toString());
        result.put(CONTRAVENTION_UID_COLUMN, contraventionUid);
        // citationUUID must be set, through setCitationUUID or init, before convert runs, because
        // toString on a null reference throws NullPointerException.
        result.put(CITATION_UUID_COLUMN, citationUUID.toString());
        return result;
    }

    @Override
    public String toString() {
        return "CitationPhoto{"
                + "citationUUID=" + citationUUID
                + ", path='" + path + '\''
                + ", contraventionNumber='" + contraventionNumber + '\''
                + ", uploaded=" + uploaded
                + ", deleted=" + deleted
                + ", contraventionUid=" + contraventionUid
                + ", plate='" + plate + '\''
                + ", state='" + state + '\''
                + ", uuid=" + uuid
                + '}';
    }

    public UUID getUUID() {
        return uuid;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public int getContraventionUid() {
        return contraventionUid;
    }

    /**
     * Both the Integer.MIN_VALUE default and 0 fail this test; it matches the "> 0" condition used
     * by GetPending.
     */
    public boolean isReadyForUpload() {
        return contraventionUid > 0;
    }

    public void setCitationNumber(String number) {
        contraventionNumber = number;
    }

    public Uri getUri() {
        if (path.startsWith("content") || path.startsWith("file://")) {
            return Uri.parse(path);
        } else {
            return Uri.fromFile(new File(path));
        }
    }

    public void setCitationUid(int citationUid) {
        contraventionUid = citationUid;
    }

    public void setCitationUUID(UUID citationUUID) {
        this.citationUUID = citationUUID;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public UUID getCitationUUID() {
        return citationUUID;
    }

    /**
     * Takes its content URI from GetAll and matches the contravention number exactly through a
     * bound argument.
     */
    public static class GetByNumber extends GetAll {
        private final String number;

        public GetByNumber(String number) {
            this.number = number;
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{number};
        }

        @Override
        public String getSelection() {
            return CONTRAVENTION_NUMBER_COLUMN + " =? ";
        }
    }

    /**
     * Keeps the string form of the UUID, which is the same form convert writes to the UUID column.
     */
    public static class GetByUUID implements SelectionQuery {
        private String uuid;

        public GetByUUID(UUID uuid) {
            this.uuid = uuid.toString();
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{uuid};
        }

        @Override
        public Uri getContentUri() {
            return Uri.parse(FULL_URI);
        }

        @Override
        public String getSelection() {
            return UUID_COLUMN + "=?";
        }
    }

    public static class GetAll extends SimpleContentQuery {
        @Override
        public Uri getContentUri() {
            return Uri.parse(FULL_URI);
        }
    }

    /**
     * Selects photos not yet uploaded whose contravention uid is positive, the same photos for
     * which isReadyForUpload is true; a null orderBy leaves the row order to the provider.
     */
    public static class GetPending implements GetQuery {
        @Override
        public String[] getSelectionArgs() {
            return new String[]{String.valueOf(0)};
        }

        @Override
        public Uri getContentUri() {
            return Uri.parse(FULL_URI);
        }

        @Override
        public String getSelection() {
            return UPLOADED_COLUMN + " = ? AND " + CONTRAVENTION_UID_COLUMN + " > 0";
        }

        @Override
        public String orderBy() {
            return null;
        }
    }

    /**
     * Replaces both the selection and its arguments, so GetPending's uploaded and uid filters no
     * longer apply; only the URI and the null orderBy are inherited.
     */
    public static class GetForCitation extends GetPending {
        protected final UUID citationUUID;

        public GetForCitation(Citation citation) {
            citationUUID = citation.getUUID();
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{citationUUID.toString()};
        }

        @Override
        public String getSelection() {
            return CITATION_UUID_COLUMN + " =?";
        }
    }

    /**
     * The arguments must follow the placeholder order of the selection: the citation UUID first,
     * then the number.
     */
    public static class GetForExactCitation extends GetForCitation {
        private final String number;

        public GetForExactCitation(Citation citation) {
            super(citation);
            number = citation.getNumber();
        }

        public GetForExactCitation(Citation citation, String number) {
            super(citation);
            this.number = number;
        }

        @Override
        public String getSelection() {
            return super.getSelection() + " AND " + CONTRAVENTION_NUMBER_COLUMN + " =? ";
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{citationUUID.toString(), number};
        }
    }

    /**
     * Limits a citation's photos to those still stored with Citation.NEW_CITATION_NUMBER.
     */
    public static class GetNewForCitation extends GetForExactCitation {
        public GetNewForCitation(Citation citation) {
            super(citation, Citation.NEW_CITATION_NUMBER);
        }
    }
}
