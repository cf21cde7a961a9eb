/*
 * Serves read-only queries over a local SQLite database through a content provider whose URIs a
 * static UriMatcher maps to integer codes. query switches on the code. The users and authenticate
 * URIs join account, device and staff tables filtered by this device's UUID, trying a device-group
 * join before a direct device join. The dashboard URI reads the screen-order table, and the
 * config_all URI joins the enforcement-config tables for one numeric group id taken from the path.
 * getType answers for three codes, and insert, delete and update each end by throwing after
 * calling the base class.
 */
package com.raldanor.enforcement.content;

import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import com.raldanor.enforcement.Helpers.DeviceHelper;

public class UserContentProvider extends BaseContentProvider
{
    /**
     * Authority shared by every URI constant and matcher rule below; a URI with any other
     * authority matches nothing.
     */
    static final String PROVIDER_NAME = "com.raldanor.enforcement.content.user";

    /**
     * Match codes returned by uriMatcher; the values only need to be distinct. AUTHENTICATION and
     * USER share one query path.
     */
    private static final int USER = 9;
    private static final int AUTHENTICATION = 1;
    private static final int DASHBOARD_ORDER = 2;
    private static final int CONFIG_CITATION = 3;
    /**
     * The config URLs end with a slash so callers append a numeric id, e.g. URL_CONFIG_ALL + "42"
     * matches the config_all/# rule.
     */
    public static final String URL_CONFIG_CITATION = "content://" + PROVIDER_NAME + "/config_citation/";
    /**
     * Replaces the caller's selection for config_all; its single placeholder is bound to the group
     * id taken from the URI path.
     */
    private String CONFIG_ALL_SELECTION = "MCEC.MDG_UID_ENF_GRP = ?";
    private static final int CONFIG_TIRE_CHALK = 4;
    public static String URL_CONFIG_TIRE_CHALK = "content://" + PROVIDER_NAME + "/config_tire_chalk/";

    private static final int CONFIG_CHECK_PAYMENT = 5;
    public static String URL_CONFIG_CHECK_PAYMENT = "content://" + PROVIDER_NAME + "/config_check_payment/";

    private static final int CONFIG_ADDITIONAL = 6;
    public static String URL_CONFIG_ADDIOTIONAL = "content://" + PROVIDER_NAME + "/config_additional/";

    private static final int CONFIG_PRINTING = 7;
    public static String URL_CONFIG_PRINTING = "content://" + PROVIDER_NAME + "/config_printing/";

    private static final int CONFIG_ALL = 8;
    public static String URL_CONFIG_ALL = "content://" + PROVIDER_NAME + "/config_all/";

    /**
     * Appended to the caller's selection with the device UUID put in place of %s. Its trailing
     * space lets the MDV postfix, which has no leading space, follow directly.
     */
    private static final String AUTHENTICATION_UUID_SELECTION_FORMAT = " and MD.MDV_UDID = \"%s\" ";
    /**
     * Ties the user's mobile group to the device's group; used with the MDG table list for the
     * first authentication attempt.
     */
    private static final String AUTHENTICATION_MDG_SELECTION_POSTFIX = " and MDGR.MDG_UID_MOBILE_GROUP = MDAD.MDG_UID_DEVICE_GROUP";
    /**
     * Tables for the first attempt: user account and device are cross-joined and narrowed by the
     * selection. The security-setting join is a left join, so users without settings still match,
     * while every other join is inner and drops rows that lack a partner.
     */
    private static final String AUTHENTICATION_MDG_TABLES = "USER_ACCOUNT UA, " +
            "MOBILE_DEVICE MD " +
            "inner join USR_STF_REL USR on UA.USR_UID = " +
            "USR.USR_UID_MOBILE_DEVICE_USER " +
            "inner join MDG_USR_REL MDGR on UA.USR_UID = " +
            "MDGR.USR_UID_USER_ACCOUNT " +
            "inner join MOBILE_DEVICE_APP_DATA MDAD on MD.MDV_UID = " +
            "MDAD.MDV_UID_MOBILE_DEVICE " +
            "inner join MOBILE_DEVICE_ENF_SETTING MDE on MD.MDV_UID = " +
            "MDE.MDV_UID_MOBILE_DEVICE " +
            "left  join USER_SECURITY_SETTING USS on USR.USR_UID_MOBILE_DEVICE_USER = " +
            "USS.USR_UID_USER " +
            "inner join STAFF_RESOURCE_MLKP SR on SR.STF_UID = " +
            "USR.STF_UID_STAFF_RESOURCE";

