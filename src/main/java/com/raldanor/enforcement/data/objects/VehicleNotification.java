/*
 * Holds one notification attached to a vehicle: its type, a note and the dates between which it
 * applies. init(Cursor) fills it from a VEHICLE_NOTIFICATION row, and init(QueryResolver) then
 * sets Description to the title of the notification type. Query selects the rows for one vehicle
 * through the content URI registered when the class loads.
 */
package com.raldanor.enforcement.data.objects;

import android.database.Cursor;
import android.net.Uri;

import com.google.gson.annotations.SerializedName;
import com.raldanor.enforcement.Helpers.DateHelper;
import com.raldanor.enforcement.Helpers.TextHelper;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.content.ServicesContentProvider;
import com.raldanor.enforcement.data.database.DatabaseEntity;
import com.raldanor.enforcement.data.database.DbUtils;
import com.raldanor.enforcement.data.database.SimpleContentQuery;
import com.raldanor.enforcement.data.objects.odc.VehicleNotificationType;

import java.util.Date;

public class VehicleNotification implements DatabaseEntity<VehicleNotification>, ComplexDatabaseEntity<VehicleNotification>
{
    private static final String TABLE = "VEHICLE_NOTIFICATION";
    private static final String URI = "vehicle/notification";
    private static final Uri CONTENT_URI = Uri.parse(ServicesContentProvider.register.add(URI, TABLE));
    public String Description;
    @SerializedName("EndDate")
    public Date EndDate;
    @SerializedName("Note")
    public String Note;
    @SerializedName("StartDate")
    public Date StartDate;
    @SerializedName("Type")
    public int Type;
    @SerializedName("Uid")
    public int UID;
    @SerializedName("Vehicle")
    public int VehicleUID;

    /**
     * Reads the columns by name, so the row must contain them all. Description is not read here;
     * it is filled only by init(QueryResolver).
     */
    @Override
    public VehicleNotification init(Cursor cursor)
    {
        VehicleUID = DbUtils.getInt(cursor, "VEH_UID_VEHICLE");
        Type = cursor.getInt(cursor.getColumnIndex("VNL_UID_TYPE"));
        // A null note becomes "", so Note is never null after this method runs.
        if (cursor.isNull(cursor.getColumnIndex("VEN_NOTE")))
            Note = "";
        else
            Note = cursor.getString(cursor.getColumnIndex("VEN_NOTE"));
        StartDate = TextHelper.GetDateFromODCString(cursor.getString(cursor.getColumnIndex("VEN_START_DATE")));
        // A null end date becomes the largest representable Date, so a notification without an end
        // never expires.
        if (cursor.isNull(cursor.getColumnIndex("VEN_END_DATE")))
            EndDate = new Date(Long.MAX_VALUE);
        else
            EndDate = TextHelper.GetDateFromODCString(cursor.getString(cursor.getColumnIndex("VEN_END_DATE")));

        // a MinDate end date is treated as never ending
        if (EndDate == DateHelper.MinDate)
            EndDate = DateHelper.MaxDate;
        return this;
    }

    /**
     * Uses instanceof, so an instance of a subclass can equal a VehicleNotification.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VehicleNotification)) return false;

        VehicleNotification that = (VehicleNotification) o;

        if (UID != that.UID) return false;
        if (VehicleUID != that.VehicleUID) return false;
        if (Type != that.Type) return false;
        if (Description != null ? !Description.equals(that.Description) : that.Description != null)
            return false;
        if (StartDate != null ? !StartDate.equals(that.StartDate) : that.StartDate != null)
            return false;
        if (EndDate != null ? !EndDate.equals(that.EndDate) : that.EndDate != null) return false;
        return Note != null ? Note.equals(that.Note) : that.Note == null;
    }

    @Override
    public int hashCode() {
        int result = UID;
        result = 31 * result + VehicleUID;
        result = 31 * result + Type;
        result = 31 * result + (Description != null ? Description.hashCode() : 0);
        result = 31 * result + (StartDate != null ? StartDate.hashCode() : 0);
        result = 31 * result + (EndDate != null ? EndDate.hashCode() : 0);
        result = 31 * result + (Note != null ? Note.hashCode() : 0);
        return result;
    }

    @Override
    public VehicleNotification init(QueryResolver resolver) {
        resolver.resolveContentItem(VehicleNotificationType.class, new VehicleNotificationType.GetByUidQuery(Type))
                .forEach(type -> Description = type.getTitle());
        return this;
    }

    public static class Query extends SimpleContentQuery
    {
        private int vehicleUid;

        public Query(int vehicleUid)
        {
            this.vehicleUid = vehicleUid;
        }

        @Override
        public String[] getSelectionArgs()
        {
            return new String[] {String.valueOf(vehicleUid)};
        }

        @Override
        public Uri getContentUri()
        {
            return CONTENT_URI;
        }

        @Override
        public String getSelection()
        {
            // Uses the plain column name because this table is queried without joins or aliases.
            return "VEH_UID_VEHICLE = ?";
        }
    }
}
