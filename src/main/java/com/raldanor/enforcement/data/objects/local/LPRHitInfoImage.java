/*
 * Maps one image record belonging to an LPR hit onto a row of the lpr_hit_info_image table and
 * back, keyed by image id. createTable must run before any rows are stored. convert builds the
 * ContentValues for a row, and init fills an instance from a cursor row. The nested GetQuery
 * classes describe selections against the same content URI, filtering by image id or by the
 * downloaded and attached flags, so callers can separate images still to fetch from fetched or
 * attached ones.
 */
package com.raldanor.enforcement.data.objects.local;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.raldanor.enforcement.content.LocalContentProvider;
import com.raldanor.enforcement.data.database.ContentValuesConvertible;
import com.raldanor.enforcement.data.database.DatabaseEntity;
import com.raldanor.enforcement.data.database.GetQuery;
import com.raldanor.enforcement.lpr.models.PinData;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.DateTime;

public class LPRHitInfoImage implements DatabaseEntity<LPRHitInfoImage>, ContentValuesConvertible, Serializable, PinData{
    private static final String TABLE_NAME = "lpr_hit_info_image";
    private static final String URI_PATH = "lpr_hit_info_image";

    private static final String CITATION_ID_COLUMN = "citation_uid";
    private static final String HIT_ID_COLUMN = "hit_id";
    private static final String IMAGE_ID_COLUMN = "image_id";
    private static final String IS_DOWNLOADED_COLUMN = "is_downloaded";
    private static final String IS_ATTACHED_COLUMN = "is_attached";
    private static final String DATE_COLUMN = "date";

    /**
     * image_id is the primary key, so the table holds at most one row per image id, while several
     * images may share one hit_id or citation_uid.
     */
    private static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "( " +
            HIT_ID_COLUMN + " TEXT, " +
            CITATION_ID_COLUMN + " INTETER, " +
            DATE_COLUMN + " INTETER, " +
            IS_DOWNLOADED_COLUMN + " INTETER, " +
            IS_ATTACHED_COLUMN + " INTETER, " +
            IMAGE_ID_COLUMN + " TEXT PRIMARY KEY " +
            " )";

    /**
     * The content URI string comes from registering URI_PATH with TABLE_NAME on the provider's
     * register and is parsed once when the class loads; every nested query returns this same Uri.
     */
    private static final Uri FULL_URI = Uri.parse(LocalContentProvider.register.add(URI_PATH, TABLE_NAME));

    private int citationUid;
    private String hitId;
    private String imageId;
    private boolean isDownloaded;
    private boolean isAttached;
    private DateTime date;

    public LPRHitInfoImage() {
    }

    public LPRHitInfoImage(int citationId, String hitId, String imageId, DateTime date, boolean isDownload,
                           boolean isAttached) {
        this.citationUid = citationId;
        this.hitId = hitId;
        this.imageId = imageId;
        this.date = date;
        this.isDownloaded = isDownload;
        this.isAttached = isAttached;
    }

    public static void createTable(SQLiteDatabase database) {
        if (database != null) {
            database.execSQL(CREATE_TABLE);
        }
    }

    @Override
    public LPRHitInfoImage init(Cursor cursor) {
        citationUid = cursor.getInt(cursor.getColumnIndex(CITATION_ID_COLUMN));
        hitId = cursor.getString(cursor.getColumnIndex(HIT_ID_COLUMN));

        isDownloaded = cursor.getInt(cursor.getColumnIndex(IS_DOWNLOADED_COLUMN)) == 1;
        isAttached = cursor.getInt(cursor.getColumnIndex(IS_ATTACHED_COLUMN)) == 1;

        imageId = cursor.getString(cursor.getColumnIndex(IMAGE_ID_COLUMN));
        // A date stored as 0 comes back as a DateTime at the epoch rather than null. Because
        // convert writes a null date as 0, a null date does not survive a round trip.
        date = new DateTime(cursor.getLong(cursor.getColumnIndex(DATE_COLUMN)));

        return this;
    }

    @Override
    public ContentValues convert() {
        ContentValues cv = new ContentValues();

        cv.put(CITATION_ID_COLUMN, citationUid);
        cv.put(HIT_ID_COLUMN, hitId);
        cv.put(IS_DOWNLOADED_COLUMN, isDownloaded);
        cv.put(IS_ATTACHED_COLUMN, isAttached);
        cv.put(IMAGE_ID_COLUMN, imageId);
        // A null date is written as 0 millis, so the column always receives a number.
        cv.put(DATE_COLUMN, date == null ? 0 : date.getMillis());

        return cv;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LPRHitInfoImage that = (LPRHitInfoImage) o;
        return citationUid == that.citationUid &&
                Objects.equals(hitId, that.hitId) &&
                isDownloaded == that.isDownloaded &&
                isAttached == that.isAttached &&
                Objects.equals(imageId, that.imageId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(citationUid, hitId, imageId, isDownloaded, isAttached);
    }

    public int getCitationUid() {
        return citationUid;
    }

    public String getImageId() {
        return imageId;
    }

    public String getHitId() {
        return hitId;
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }

    /**
     * This changes only the in-memory flag; the row changes only once convert's values are written
     * back through the provider.
     */
    public void setDownloaded(boolean downloaded) {
        isDownloaded = downloaded;
    }

    public boolean isAttached() {
        return isAttached;
    }

    public void setAttached(boolean attached) {
        isAttached = attached;
    }

    @Override
    public String toString() {
        // The date is left out of the text.
        return "LPRHitInfoImage{" +
                "citationUid=" + citationUid +
                ", hitId='" + hitId + '\'' +
                ", imageId='" + imageId + '\'' +
                ", isDownloaded=" + isDownloaded +
                ", isAttached=" + isAttached +
                '}';
    }

    /**
     * The selection is on the primary-key column, so this returns at most one row and needs no
     * ordering.
     */
    public static class GetByImageId implements GetQuery {
        private String imageId;

        public GetByImageId(String imageId) {
            this.imageId = imageId;
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{imageId};
        }

        @Override
        public Uri getContentUri() {
            return FULL_URI;
        }

        @Override
        public String getSelection() {
            return IMAGE_ID_COLUMN + "=?";
        }

        @Override
        public String orderBy() {
            return null;
        }
    }

    /**
     * Selects rows whose is_downloaded equals 1.
     */
    public static class GetAllDownloaded implements GetQuery {
        @Override
        public Uri getContentUri() {
            return FULL_URI;
        }

        @Override
        public String getSelection() {
            return IS_DOWNLOADED_COLUMN + "=?";
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{"1"};
        }

        @Override
        public String orderBy() {
            return null;
        }
    }

    /**
     * Selects rows whose is_attached equals 1, independent of the downloaded flag.
     */
    public static class GetAllAttached implements GetQuery {
        @Override
        public Uri getContentUri() {
            return FULL_URI;
        }

        @Override
        public String getSelection() {
            return IS_ATTACHED_COLUMN + "=?";
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{"1"};
        }

        @Override
        public String orderBy() {
            return null;
        }
    }

    /**
     * This is the complement of GetAllDownloaded and selects rows with is_downloaded 0. Since
     * convert only ever writes 1 or 0, every row falls into exactly one of the two queries.
     */
    public static class GetAllNeedToDownload implements GetQuery {
        @Override
        public Uri getContentUri() {
            return FULL_URI;
        }

        @Override
        public String getSelection() {
            return IS_DOWNLOADED_COLUMN + "=?";
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{"0"};
        }

        @Override
        public String orderBy() {
            return null;
        }
    }
}
