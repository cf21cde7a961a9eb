/*
 * Holds a mobile user's identity, permissions and credentials, built either from a web
 * authentication response or from a local user row. Both paths compute the authorization header
 * from username and password and stamp the last action time. The nested queries target the user
 * content provider, and each one restricts rows to MDA_UID_APP = 1; AuthQuery matches on the
 * hashed password.
 */
package com.raldanor.enforcement.data.objects;

import android.database.Cursor;
import android.net.Uri;

import com.raldanor.enforcement.Helpers.AuthenticationHelper;
import com.raldanor.enforcement.Helpers.TextHelper;
import com.raldanor.enforcement.Helpers.WebServiceHelper;
import com.raldanor.enforcement.data.database.DatabaseEntity;
import com.raldanor.enforcement.data.database.GetQuery;
import com.raldanor.enforcement.data.objects.http.ResponseAuthentication;
import com.raldanor.enforcement.data.objects.http.settings.UserAccount;

import java.io.Serializable;

import org.joda.time.DateTime;

public class MobileUser implements Serializable, DatabaseEntity<MobileUser> {

  public int UID;
  public int StaffResourceUID;
  public String Username;
  public String Password;
  public String HashedPassword;
  public String Description = "";
  public int MobileDeviceGroup;
  public int AuthFailedCode;
  public boolean CanVoid;
  public boolean IsSupervisor;
  public String AuthorizationHeader;
  public String flexVersion;
  /**
   * Stored as epoch milliseconds in a boxed Long so null can mean no recorded action; exposed as a
   * DateTime through the accessors below.
   */
  private Long lastActionTime;

  public MobileUser() {
    super();
  }

  /**
   * Keeps the plain password and stamps the current time; other fields stay at defaults, so UID 0
   * makes isAuthorised() false.
   */
  public MobileUser(String password) {
    Password = password;
    lastActionTime = DateTime.now().getMillis();
  }

  /**
   * Copies the account, device group and rights from the response; the header is generated from
   * the username and the password passed in, which the chained constructor has already stored.
   */
  public MobileUser(ResponseAuthentication authentication, String password) {
    this(password);
    UserAccount acc = authentication.getUserAccount();
    Username = acc.getName();
    UID = acc.getUserUID();
    StaffResourceUID = acc.getStaffResourceUID();
    MobileDeviceGroup = authentication.getAppData().getDeviceGroup();
    CanVoid = authentication.canVoidCitations();
    IsSupervisor = authentication.isSupervisor();
    AuthorizationHeader = WebServiceHelper.GenerateAuthHeader(Username, Password);
    flexVersion = authentication.getFlexVersion();
    lastActionTime = DateTime.now().getMillis();
  }

  /**
   * Returns null when no time has been recorded, otherwise a new DateTime from the stored
   * milliseconds.
   */
  public DateTime getLastActionTime() {
    if (lastActionTime == null) {
      return null;
    }
    return new DateTime(lastActionTime);
  }

  /**
   * A null DateTime clears the stored time; any other value is reduced to its milliseconds.
   */
  public void setLastActionTime(DateTime lastActionTime) {
    if (lastActionTime == null) {
      this.lastActionTime = null;
    } else {
      this.lastActionTime = lastActionTime.getMillis();
    }
  }

  public int getUID() {
    return UID;
  }

  public void setUID(int UID) {
    this.UID = UID;
  }

  public int getStaffResourceUID() {
    return StaffResourceUID;
  }

  public int getMobileDeviceGroup() {
    return MobileDeviceGroup;
  }

  public void setMobileDeviceGroup(int mobileDeviceGroup) {
    MobileDeviceGroup = mobileDeviceGroup;
  }

  public String getUsername() {
    return Username;
  }

  public void setUsername(String username) {
    Username = username;
  }

  public String getPassword() {
    return Password;
  }

  public void setPassword(String password) {
    Password = password;
  }

  public String getHashedPassword() {
    return HashedPassword;
  }

  public void setHashedPassword(String hashedPassword) {
    HashedPassword = hashedPassword;
  }

  public String getDescription() {
    return Description;
  }

  public void setDescription(String description) {
    Description = description;
  }

  public int getAuthFailedCode() {
    return AuthFailedCode;
  }

  public void setAuthFailedCode(int authFailedCode) {
    AuthFailedCode = authFailedCode;
  }

  public boolean isCanVoid() {
    return CanVoid;
  }

  public void setCanVoid(boolean canVoid) {
    CanVoid = canVoid;
  }

  public boolean isSupervisor() {
    return IsSupervisor;
  }

  public void setSupervisor(boolean supervisor) {
    IsSupervisor = supervisor;
  }

  public String getAuthorizationHeader() {
    return AuthorizationHeader;
  }

  public void setAuthorizationHeader(String authorizationHeader) {
    AuthorizationHeader = authorizationHeader;
  }