    /**
     * Second-attempt condition linking the user directly to the device through MDV_USR_REL.
     */
    private static final String AUTHENTICATION_MDV_SELECTION_POSTFIX = "and MUR.MDV_UID_MOBILE_DEVICE = MD.MDV_UID";
    /**
     * Same joins as AUTHENTICATION_MDG_TABLES, except that MDV_USR_REL takes the place of
     * MDG_USR_REL.
     */
    private static final String AUTHENTICATION_MDV_TABLES = "USER_ACCOUNT UA, " +
            "MOBILE_DEVICE MD  " +
            "inner join USR_STF_REL USR on UA.USR_UID = " +
            "USR.USR_UID_MOBILE_DEVICE_USER " +
            " inner join MDV_USR_REL MUR on UA.USR_UID = " +
                "MUR.USR_UID_USER_ACCOUNT " +
            " inner join MOBILE_DEVICE_APP_DATA MDAD on MD.MDV_UID = " +
                "MDAD.MDV_UID_MOBILE_DEVICE " +
            "inner join MOBILE_DEVICE_ENF_SETTING MDE on MD.MDV_UID = " +
                "MDE.MDV_UID_MOBILE_DEVICE " +
            "left  join USER_SECURITY_SETTING USS on USR.USR_UID_MOBILE_DEVICE_USER = " +
                "USS.USR_UID_USER " +
            "inner join STAFF_RESOURCE_MLKP SR on SR.STF_UID = " +
                "USR.STF_UID_STAFF_RESOURCE";

    public static final String URL_USER = "content://" + PROVIDER_NAME + "/users/";
    public static final String URL_AUTHENTICATION = "content://" + PROVIDER_NAME + "/authenticate";

    private static final String DASHBOARD_TABLE = "MOBILE_APP_SCREEN_ORDER";

    public static String URL_DASHBOARD_ORDER = "content://" + PROVIDER_NAME +"/dashboard";

    /**
     * Built once when the class loads. The # wildcard matches only a numeric segment, so
     * config_all/12 maps to CONFIG_ALL, while config_all/abc and a bare config_all return
     * NO_MATCH.
     */
    private static final UriMatcher uriMatcher;
    static{
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(PROVIDER_NAME, "users", USER);
        uriMatcher.addURI(PROVIDER_NAME, "authenticate", AUTHENTICATION);
        uriMatcher.addURI(PROVIDER_NAME, "dashboard", DASHBOARD_ORDER);
        uriMatcher.addURI(PROVIDER_NAME, "config_citation/#", CONFIG_CITATION);
        uriMatcher.addURI(PROVIDER_NAME, "config_tire_chalk/#", CONFIG_TIRE_CHALK);
        uriMatcher.addURI(PROVIDER_NAME, "config_check_payment/#", CONFIG_CHECK_PAYMENT);
        uriMatcher.addURI(PROVIDER_NAME, "config_additional/#", CONFIG_ADDITIONAL);
        uriMatcher.addURI(PROVIDER_NAME, "config_printing/#", CONFIG_PRINTING);
        uriMatcher.addURI(PROVIDER_NAME, "config_all/#", CONFIG_ALL);
    }

    /**
     * Left empty, so nothing is injected into this provider.
     */
    @Override
    void onInject(){

    }

