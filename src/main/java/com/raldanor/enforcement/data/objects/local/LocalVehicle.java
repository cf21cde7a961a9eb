/*
 * Holds a locally stored vehicle and maps it onto the VEHICLE_LOCAL table; its @SerializedName
 * fields give the JSON names Gson uses. Rows store only integer uids of lookup records.
 * init(Cursor) or setVehicleData loads those uids, and init(QueryResolver) then fetches the
 * matching State, VehicleMake, VehicleModel, VehicleStyle, VehicleColor and PlateType objects.
 * Each object setter overwrites the matching uid with the object's uid, and convert writes the
 * uids back out. Plate numbers are upper-cased wherever they are set, read or written, and the
 * nested queries look rows up by plate, state and plate type.
 */
package com.raldanor.enforcement.data.objects.local;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.google.common.base.Strings;
import com.google.gson.annotations.SerializedName;
import com.raldanor.enforcement.Helpers.TextHelper;
import com.raldanor.enforcement.content.LocalContentProvider;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.database.GetQuery;
import com.raldanor.enforcement.data.database.SimpleContentQuery;
import com.raldanor.enforcement.data.objects.odc.PlateType;
import com.raldanor.enforcement.data.objects.odc.State;
import com.raldanor.enforcement.data.objects.odc.VehicleColor;
import com.raldanor.enforcement.data.objects.odc.VehicleMake;
import com.raldanor.enforcement.data.objects.odc.VehicleModel;
import com.raldanor.enforcement.data.objects.odc.VehicleStyle;
import com.raldanor.enforcement.data.services.VehiclesByPlateService;

public class LocalVehicle extends AccumulatorData<LocalVehicle> implements Cloneable {

    public static final String VIN_COLUMN = "VIN";
    public static final String COLOR_COLUMN = "VCL_UID_COLOR";
    public static final String VEH_UID_COLUMN = "VEH_UID";
    public static final String HAS_NOTIFICATION_COLUMN = "VEH_HAS_NOTIFICATION_CAC";
    public static final String PLATE_COLUMN = "VEH_PLATE_LICENSE";
    public static final String STATE_COLUMN = "STL_UID_STATE";
    public static final String MODEL_COLUMN = "VML_UID_MODEL";
    public static final String PLATE_TYPE_COLUMN = "VPL_UID_PLATE_TYPE";
    public static final String MAKE_COLUMN = "VKL_UID_MAKE";
    public static final String STYLE_COLUMN = "VSL_UID_STYLE";
    public static final String PLATE_EXPIRY_YEAR_COLUMN = "VEH_PLATE_REG_EXP_YEAR";
    public static final String PLATE_EXPIRY_MONTH_COLUMN = "MOL_UID_PLATE_REG_EXP_MONTH";
    public static final String PLATE_SERIES_COLUMN = "VPS_UID_PLATE_SERIES";
    public static final String IS_SCOFFLAW_COLUMN = "VEH_IS_SCOFFLAW_CAC";
    private static final String TABLE_NAME = "VEHICLE_LOCAL";
    private static final String URI = "vehicle_local";
    /**
     * This is kept as a string, so each query parses it into a Uri on every getContentUri call.
     */
    private static final String FULL_URI = LocalContentProvider.register.add(URI, TABLE_NAME);
    /**
     * The table has no primary key and VEH_UID is a plain column, so the table itself does not
     * stop two rows having the same vehicle uid.
     */
    private static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "(" +
            MAKE_COLUMN + " INTEGER," +
            MODEL_COLUMN + " INTEGER," +
            STYLE_COLUMN + " INTEGER," +
            COLOR_COLUMN + " INTEGER," +
            PLATE_TYPE_COLUMN + " INTEGER," +
            PLATE_EXPIRY_YEAR_COLUMN + " INTEGER," +
            PLATE_EXPIRY_MONTH_COLUMN + " INTEGER," +
            PLATE_SERIES_COLUMN + " INTEGER," +
            PLATE_COLUMN + " TEXT, " +
            STATE_COLUMN + " INTEGER, " +
            VEH_UID_COLUMN + " INTEGER, " +
            HAS_NOTIFICATION_COLUMN + " INTEGER," +
            VIN_COLUMN + " TEXT, " +
            IS_SCOFFLAW_COLUMN + " INTEGER" +
            ")";
    @SuppressWarnings("FieldCanBeLocal")
    @SerializedName("PlateSeries")
    int plateSeries = 0;

