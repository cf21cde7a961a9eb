/*
 * Loads the notifications attached to one permit, in two stages: init(Cursor) fills the permit,
 * type, note and dates from a row, then init(QueryResolver) looks up the notification type to set
 * Description. The second stage depends on Type, so it must follow the first. Query supplies the
 * registered Uri and the permit filter; the Gson names let the same class be read from the web
 * service.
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

import java.io.Serializable;
import java.util.Date;

public class PermitNotification implements DatabaseEntity<PermitNotification>, ComplexDatabaseEntity<PermitNotification>, Serializable {

  private static final String URI = "permit/notification";
  private static final String TABLE = "PERMISSION_NOTIFICATION";
  /**
   * Registered with ServicesContentProvider when the class loads; Query returns this Uri.
   */
  private static final Uri CONTENT_URI = Uri.parse(ServicesContentProvider.register.add(URI, TABLE));

  @SerializedName("Uid")
  public int UID;
  @SerializedName("Permission")
  public int permission;
  @SerializedName("Type")
  public int Type;
  public String Description;
  @SerializedName("Note")
  public String Note;
  @SerializedName("StartDate")
  public Date StartDate;
  @SerializedName("EndDate")
  public Date EndDate;
  @SerializedName("ManualCreation")
  public boolean manualCreation;

  /**
   * UID and Description are not read here; Description stays null until init(QueryResolver) runs.
   */
  @Override
  public PermitNotification init(Cursor cursor) {
    permission = DbUtils.getInt(cursor, "PER_UID_PERMISSION");
    Type = cursor.getInt(cursor.getColumnIndex("VNL_UID_TYPE"));

    // A missing note becomes an empty string, so Note is never null after loading.
    if (cursor.isNull(cursor.getColumnIndex("PNO_NOTE"))) {
      Note = "";
    } else {
      Note = cursor.getString(cursor.getColumnIndex("PNO_NOTE"));
    }

    StartDate = TextHelper.GetDateFromODCString(cursor.getString(cursor.getColumnIndex("PNO_START_DATE")));

    // A null end date becomes Date(Long.MAX_VALUE), the latest representable instant, so the
    // notification has no end.
    if (cursor.isNull(cursor.getColumnIndex("PNO_END_DATE"))) {
      EndDate = new Date(Long.MAX_VALUE);
    } else {
      EndDate = TextHelper.GetDateFromODCString(cursor.getString(cursor.getColumnIndex("PNO_END_DATE")));
    }

    // This is an identity check: only when the parsed value is the DateHelper.MinDate object
    // itself is it replaced by DateHelper.MaxDate.
    if (EndDate == DateHelper.MinDate) {
      EndDate = DateHelper.MaxDate;
    }

    return this;
  }

  /**
   * manualCreation is not compared; hashCode uses the same fields as this method.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PermitNotification)) return false;

    PermitNotification that = (PermitNotification) o;

    if (UID != that.UID) return false;
    if (permission != that.permission) return false;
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
    result = 31 * result + permission;
    result = 31 * result + Type;
    result = 31 * result + (Description != null ? Description.hashCode() : 0);
    result = 31 * result + (StartDate != null ? StartDate.hashCode() : 0);
    result = 31 * result + (EndDate != null ? EndDate.hashCode() : 0);
    result = 31 * result + (Note != null ? Note.hashCode() : 0);
    return result;
  }

  /**
   * Each type returned for Type overwrites Description, so with several matches the last one wins,
   * and with none Description keeps its prior value.
   */
  @Override
  public PermitNotification init(QueryResolver queryResolver) {
    queryResolver.resolveContentItem(VehicleNotificationType.class, new VehicleNotificationType.GetByUidQuery(Type)).forEach(vehicleNotificationType -> {
      Description = vehicleNotificationType.getTitle();
    });
    return this;
  }

  /**
   * Selects the notifications whose PER_UID_PERMISSION equals the given permit UID; for example,
   * 42 becomes the argument "42".
   */
  public static class Query extends SimpleContentQuery {
    private int permitUid;

    public Query(int permitUid) {
      this.permitUid = permitUid;
    }

    @Override
    public String[] getSelectionArgs() {
      return new String[]{String.valueOf(permitUid)};
    }

    @Override
    public Uri getContentUri() {
      return CONTENT_URI;
    }

    @Override
    public String getSelection() {
      return "PER_UID_PERMISSION = ?";
    }
  }
}
