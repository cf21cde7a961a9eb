/*
 * Stores a plate, a stall, a state UID and a location UID in the payments table, and resolves the
 * related State and Location objects from those UIDs. Only the two UIDs are persisted, so
 * init(Cursor) restores the scalar columns and init(QueryResolver) must run afterwards to look up
 * the State and Location. When a record is built by hand, setState and setLocation keep each
 * object and its UID in step. convert leaves the id out until one has been assigned, so the
 * AUTOINCREMENT key can supply it.
 */
package com.raldanor.enforcement.data.objects.local;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.raldanor.enforcement.content.LocalContentProvider;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.database.ContentValuesConvertible;
import com.raldanor.enforcement.data.database.DbUtils;
import com.raldanor.enforcement.data.database.SimpleContentQuery;
import com.raldanor.enforcement.data.objects.ComplexDatabaseEntity;
import com.raldanor.enforcement.data.objects.odc.Location;
import com.raldanor.enforcement.data.objects.odc.State;

import java.io.Serializable;

public class CheckPaymentInfo implements ContentValuesConvertible, Serializable, ComplexDatabaseEntity<CheckPaymentInfo> {

    private static final String URI_PATH = "payments";
    private static final String TABLE_NAME = "payments";
    /**
     * Registering the path with the table happens at class load, and GetById targets the resulting
     * URI.
     */
    private static final Uri URI = Uri.parse(LocalContentProvider.register.add(URI_PATH, TABLE_NAME));

    private static final String ID = "id";
    private static final String STALL = "checkPaymentStall";
    private static final String PLATE = "plate";
    private static final String STATE_UID = "state_uid";
    private static final String LOCATION_UID = "locationUID";

    /**
     * id is AUTOINCREMENT, so a row inserted without it gets a new key from SQLite.
     */
    private static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "(" +
            ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
            STALL + "  TEXT, " +
            LOCATION_UID + " INTEGER, " +
            PLATE + " TEXT, " +
            STATE_UID + " INTEGER)";

    public static void createTable(SQLiteDatabase database) {
        if (database != null) database.execSQL(CREATE_TABLE);
    }

    /**
     * -1 marks a record that has no stored id yet, and convert omits the id column while it holds
     * this value.
     */
    private int id = -1;
    private String plate;
    private State state;
    private int stateUid;
    private int locationUid;
    private String stall;

    @Override
    public CheckPaymentInfo init(Cursor cursor) {
        stateUid = DbUtils.getInt(cursor,STATE_UID);
        locationUid = DbUtils.getInt(cursor, LOCATION_UID);
        id = DbUtils.getInt(cursor,ID);
        stall = DbUtils.getString(cursor,STALL);
        plate = DbUtils.getString(cursor,PLATE);
        return this;
    }

    @Override
    public CheckPaymentInfo init(QueryResolver query) {
        // Depends on stateUid and locationUid already being set by init(Cursor) or the setters;
        // state and location are assigned inside the subscriptions, so they are filled only once
        // those observables emit.
        query.resolveContent(State.class, new State.GetByUidQuery(stateUid)).subscribe(
                (it)->state=it);
        query.resolveContent(Location.class,new Location.GetByUidQuery(locationUid)).subscribe(
                (it)->location=it);
        return this;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Set either by the subscription in init(QueryResolver) or by setLocation.
     */
    private Location location;


    public State getState() {
        return state;
    }

    public String getStall() {
        return stall;
    }

    public String getPlate() {
        return plate;
    }

    public int getId() {
        return id;
    }

    /**
     * Narrows the long row id to int, so a value above Integer.MAX_VALUE would wrap.
     */
    public void setId(long id) {
        this.id = (int) id;
    }

    public void setPlate(String licenceNumber) {
        plate = licenceNumber;
    }

    /**
     * Keeps stateUid in step so that convert stores it; a null state throws here.
     */
    public void setState(State stateFromCheckPayment) {
        state = stateFromCheckPayment;
        stateUid = state.getUid();
    }

    /**
     * Keeps locationUid in step for convert; a null location throws.
     */
    public void setLocation(Location location) {
        this.location = location;
        this.locationUid = location.getUid();
    }

    /**
     * The value is stored in the stall column.
     */
    public void setSpacesNumber(String num) {
        stall = num;
    }

    @Override
    public ContentValues convert() {
        ContentValues values = new ContentValues();
        // Example: a new record with id -1 is inserted without an id and gets an autoincremented
        // key; after setId with that key, later converts include it.
        if (id != -1) values.put(ID,id);
        values.put(LOCATION_UID,locationUid);
        values.put(STALL,  stall);
        values.put(PLATE,plate);
        values.put(STATE_UID,stateUid);
        return values;
    }

    /**
     * Matches the integer primary key through its string form, so it returns at most one row.
     */
    public static class GetById extends SimpleContentQuery {

        private final int id;

        public GetById(int id) {
            this.id = id;
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{String.valueOf(id)};
        }

        @Override
        public Uri getContentUri() {
            return URI;
        }

        @Override
        public String getSelection() {
            return ID + "=?";
        }
    }
}
