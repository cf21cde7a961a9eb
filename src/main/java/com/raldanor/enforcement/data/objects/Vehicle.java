/*
 * Represents a vehicle record that is filled from a database row, from JSON through the Gson field
 * names, from another Vehicle or from a LocalVehicle, and written back as ContentValues. Make,
 * model, style, color, plate type and state are each held twice: as an integer uid that is stored
 * in the row, and as a lookup object that the setters keep in step with that uid. The usual order
 * is init(Cursor) to read the uids, then init(QueryResolver) to swap the default lookup objects
 * for the resolved ones. The nested query classes build the selections and selection arguments
 * used to find rows by vehicle uid, by plate or by permit number.
 */
package com.raldanor.enforcement.data.objects;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.gson.annotations.SerializedName;
import com.raldanor.enforcement.Helpers.TextHelper;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.content.ServicesContentProvider;
import com.raldanor.enforcement.data.database.ContentValuesConvertible;
import com.raldanor.enforcement.data.database.GetQuery;
import com.raldanor.enforcement.data.database.SimpleContentQuery;
import com.raldanor.enforcement.data.objects.local.LocalVehicle;
import com.raldanor.enforcement.data.objects.odc.PlateType;
import com.raldanor.enforcement.data.objects.odc.State;
import com.raldanor.enforcement.data.objects.odc.VehicleColor;
import com.raldanor.enforcement.data.objects.odc.VehicleMake;
import com.raldanor.enforcement.data.objects.odc.VehicleModel;
import com.raldanor.enforcement.data.objects.odc.VehicleStyle;
import com.raldanor.enforcement.data.services.VehiclesByPlateService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Vehicle implements Serializable, ComplexDatabaseEntity<Vehicle>, ContentValuesConvertible {

    public final static String VIN_COLUMN = "VIN";
    public final static String VEH_UID_COLUMN = "VEH_UID";
    public final static String PLATE_TYPE_COLUMN = "VPL_UID_PLATE_TYPE";
    public final static String PLATE_EXPIRY_YEAR_COLUMN = "VEH_PLATE_REG_EXP_YEAR";
    public final static String PLATE_EXPIRY_MONTH_COLUMN = "MOL_UID_PLATE_REG_EXP_MONTH";
    public final static String PLATE_SERIES_COLUMN = "VPS_UID_PLATE_SERIES";
    public final static String PLATE_COLUMN = "VEH_PLATE_LICENSE";
    public final static String STATE_COLUMN = "STL_UID_STATE";
    public final static String IS_SCOFFLAW_COLUMN = "VEH_IS_SCOFFLAW_CAC";
    public final static String HAS_NOTIFICATION_COLUMN = "VEH_HAS_NOTIFICATION_CAC";
    public final static String MAKE_COLUMN = "VKL_UID_MAKE";
    public static final String MODEL_COLUMN = "VML_UID_MODEL";
    public final static String COLOR_COLUMN = "VCL_UID_COLOR";
    public final static String STYLE_COLUMN = "VSL_UID_STYLE";

    /**
     * SQL column definitions with their types, joined by commas but with no comma at either end,
     * so whoever embeds this string must add the separators around it.
     */
    public final static String VEHICLE_COLUMNS =
                      MAKE_COLUMN             + " INTEGER," +
                      MODEL_COLUMN            + " INTEGER," +
                      STYLE_COLUMN            + " INTEGER," +
                      COLOR_COLUMN            + " INTEGER," +
                      PLATE_TYPE_COLUMN       + " INTEGER," +
                      PLATE_EXPIRY_YEAR_COLUMN+ " INTEGER," +
                      PLATE_EXPIRY_MONTH_COLUMN + " INTEGER," +
                      PLATE_SERIES_COLUMN     + " INTEGER," +
                      PLATE_COLUMN      + " TEXT, "    +
                      STATE_COLUMN      + " INTEGER, " +
                      VEH_UID_COLUMN    + " INTEGER, " +
                      HAS_NOTIFICATION_COLUMN + " INTEGER," +
                      VIN_COLUMN      + " TEXT, " +
                      IS_SCOFFLAW_COLUMN + " INTEGER"  ;

    public final static String ODC_VEHICLE_URI = "vehicle";
    public final static String ODC_VEHICLE_TABLE = "VEHICLE";
    public final static String ODC_VEHICLE_BY_PERMIT_URI = "vehicle/by_permit";
    public final static String ODC_VEHICLE_BY_PERMIT_TABLE = "VEHICLE V " +
            "inner join PER_VEH_REL PVR on PVR.VEH_UID_VEHICLE = V.VEH_UID " +
            "inner join PERMISSION P on P.PER_UID = PVR.PER_UID_PERMISSION";

    /**
     * Both content URIs are registered with ServicesContentProvider.register when the class loads,
     * and the string it returns is parsed into a Uri.
     */
    private final static Uri BY_PERMIT_CONTENT_URI = Uri.parse(ServicesContentProvider.register.add(Vehicle.ODC_VEHICLE_BY_PERMIT_URI, Vehicle.ODC_VEHICLE_BY_PERMIT_TABLE));
    private final static Uri CONTENT_URI = Uri.parse(ServicesContentProvider.register.add(Vehicle.ODC_VEHICLE_TABLE, Vehicle.ODC_VEHICLE_URI));


    @SerializedName("Vin")
    private String VIN = "";
    @SerializedName("PlateLicense")
    private String plateNumber = "";
    @SerializedName("State")
    private int stateUid;
    @SerializedName("Make")
    private int makeUid;
    @SerializedName("Uid")
    private int VehicleUID = Integer.MIN_VALUE;
    @SerializedName("PlateRegExpMonth")
    private int plateExpirationMonth = 0;
    /**
     * The year starts at Integer.MIN_VALUE while the month starts at 0; both getters report either
     * value as Integer.MIN_VALUE, meaning not set.
     */
    @SerializedName("PlateRegExpYear")
    private int plateExpirationYear = Integer.MIN_VALUE;
    @SerializedName("Model")
    private int modelUid;
    @SerializedName("Color")
    private int colorUid;
    @SerializedName("Style")
    private int styleUid;
    @SerializedName("PlateType")
    private int plateTypeUid;
    @SerializedName("PlateSeries")
    int plateSeries = 0;
    @SerializedName("ScofflawFlag")
    public Boolean Scofflaw;
    @SerializedName("NotificationFlag")
    public Boolean Notifications;


    /**
     * Default instances keep the getters from returning null before init(QueryResolver) has
     * resolved the real objects.
     */
    private  State state = new State();
    private VehicleMake make = new VehicleMake();
    private VehicleModel model = new VehicleModel();
    private VehicleColor color = new VehicleColor();
    private VehicleStyle style = new VehicleStyle();
    private PlateType plateType = new PlateType();

    public Vehicle() {
    }

    public Vehicle(Vehicle v) {
        VehicleUID = v.VehicleUID;
        plateNumber = v.plateNumber;
        // The related objects go through the setters so that each uid is taken from the copied
        // object; the objects themselves are shared with v, not cloned.
        setState(v.state);
        setMake(v.make);
        setModel(v.model);
        setColor(v.color);
        setStyle(v.style);
        setPlateType(v.plateType);
        plateExpirationMonth = v.plateExpirationMonth;
        plateExpirationYear = v.plateExpirationYear;
        plateSeries = v.plateSeries;
        VIN = v.VIN;
        Scofflaw = v.Scofflaw;
        Notifications = v.Notifications;
    }

    public String getPlateNumber() {
        // A null plate, which init(Cursor) or setVehicleData can store, is returned as an empty
        // string.
        return Strings.nullToEmpty(plateNumber);
    }

    public int getStateUid() {
        return stateUid;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = Strings.nullToEmpty(plateNumber);
    }

    public void setPlateType(PlateType plateType) {
        this.plateType = plateType;
        // plateType must be non-null, because its uid is read straight away.
        this.plateTypeUid = plateType.getUid();
    }

    @Override
    public Vehicle init(Cursor cursor) {
        int vinColumn = cursor.getColumnIndex(VIN_COLUMN);
        // getColumnIndex returns -1 when a column is missing, so cursors without a VIN column
        // still load with an empty VIN; every other column below is read without this check, so
        // the cursor must contain them.
        VIN = vinColumn == -1 ? "" : cursor.getString(vinColumn);
        VehicleUID = cursor.getInt(cursor.getColumnIndex(VEH_UID_COLUMN));
        plateNumber = cursor.getString(cursor.getColumnIndex(PLATE_COLUMN));
        stateUid = cursor.getInt(cursor.getColumnIndex(STATE_COLUMN));
        modelUid = cursor.getInt(cursor.getColumnIndex(MODEL_COLUMN));
        plateTypeUid = cursor.getInt(cursor.getColumnIndex(PLATE_TYPE_COLUMN));
        colorUid = cursor.getInt(cursor.getColumnIndex(COLOR_COLUMN));
        styleUid = cursor.getInt(cursor.getColumnIndex(STYLE_COLUMN));
        makeUid = cursor.getInt(cursor.getColumnIndex(MAKE_COLUMN));
        // The stored integers are turned into Booleans through TextHelper, which makes them the
        // inverse of what convert writes.
        Scofflaw = TextHelper.GetBooleanFromInt(cursor.getInt(cursor.getColumnIndex(IS_SCOFFLAW_COLUMN)));
        Notifications = TextHelper.GetBooleanFromInt(cursor.getInt(cursor.getColumnIndex(HAS_NOTIFICATION_COLUMN)));


        // The raw month and year are stored here unchanged; the getters below apply the not-set
        // rule when reading.
        setPlateExpirationMonth(cursor.getInt(cursor.getColumnIndex(PLATE_EXPIRY_MONTH_COLUMN)));
        setPlateExpirationYear(cursor.getInt(cursor.getColumnIndex(PLATE_EXPIRY_YEAR_COLUMN)));
        plateSeries = cursor.getInt(cursor.getColumnIndex(PLATE_SERIES_COLUMN));
        return this;
    }

    public String getPlateExpiration() {
        // Both parts must be zero or more: month 7 and year 30 give "7 - 30", month 0 with year 30
        // gives "0 - 30", and the default year of Integer.MIN_VALUE gives "".
        return plateExpirationMonth >=0 && plateExpirationYear >=0 ? plateExpirationMonth+" - "+ plateExpirationYear : "";
    }

    public int getPlateExpirationMonth() {
        // Zero or a negative value is reported as Integer.MIN_VALUE; for example a stored 0 comes
        // back as Integer.MIN_VALUE, and 4 comes back as 4.
        return plateExpirationMonth <= 0 ? Integer.MIN_VALUE : plateExpirationMonth;
    }

    public int getPlateExpirationYear() {
        return plateExpirationYear <= 0 ? Integer.MIN_VALUE : plateExpirationYear;
    }

    public void setPlateExpirationYear(int plateExpirationYear) {
        this.plateExpirationYear = plateExpirationYear;
    }

    public void setPlateExpirationMonth(int plateExpirationMonth) {
        this.plateExpirationMonth = plateExpirationMonth;
    }

    @Override
    public Vehicle init(QueryResolver resolver) {
        // getString can return null for the VIN column, so a null VIN is reset to empty here.
        if(VIN==null) VIN="";

        // Each lookup uses the uid that is already stored, so the uids must be set by
        // init(Cursor), setVehicleData or deserialization before this call, or the default uid 0
        // is looked up. Each setter runs when its subscription emits, and replaces both the object
        // and its uid; the method returns this without waiting.
        resolver.resolveContentItem(VehicleMake.class, new VehicleMake.GetByUidQuery(makeUid)).subscribe(this::setMake);
        resolver.resolveContentItem(VehicleColor.class, new VehicleColor.GetByUidQuery(colorUid)).subscribe(this::setColor);
        resolver.resolveContentItem(VehicleStyle.class, new VehicleStyle.GetByUidQuery(styleUid)).subscribe(this::setStyle);
        resolver.resolveContentItem(PlateType.class, new PlateType.GetByUidQuery(plateTypeUid)).subscribe(this::setPlateType);
        resolver.resolveContentItem(State.class, new State.GetByUidQuery(stateUid)).subscribe(this::setState);
        resolver.resolveContentItem(VehicleModel.class, new VehicleModel.GetByUidQuery(modelUid)).subscribe(this::setModel);


        return this;
    }

    public void setState(State state) {
        this.state = state;
        // A null state is accepted, and stateUid then keeps its previous value.
        if (state != null) this.stateUid = state.getUid();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so a subclass instance never equals a
        // Vehicle.
        if (o == null || getClass() != o.getClass()) return false;
        Vehicle vehicle = (Vehicle) o;
        // The Scofflaw and Notifications flags are left out here and in hashCode, so two vehicles
        // that differ only in these flags are equal.
        return vehicleDataEquals(vehicle) &&
                Objects.equal(state, vehicle.state) &&
                Objects.equal(make, vehicle.make) &&
                Objects.equal(model, vehicle.model) &&
                Objects.equal(color, vehicle.color) &&
                Objects.equal(style, vehicle.style) &&
                Objects.equal(plateType, vehicle.plateType);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal vehicles get equal hash codes.
        return Objects.hashCode(
                VehicleUID,
                plateNumber,
                plateExpirationMonth,
                plateExpirationYear,
                VIN,
                state,
                make,
                model,
                color,
                style,
                plateType,
                makeUid,
                modelUid,
                colorUid,
                styleUid,
                plateTypeUid,
                stateUid,
                plateSeries);
    }

    /**
     * Compares only the scalar fields and uids, not the resolved objects, so a vehicle whose
     * lookups are unresolved matches a resolved copy with the same uids; another must be non-null.
     */
    public boolean vehicleDataEquals(Vehicle another) {
        return VehicleUID == another.VehicleUID &&
               plateExpirationMonth == another.plateExpirationMonth &&
               plateExpirationYear == another.plateExpirationYear &&
               makeUid == another.makeUid &&
               modelUid == another.modelUid &&
               colorUid == another.colorUid &&
               styleUid == another.styleUid &&
               plateTypeUid == another.plateTypeUid &&
               stateUid == another.stateUid &&
               plateSeries == another.plateSeries &&
               Objects.equal(plateNumber, another.plateNumber) &&
               Objects.equal(VIN, another.VIN);
    }

    /**
     * Sets only the raw fields; the related objects are left alone, so the uids and the objects
     * can disagree until the setters or init(QueryResolver) run.
     */
    public void setVehicleData(int vehicleUid, String plateNumber, int plateExpirationMonth, int plateExpirationYear, String vin, int makeUid, int modelUid, int colorUid, int styleUid, int plateTypeUid, int stateUid, int plateSeries) {
        this.VehicleUID = vehicleUid;
        this.plateNumber = plateNumber;
        this.plateExpirationMonth = plateExpirationMonth;
        this.plateExpirationYear = plateExpirationYear;
        this.VIN = vin;
        this.makeUid = makeUid;
        this.modelUid = modelUid;
        this.colorUid = colorUid;
        this.styleUid = styleUid;
        this.plateTypeUid = plateTypeUid;
        this.stateUid = stateUid;
        this.plateSeries = plateSeries;
    }

    public void setVehicleData(LocalVehicle vehicle) {
        // The model uid comes from getModelUid while the other uids come from each object's
        // getUid; the LocalVehicle's make, color, style, plate type and state must be non-null.
        setVehicleData(vehicle.getVehicleUid(),
                vehicle.getPlateNumber(),
                vehicle.getPlateExpirationMonth(),
                vehicle.getPlateExpirationYear(),
                vehicle.getVin(), vehicle.getMake().getUid(),
                vehicle.getModelUid(),
                vehicle.getColor().getUid(),
                vehicle.getStyle().getUid(),
                vehicle.getPlateType().getUid(),
                vehicle.getState().getUid(),
                vehicle.getPlateSeries());
        // These assignments are made after the uids are set, so the objects come from the
        // LocalVehicle without going back through the setters.
        make = vehicle.getMake();
        color = vehicle.getColor();
        style = vehicle.getStyle();
        plateType = vehicle.getPlateType();
        state = vehicle.getState();
        model = vehicle.getModel();
        // A vehicle taken from local data always starts with both flags set to false.
        Scofflaw = Notifications = false;
    }

    public boolean isLocal() {
        // True only for the exact sentinel; for example a uid of -1 is new according to isNew but
        // is not local.
        return getVehicleUid() == Integer.MIN_VALUE;
    }

    public VehicleStyle getStyle() {
        return style;
    }

    public void setStyle(VehicleStyle style) {
        this.style = style;
        styleUid = style.getUid();
    }

    public void setMake(VehicleMake make) {
        this.make = make;
        makeUid = make.getUid();
    }

    public VehicleMake getMake() {
        return make;
    }

    public VehicleColor getColor() {
        return color;
    }

    public void setColor(VehicleColor color) {
        this.color = color;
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

    public int getPlateTypeUid() {
        return plateTypeUid;
    }

    public State getState() {
        return state;
    }

    public int getVehicleUid() {
        return VehicleUID;
    }

    public void setVehicleUID(int vehicleUID) {
        VehicleUID = vehicleUID;
    }

    @Override
    public ContentValues convert() {
        ContentValues converted = new ContentValues();

        converted.put(PLATE_TYPE_COLUMN, plateTypeUid);
        converted.put(PLATE_EXPIRY_YEAR_COLUMN, plateExpirationYear);
        converted.put(PLATE_EXPIRY_MONTH_COLUMN, plateExpirationMonth);
        converted.put(PLATE_SERIES_COLUMN, plateSeries);
        converted.put(PLATE_COLUMN, plateNumber);
        converted.put(STATE_COLUMN, stateUid);
        converted.put(MAKE_COLUMN, makeUid);
        converted.put(STATE_COLUMN, stateUid);
        converted.put(MODEL_COLUMN, modelUid);
        converted.put(STYLE_COLUMN, styleUid);
        converted.put(COLOR_COLUMN, colorUid);
        converted.put(VIN_COLUMN, VIN);
        converted.put(VEH_UID_COLUMN, VehicleUID);
        // ContentValues stores the boxed Boolean, and a null flag is written as a null value.
        converted.put(IS_SCOFFLAW_COLUMN, Scofflaw);
        converted.put(HAS_NOTIFICATION_COLUMN, Notifications);

        return converted;
    }

    public int getPlateSeries() {
        return plateSeries;
    }


    /**
     * Selects one row by vehicle uid; for example ByUid(42) gives "VEH_UID=?" with the argument
     * "42".
     */
    public static class ByUid extends SimpleContentQuery {
        private final int vehicleUid;

        public ByUid(int vehicleUid) {
            this.vehicleUid = vehicleUid;
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{String.valueOf(vehicleUid)};
        }

        @Override
        public Uri getContentUri() {
            return CONTENT_URI;
        }

        @Override
        public String getSelection() {
            return VEH_UID_COLUMN + "=?";
        }
    }

    public static class ByPlateQuery implements GetQuery {
        /**
         * UPPER applies only to the bound argument, so input in any case is matched against the
         * stored plate in upper case.
         */
        private static final String QUERY = PLATE_COLUMN + " = UPPER(?)";
        private static final String QUERY_WITH_STATE = " AND " + STATE_COLUMN + " = ?";
        private static final String QUERY_WITH_PLATE_TYPE = " AND " + PLATE_TYPE_COLUMN + " = ?";

        private final VehiclesByPlateService.Plate plate;

        public ByPlateQuery(VehiclesByPlateService.Plate plate) {
            this.plate = plate;
        }

        /**
         * Each optional filter is added only when its value is zero or more; for example plate
         * "abc1" with state 5 and plate type -1 gives "VEH_PLATE_LICENSE = UPPER(?) AND
         * STL_UID_STATE = ?".
         */
        @Override
        public String getSelection() {
            String selection = QUERY;
            if (isPlatesWithState()) selection += QUERY_WITH_STATE;
            if (isPlatesWithPlateType()) selection += QUERY_WITH_PLATE_TYPE;
            return selection;
        }

        /**
         * The arguments must be appended in the same order and under the same conditions as the
         * clauses in getSelection; for the example above they are "abc1" and "5".
         */
        @Override
        public String[] getSelectionArgs() {
            List<String> args = new ArrayList<>();
            args.add(plate.getNumber());
            if (isPlatesWithState()) args.add(String.valueOf(plate.getState()));
            if (isPlatesWithPlateType()) args.add(String.valueOf(plate.getPlateType()));
            return args.toArray(new String[0]);
        }

        @Override
        public Uri getContentUri() {
            return CONTENT_URI;
        }

        @Override
        public String orderBy() {
            // Returns null, so no ordering is requested.
            return null;
        }

        private boolean isPlatesWithState() {
            return plate.getState() >= 0;
        }

        private boolean isPlatesWithPlateType() {
            return plate.getPlateType() >= 0;
        }
    }

    /**
     * Runs against the registered join of vehicles, vehicle-permit relations and permissions, so
     * the alias P in the selection refers to the permission table from that join.
     */
    public static class ByPermitQuery implements GetQuery {
        private static final String QUERY = "P.PER_NUMBER = UPPER(?)";

        private String permitNumber;

        public ByPermitQuery(String permitNumber) {
            this.permitNumber = permitNumber;
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{permitNumber};
        }

        @Override
        public Uri getContentUri() {
            return BY_PERMIT_CONTENT_URI;
        }

        @Override
        public String getSelection() {
            return QUERY;
        }

        @Override
        public String orderBy() {
            return null;
        }
    }

    public boolean isNew() {
        return VehicleUID < 0;
    }

    public boolean isSetUp() {
        // A vehicle counts as set up only with a non-empty plate and a non-default state; getState
        // must not return null here.
        return !Strings.isNullOrEmpty(plateNumber) && !(getState().isDefault());
    }

    public VehicleModel getModel() {
        return model;
    }

    public void setModel(VehicleModel model) {
        this.model = model;
        // model must be non-null, because its uid is copied straight away.
        modelUid = model.getUid();
    }
}