  /**
   * flexVersion and lastActionTime take no part here, so two users differing only in those compare
   * equal; hashCode uses the same field set.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MobileUser)) return false;

    MobileUser that = (MobileUser) o;

    if (UID != that.UID) return false;
    if (StaffResourceUID != that.StaffResourceUID) return false;
    if (MobileDeviceGroup != that.MobileDeviceGroup) return false;
    if (AuthFailedCode != that.AuthFailedCode) return false;
    if (CanVoid != that.CanVoid) return false;
    if (IsSupervisor != that.IsSupervisor) return false;
    if (Username != null ? !Username.equals(that.Username) : that.Username != null) return false;
    if (Password != null ? !Password.equals(that.Password) : that.Password != null) return false;
    if (HashedPassword != null ? !HashedPassword.equals(that.HashedPassword) : that.HashedPassword != null) return false;
    if (Description != null ? !Description.equals(that.Description) : that.Description != null)
      return false;
    return AuthorizationHeader != null ? AuthorizationHeader.equals(that.AuthorizationHeader) : that.AuthorizationHeader == null;

  }

  @Override
  public int hashCode() {
    int result = UID;
    result = 31 * result + StaffResourceUID;
    result = 31 * result + MobileDeviceGroup;
    result = 31 * result + (Username != null ? Username.hashCode() : 0);
    result = 31 * result + (Password != null ? Password.hashCode() : 0);
    result = 31 * result + (HashedPassword != null ? HashedPassword.hashCode() : 0);
    result = 31 * result + (Description != null ? Description.hashCode() : 0);
    result = 31 * result + AuthFailedCode;
    result = 31 * result + (CanVoid ? 1 : 0);
    result = 31 * result + (IsSupervisor ? 1 : 0);
    result = 31 * result + (AuthorizationHeader != null ? AuthorizationHeader.hashCode() : 0);
    return result;
  }

  /**
   * Password is not one of the columns read, so the header is built from whatever Password the
   * object already holds, while HashedPassword comes from USR_PASSWORD.
   */
  @Override
  public MobileUser init(Cursor cursor) {
    UID = cursor.getInt(cursor.getColumnIndex("USR_UID"));
    StaffResourceUID = cursor.getInt(cursor.getColumnIndex("STF_UID_STAFF_RESOURCE"));
    Username = cursor.getString(cursor.getColumnIndex("USR_NAME"));
    HashedPassword = cursor.getString(cursor.getColumnIndex("USR_PASSWORD"));
    Description = cursor.getString(cursor.getColumnIndex("USR_DESCRIPTION"));
    MobileDeviceGroup = cursor.getInt(cursor.getColumnIndex("MDG_UID_DEVICE_GROUP"));
    // Each row carries one security type: CanVoid is set only when that type is 391 and its value
    // converts to true.
    CanVoid = cursor.getInt(cursor.getColumnIndex("UST_UID_SECURITY_TYPE")) == 391 &&
        TextHelper.GetBooleanFromInt(cursor.getInt(cursor.getColumnIndex("USS_SECURITY_VALUE")));
    // Same test with type 392; one row can set at most one of CanVoid and IsSupervisor.
    IsSupervisor = cursor.getInt(cursor.getColumnIndex("UST_UID_SECURITY_TYPE")) == 392 &&
        TextHelper.GetBooleanFromInt(cursor.getInt(cursor.getColumnIndex("USS_SECURITY_VALUE")));
    AuthorizationHeader = WebServiceHelper.GenerateAuthHeader(Username, Password);
    // Loading from a row also counts as activity, so the last action time is reset to now.
    lastActionTime = DateTime.now().getMillis();
    return this;
  }

  /**
   * A UID of 0 means the object was never filled from the response or a matching row.
   */
  public boolean isAuthorised() {
    return UID != 0;
  }

  /**
   * Finds the user row whose name and stored hashed password both match the given credentials.
   */
  public static class AuthQuery implements GetQuery {
    private final String userName;
    private final String password;
    private static final String QUERY = "UA.USR_NAME = ? and UA.USR_PASSWORD = ? AND MDA_UID_APP = 1";

    public AuthQuery(String userName, String password) {
      this.userName = userName;
      // The password is hashed together with the user name at construction, so the selection
      // compares hash against the stored USR_PASSWORD column, never the plain text.
      this.password = AuthenticationHelper.HashPassword(userName, password);
    }

    @Override
    public String[] getSelectionArgs() {
      return new String[]{userName, this.password};
    }

    @Override
    public Uri getContentUri() {
      // Uses the provider's authenticate path rather than the users path taken by the other two
      // queries.
      return Uri.parse("content://com.raldanor.enforcement.content.user/" + "authenticate");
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

  /**
   * Finds a user row by UID; for example, uid 15 becomes the argument "15".
   */
  public static class GetByUIdQuery implements GetQuery {
    private final int uid;
    private static final String QUERY = "UA.USR_UID = ? AND MDA_UID_APP = 1";

    public GetByUIdQuery(int uid) {
      this.uid = uid;
    }

    @Override
    public String[] getSelectionArgs() {
      return new String[]{String.valueOf(uid)};
    }

    @Override
    public Uri getContentUri() {
      return Uri.parse("content://com.raldanor.enforcement.content.user/" + "users/");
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

  /**
   * UPPER on both sides makes the name match case-insensitive, so "abc" finds a row named "ABC".
   */
  public static class GetByName implements GetQuery {
    private static final String QUERY = "UPPER(UA.USR_NAME) = UPPER(?) AND MDA_UID_APP = 1";
    private final String name;

    public GetByName(String name) {
      this.name = name;
    }

    @Override
    public String[] getSelectionArgs() {
      return new String[]{name};
    }

    @Override
    public Uri getContentUri() {
      return Uri.parse("content://com.raldanor.enforcement.content.user/" + "users/");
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
