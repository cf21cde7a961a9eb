/*
 * Maps an event row, joined to its location lookup, into an Event and offers a query for all
 * events at one location. The class registers its Uri-to-table mapping with
 * ServicesContentProvider when it loads; Query hands that Uri and a location filter to the content
 * layer, which then calls init(Cursor) per row. Gson names on the fields let the same class be
 * read from the web service.
 */
package com.raldanor.enforcement.data.objects;

import android.database.Cursor;
import android.net.Uri;

import com.google.gson.annotations.SerializedName;
import com.raldanor.enforcement.content.ServicesContentProvider;
import com.raldanor.enforcement.data.database.DatabaseEntity;
import com.raldanor.enforcement.data.database.GetQuery;

import java.util.Date;

public class Event implements DatabaseEntity<Event> {

  public static final String URI = "event";
  /**
   * The join onto CON_LOCATION_MLKP by CLM_CODE is what lets Query filter on CLM.CLM_UID and init
   * read CLM_UID.
   */
  public static final String TABLE = "EVENT E inner join CON_LOCATION_MLKP CLM on CLM.CLM_CODE = E.CLM_CODE";
  /**
   * Registration happens once, when the class loads; the string returned by the register is parsed
   * as the content Uri.
   */
  private static final Uri CONTENT_URI = Uri.parse(ServicesContentProvider.register.add(URI, TABLE));

  @SerializedName("Uid")
  public int UID;
  @SerializedName("Title")
  public String Title;
  @SerializedName("Description")
  public String Description = "";
  @SerializedName("StartDateTime")
  public Date StartDate;
  @SerializedName("EndDateTime")
  public Date EndDate;
  @SerializedName("EventClassification")
  public int Classification;
  public int LocationUID;

  /**
   * Only the title and location UID come from the row; UID, Description and Classification are
   * reset to defaults, and StartDate and EndDate keep whatever the object already held.
   */
  @Override
  public Event init(Cursor cursor) {
    UID = 0;
    Title = cursor.getString(cursor.getColumnIndex("EVE_TITLE"));
    Description = "";
    Classification = 0;
    LocationUID = cursor.getInt(cursor.getColumnIndex("CLM_UID"));
    return this;
  }

  /**
   * Compares every field, dates included, matching the field set used by hashCode.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Event)) return false;

    Event event = (Event) o;

    if (UID != event.UID) return false;
    if (Classification != event.Classification) return false;
    if (LocationUID != event.LocationUID) return false;
    if (Title != null ? !Title.equals(event.Title) : event.Title != null) return false;
    if (Description != null ? !Description.equals(event.Description) : event.Description != null)
      return false;
    if (StartDate != null ? !StartDate.equals(event.StartDate) : event.StartDate != null)
      return false;
    return EndDate != null ? EndDate.equals(event.EndDate) : event.EndDate == null;

  }

  @Override
  public int hashCode() {
    int result = UID;
    result = 31 * result + (Title != null ? Title.hashCode() : 0);
    result = 31 * result + (Description != null ? Description.hashCode() : 0);
    result = 31 * result + (StartDate != null ? StartDate.hashCode() : 0);
    result = 31 * result + (EndDate != null ? EndDate.hashCode() : 0);
    result = 31 * result + Classification;
    result = 31 * result + LocationUID;
    return result;
  }

  /**
   * Selects events whose joined location CLM_UID equals the given value; for example, new Query(7)
   * passes the argument "7".
   */
  public static class Query implements GetQuery {

    private int locationUid;
    private static final String QUERY = "CLM.CLM_UID = ?";

    public Query(int locationUid) {
      this.locationUid = locationUid;
    }

    @Override
    public String[] getSelectionArgs() {
      return new String[]{String.valueOf(locationUid)};
    }

    @Override
    public Uri getContentUri() {
      return CONTENT_URI;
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
}