    /**
     * These uid ints are what the table stores. The lookup objects declared below start as empty
     * instances and are replaced only by the object setters, which init(QueryResolver) calls.
     */
    @SerializedName("Make")
    private int makeUid;
    @SerializedName("Model")
    private int modelUid;
    @SerializedName("Color")
    private int colorUid;
    @SerializedName("Style")
    private int styleUid;
    @SerializedName("PlateType")
    private int plateTypeUid;
    @SerializedName("State")
    private int stateUid;
    /**
     * The flags are nullable Booleans, and a null is stored as SQL NULL by convert.
     */
    @SerializedName("NotificationFlag")
    public Boolean Notifications;
    @SerializedName("ScofflawFlag")
    public Boolean Scofflaw;

    /**
     * transient keeps the count out of Java serialization and out of Gson output, since Gson skips
     * transient fields by default.
     */
    private transient int citationsCount = 0;
    private State state = new State();
    private VehicleMake make = new VehicleMake();
    private VehicleModel model = new VehicleModel();
    private VehicleColor color = new VehicleColor();
    private VehicleStyle style = new VehicleStyle();
    private PlateType plateType = new PlateType();
    @SuppressWarnings("FieldCanBeLocal")
    @SerializedName("Vin")
    private String VIN = "";
    @SuppressWarnings("FieldCanBeLocal")
    @SerializedName("PlateLicense")
    private String plateNumber = "";
    @SuppressWarnings("FieldCanBeLocal")
    @SerializedName("PlateRegExpMonth")
    private int plateExpirationMonth = 0;
    /**
     * Integer.MIN_VALUE is the value for a uid or expiry year never assigned, and convert writes
     * it to the row unchanged.
     */
    @SerializedName("Uid")
    private int VehicleUID = Integer.MIN_VALUE;
    @SerializedName("PlateRegExpYear")
    private int plateExpirationYear = Integer.MIN_VALUE;

    public LocalVehicle() {
    }

    /**
     * This is null-safe: a null plate reads as an empty string, and anything else is upper-cased,
     * so "ab12" reads as "AB12".
     */
    public String getPlateNumber() {
        return Strings.nullToEmpty(plateNumber).toUpperCase();
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = Strings.nullToEmpty(plateNumber).toUpperCase();
    }

    /**
     * Setting the object also overwrites plateTypeUid with its uid, so the stored id follows the
     * object; passing null throws a NullPointerException when getUid is called.
     */
    public void setPlateType(PlateType plateType1) {
        plateType = plateType1;
        plateTypeUid = plateType.getUid();
    }

    @Override
    public void setVehicleData(int vehicleUid, String plateNumber1, int plateExpirationMonth1, int plateExpirationYear1, String vin, int makeUid1, int modelUid1, int colorUid1, int styleUid1, int plateTypeUid1, int stateUid1, int plateSeries) {
        this.VehicleUID = vehicleUid;
        this.plateNumber = plateNumber1.toUpperCase();
        this.plateExpirationMonth = plateExpirationMonth1;
        this.plateExpirationYear = plateExpirationYear1;
        this.VIN = vin;
        this.makeUid = makeUid1;
        this.modelUid = modelUid1;
        this.colorUid = colorUid1;
        this.styleUid = styleUid1;
        this.plateTypeUid = plateTypeUid1;
        this.stateUid = stateUid1;
        this.plateSeries = plateSeries;
    }