    /**
     * Returns true without opening the database; each query asks the base class's databaseHelper
     * for a readable database instead.
     */
    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        // The base call's return value is ignored; only the cursor built below reaches the caller.
        super.query(uri, projection, selection, selectionArgs, sortOrder);

        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        Cursor c = null;
        // Dispatch on the matcher code; any code without a case here reaches the exception at the
        // end.
        switch (uriMatcher.match(uri)){
            case AUTHENTICATION:
            case USER:
                // Try the device-group binding first, then fall back to the direct device binding
                String deviceSelection = selection + String.format(AUTHENTICATION_UUID_SELECTION_FORMAT, DeviceHelper.GetDeviceUUID());
                // deviceSelection is the caller's selection plus the UUID clause, e.g. "A = ?"
                // becomes "A = ? and MD.MDV_UDID = "<uuid>" ". Each attempt appends its own
                // postfix to a copy of it.
                String modifiedSelectionMDG = deviceSelection;
                modifiedSelectionMDG += AUTHENTICATION_MDG_SELECTION_POSTFIX;
                qb.setTables(AUTHENTICATION_MDG_TABLES);
                c = qb.query(db, projection, modifiedSelectionMDG, selectionArgs, null, null,
                        sortOrder);
                // moveToFirst is false for an empty result, so a device-group match wins and is
                // returned already positioned on its first row.
                if(c.moveToFirst())
                    return c;
                else{
                    // The empty first cursor is closed before the builder is reused with the
                    // direct-device tables.
                    c.close();
                    qb.setTables(AUTHENTICATION_MDV_TABLES);
                    String modifiedSelectionMDV = deviceSelection;
                    modifiedSelectionMDV += AUTHENTICATION_MDV_SELECTION_POSTFIX;
                    c = qb.query(db, projection, modifiedSelectionMDV, selectionArgs, null, null,
                            sortOrder);
                    // The fallback cursor is returned even when empty, so callers see zero rows
                    // when neither binding matches. The notification URI lets observers of this
                    // URI be told of changes.
                    c.setNotificationUri(getContext().getContentResolver(), uri);
                    return c;
                }
            case DASHBOARD_ORDER:
                // The dashboard order reads one table and passes the caller's selection, args and
                // sort order through unchanged.
                qb.setTables(DASHBOARD_TABLE);
                c = qb.query(db, projection, selection, selectionArgs, null, null,
                        sortOrder);
                c.setNotificationUri(getContext().getContentResolver(), uri);
                return c;
            case CONFIG_ALL:
                // The caller-supplied selection and selectionArgs are discarded here.
                selection = CONFIG_ALL_SELECTION;
                selectionArgs = new String[]{uri.getPathSegments().get(1)};
                // Citation config drives the rows. The left joins keep its row when the group has
                // no print, chalk, check-payment, additional or resolution entry, leaving those
                // columns null.
                qb.setTables("MOBILE_CONFIG_ENF_CITATION MCEC " +
                        "left join MOBILE_CONFIG_ENF_PRINT MCEP on " +
                            "MCEP.MDG_UID_ENF_GRP = " +
                            "MCEC.MDG_UID_ENF_GRP " +
                        "left join IMAGE_RESOLUTION_MLKP IR on " +
                                "MCEC.IRL_UID_RESOLUTION = " +
                                "IR.IRL_UID " +
                        "left join MOBILE_CONFIG_ENF_CHALK MCCHK on " +
                                "MCCHK.MDG_UID_ENF_GRP = " +
                                "MCEC.MDG_UID_ENF_GRP " +
                        "left join MOBILE_CONFIG_ENF_CK_PAY MCECP on " +
                                "MCECP.MDG_UID_ENF_GRP = " +
                                "MCEC.MDG_UID_ENF_GRP " +
                        "left join MOBILE_CONFIG_ENF_ADDL MCEA on " +
                                "MCEA.MDG_UID_ENF_GRP = " +
                                "MCEC.MDG_UID_ENF_GRP");
                c = qb.query(db, projection, selection,
                        selectionArgs, null, null, sortOrder);
                c.setNotificationUri(getContext().getContentResolver(), uri);
                return c;
            default:
                break;
        }

        // Reached for NO_MATCH and for matched codes that have no case above.
        throw new IllegalArgumentException("Invalid URI");
    }

    @Override
    public String getType(Uri uri) {
        // Only AUTHENTICATION, DASHBOARD_ORDER and CONFIG_ALL have MIME types; the users URI and
        // the other config URIs throw just like an unknown URI.
        switch (uriMatcher.match(uri)){
            case AUTHENTICATION:
                // An item type marks a single-row result, and a dir type marks a multi-row one.
                return "android.cursor.item/com.raldanor.enforcement.authenticate";
            case DASHBOARD_ORDER:
                return "android.cursor.dir/com.raldanor.enforcement.dashboard";
            case CONFIG_ALL:
                return "android.cursor.item/com.raldanor.enforcement.config_all";
            default:
                throw new IllegalArgumentException("Unsupported URI: " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The base call runs first; then the insert is rejected.
        super.insert(uri, values);
        // Not Implemented
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // The base call runs first; then the delete is rejected.
        super.delete(uri, selection, selectionArgs);
        // Not Implemented
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        // The base call runs first; then the update is rejected.
        super.update(uri, values, selection, selectionArgs);
        // Not Implemented
        throw new UnsupportedOperationException();
    }
}