    public int getPlateExpirationMonth() {
        return plateExpirationMonth;
    }

    /**
     * No range check is made, so the month is stored exactly as given.
     */
    public void setPlateExpirationMonth(int expMonth) {
        this.plateExpirationMonth = expMonth;
    }

    public int getPlateExpirationYear() {
        return plateExpirationYear;
    }

    public void setPlateExpirationYear(int expYear) {
        this.plateExpirationYear = expYear;
    }

    public int getModelUid() {
        return modelUid;
    }

    public void setModelUid(int modelUid) {
        this.modelUid = modelUid;
    }

    public VehicleStyle getStyle() {
        return style;
    }

    public void setStyle(VehicleStyle style) {
        // Like each object setter here, this also copies the object's uid into the stored uid
        // field.
        this.style = style;
        styleUid = style.getUid();
    }

    public void setMake(VehicleMake make1) {
        make = make1;
        makeUid = make.getUid();
    }

    public VehicleMake getMake() {
        return make;
    }

    public VehicleColor getColor() {
        return color;
    }

    public void setColor(VehicleColor color1) {
        color = color1;
        colorUid = color.getUid();
    }

    public String getVin() {
        return VIN;
    }

    public void setVin(String vin) {
        this.VIN = vin;
    }

    public PlateType getPlateType() {
        return plateType;
    }

    public State getState() {
        return state;
    }

    public VehicleModel getModel() {
        return model;
    }

    public int getVehicleUid() {
        return VehicleUID;
    }

    public void setVehicleUID(int vehicleUid) {
        this.VehicleUID = vehicleUid;
    }

    public void setState(State state) {
        this.state = state;
        this.stateUid = state.getUid();
    }

    public void setModel(VehicleModel model) {
        this.model = model;
        this.modelUid = model.getUid();
    }

    public int getPlateSeries() {
        return plateSeries;
    }

    public void setPlateSeries(int plateSeries) {
        this.plateSeries = plateSeries;
    }

    @Override
    public LocalVehicle init(Cursor cursor) {
        int vinIndex = cursor.getColumnIndex(VIN_COLUMN);
        VIN = vinIndex == -1 ? "" : cursor.getString(vinIndex);
        VehicleUID = cursor.getInt(cursor.getColumnIndex(VEH_UID_COLUMN));
        plateNumber = cursor.getString(cursor.getColumnIndex(PLATE_COLUMN)).toUpperCase();
        stateUid = cursor.getInt(cursor.getColumnIndex(STATE_COLUMN));
        modelUid = cursor.getInt(cursor.getColumnIndex(MODEL_COLUMN));
        plateTypeUid = cursor.getInt(cursor.getColumnIndex(PLATE_TYPE_COLUMN));
        colorUid = cursor.getInt(cursor.getColumnIndex(COLOR_COLUMN));
        styleUid = cursor.getInt(cursor.getColumnIndex(STYLE_COLUMN));
        makeUid = cursor.getInt(cursor.getColumnIndex(MAKE_COLUMN));
        Scofflaw = TextHelper.GetBooleanFromInt(cursor.getInt(cursor.getColumnIndex(IS_SCOFFLAW_COLUMN)));
        Notifications = TextHelper.GetBooleanFromInt(cursor.getInt(cursor.getColumnIndex(HAS_NOTIFICATION_COLUMN)));
        plateSeries = cursor.getInt(cursor.getColumnIndex(PLATE_SERIES_COLUMN));
        return this;
    }

    @Override
    public LocalVehicle init(QueryResolver resolver) {
        // A null VIN, which can come from a NULL column or from setVin(null), becomes an empty
        // string before the lookups start.
        if (VIN == null) {
            VIN = "";
        }
        resolver.resolveContentItem(VehicleMake.class, new VehicleMake.GetByUidQuery(makeUid)).subscribe(this::setMake);
        resolver.resolveContentItem(VehicleColor.class, new VehicleColor.GetByUidQuery(colorUid)).subscribe(this::setColor);
        resolver.resolveContentItem(VehicleStyle.class, new VehicleStyle.GetByUidQuery(styleUid)).subscribe(this::setStyle);
        resolver.resolveContentItem(PlateType.class, new PlateType.GetByUidQuery(plateTypeUid)).subscribe(this::setPlateType);
        resolver.resolveContentItem(State.class, new State.GetByUidQuery(stateUid)).subscribe(this::setState);
        resolver.resolveContentItem(VehicleModel.class, new VehicleModel.GetByUidQuery(modelUid)).subscribe(this::setModel);
        return this;
    }

    public static void createTable(SQLiteDatabase database) {
        if (database != null) {
            database.execSQL(CREATE_TABLE);
        }
    }

    @Override
    public ContentValues convert() {

        ContentValues cv = new ContentValues();

        cv.put(PLATE_TYPE_COLUMN, plateTypeUid);
        cv.put(PLATE_EXPIRY_YEAR_COLUMN, plateExpirationYear);
        cv.put(PLATE_EXPIRY_MONTH_COLUMN, plateExpirationMonth);
        cv.put(PLATE_SERIES_COLUMN, plateSeries);
        cv.put(PLATE_COLUMN, plateNumber.toUpperCase());
        cv.put(STATE_COLUMN, stateUid);
        cv.put(MAKE_COLUMN, makeUid);
        cv.put(STATE_COLUMN, stateUid);
        cv.put(MODEL_COLUMN, modelUid);
        cv.put(STYLE_COLUMN, styleUid);
        cv.put(COLOR_COLUMN, colorUid);
        cv.put(VIN_COLUMN, VIN);
        cv.put(VEH_UID_COLUMN, VehicleUID);
        cv.put(IS_SCOFFLAW_COLUMN, Scofflaw);
        cv.put(HAS_NOTIFICATION_COLUMN, Notifications);

        return cv;
    }

    /**
     * Supplies only the content URI; the selection, arguments and ordering come from
     * SimpleContentQuery.
     */
    public static class GetAllQuery extends SimpleContentQuery {
        @Override
        public Uri getContentUri() {
            return Uri.parse(FULL_URI);
        }
    }

    /**
     * Matches plate, state uid and plate type uid exactly. The plate is passed as given, while
     * stored plates are upper case, so a lower-case plate matches no row.
     */
    public static class GetByPlateStateType implements GetQuery {
        private String plate;
        private int stateUid;
        private int plateTypeUid;

        public GetByPlateStateType(String plate, int stateUid, int plateTypeUid) {
            this.plate = plate;
            this.stateUid = stateUid;
            this.plateTypeUid = plateTypeUid;
        }

        @Override
        public Uri getContentUri() {
            return Uri.parse(FULL_URI);
        }

        @Override
        public String getSelection() {
            return PLATE_COLUMN + "=? AND " + STATE_COLUMN + "=? AND " + PLATE_TYPE_COLUMN + "=?";
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{plate, String.valueOf(stateUid), String.valueOf(plateTypeUid)};
        }

        @Override
        public String orderBy() {
            return null;
        }
    }

    /**
     * Upper-cases the plate's number to match the stored form, and compares the state column with
     * the plate's state value converted to a string, e.g. a state of 5 becomes "5".
     */
    public static class GetByPlate implements GetQuery {
        private VehiclesByPlateService.Plate plate;

        public GetByPlate(VehiclesByPlateService.Plate plate) {
            this.plate = plate;
        }

        @Override
        public Uri getContentUri() {
            return Uri.parse(FULL_URI);
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{plate.getNumber().toUpperCase(), String.valueOf(plate.getState())};
        }

        @Override
        public String getSelection() {
            return PLATE_COLUMN + "=? AND " + STATE_COLUMN + "=?";
        }

        @Override
        public String orderBy() {
            return null;
        }
    }
}
