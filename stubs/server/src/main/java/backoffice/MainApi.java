// Stand-in for the back office: the main REST API under the app's web-service URL (the app's
// data/http Client, CitationClient, OdcClient and TireChalkClient). Every call carries
// "Authorization: Basic base64(user:password:deviceUUID:1)" and is checked against USER_ACCOUNT.
// Answers use the app's GenericResponse envelope {"ReturnObjects":[...],"Errors":[...],"Success":b}
// and the JSON keys of the app's Gson objects.
package backoffice;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class MainApi {

    private static final int STATUS_OPEN = 1;
    private static final int STATUS_VOID = 3;
    private static final int STATUS_WARNING = 4;
    private static final int SECURITY_CAN_VOID = 391;
    private static final int SECURITY_SUPERVISOR = 392;

    /** The signed-in caller of one request. device is null until the device has logged in. */
    private record User(Db.Row account, int staffUid, Db.Row device, String udid) {
        int uid() {
            return account.integer("USR_UID");
        }

        String name() {
            return account.str("USR_NAME");
        }

        Integer deviceUid() {
            return device == null ? null : device.integer("MDV_UID");
        }
    }

    private final Db db;
    private final Path dataDir;
    private final Instant startedAt;
    private final OdcBuilder odcBuilder;

    MainApi(Db db, Path dataDir, Instant startedAt, OdcBuilder odcBuilder) {
        this.db = db;
        this.dataDir = dataDir;
        this.startedAt = startedAt;
        this.odcBuilder = odcBuilder;
    }

    /** prefix is the URL path up to "api/" (for example "/"); rest follows "api/". */
    void route(Call call, String prefix, String rest) throws IOException {
        String[] parts = rest.split("/");
        for (int i = 0; i < parts.length; i++) {
            parts[i] = Call.decode(parts[i]);
        }
        String resource = parts[0].toLowerCase(Locale.ROOT);
        String sub = parts.length > 1 ? parts[1] : null;
        String subLower = sub == null ? null : sub.toLowerCase(Locale.ROOT);
        String method = call.method();

        if (resource.equals("authentication") && sub == null) {
            expect(call, "POST");
            if (!call.answered()) {
                authenticate(call);
            }
            return;
        }
        User user = user(call);
        if (user == null) {
            call.json(401, Json.failure(401, "Invalid user name or password"));
            return;
        }
        switch (resource) {
            case "featuretoggles" -> {
                if ("all".equals(subLower) && method.equals("GET")) {
                    featureToggles(call);
                }
            }
            case "changepassword" -> {
                if (sub == null && method.equals("POST")) {
                    changePassword(call, user);
                }
            }
            case "vehicle" -> {
                if (sub == null && method.equals("GET")) {
                    vehicles(call);
                }
            }
            case "permit" -> {
                if (sub == null && method.equals("GET")) {
                    permits(call);
                }
            }
            case "citation" -> {
                if (sub == null && method.equals("GET")) {
                    citationsByVehicle(call);
                } else if (sub == null && method.equals("POST")) {
                    postCitation(call, user);
                } else if (sub != null && parts.length == 2 && method.equals("PUT")) {
                    voidCitation(call, user, number(sub));
                } else if (sub != null && parts.length == 3 && parts[2].equalsIgnoreCase("image") && method.equals("POST")) {
                    postImage(call, number(sub));
                }
            }
            case "erroredcitation" -> {
                if (sub != null && parts.length == 2 && method.equals("POST")) {
                    postErroredCitation(call, user, sub);
                }
            }
            case "notification" -> {
                if (sub == null && method.equals("GET")) {
                    notifications(call);
                }
            }
            case "event" -> {
                if (sub == null && method.equals("GET")) {
                    events(call);
                }
            }
            case "payment" -> {
                if (method.equals("GET") && "vehiclestatus".equals(subLower)) {
                    paymentVehicleStatus(call);
                } else if (method.equals("GET") && "spaces".equals(subLower)) {
                    paymentSpaces(call);
                } else if (method.equals("GET") && "parkingrights".equals(subLower)) {
                    parkingRights(call);
                }
            }
            case "gpslog" -> {
                if (sub == null && method.equals("POST")) {
                    postGpsLogs(call);
                } else if ("peolocations".equals(subLower) && method.equals("GET")) {
                    peoLocations(call);
                }
            }
            case "error" -> {
                if (sub == null && method.equals("POST")) {
                    postError(call, user);
                }
            }
            case "facilitystallcount" -> {
                if (sub == null && method.equals("POST")) {
                    postStallCount(call);
                }
            }
            case "activitylog" -> {
                if (sub == null && method.equals("POST")) {
                    postActivityLogs(call);
                }
            }
            case "note" -> {
                if (sub == null && method.equals("POST")) {
                    postNote(call);
                }
            }
            case "odc" -> {
                if (sub == null && method.equals("GET")) {
                    downloadOdc(call, user, prefix);
                } else if ("lastdate".equals(subLower) && method.equals("GET")) {
                    call.json(200, Json.single(new JsonPrimitive(Json.rfc1123(startedAt))));
                }
            }
            case "tirechalk" -> {
                if (sub == null && method.equals("GET")) {
                    tireChalks(call);
                } else if (sub == null && method.equals("POST")) {
                    postTireChalk(call);
                } else if (sub != null && parts.length == 2 && method.equals("PUT")) {
                    putTireChalk(call, number(sub));
                }
            }
            default -> {
                // answered as 404 by the server
            }
        }
    }

    // --- Authentication ------------------------------------------------------------------------

    private User user(Call call) {
        Call.Basic basic = call.basic();
        if (basic == null) {
            return null;
        }
        Db.Row account = db.one("SELECT * FROM USER_ACCOUNT WHERE UPPER(USR_NAME) = UPPER(?)", basic.user());
        if (account == null || account.integer("USR_IS_ACTIVE") == 0
                || !md5(basic.password() + account.str("USR_NAME")).equalsIgnoreCase(account.str("USR_PASSWORD"))) {
            return null;
        }
        Db.Row staff = db.one("SELECT STF_UID_STAFF_RESOURCE FROM USR_STF_REL WHERE USR_UID_MOBILE_DEVICE_USER = ?",
                account.integer("USR_UID"));
        Db.Row device = basic.deviceUdid() == null ? null
                : db.one("SELECT * FROM BO_DEVICE WHERE UDID = ?", basic.deviceUdid());
        return new User(account, staff == null ? 0 : staff.integer("STF_UID_STAFF_RESOURCE"), device, basic.deviceUdid());
    }

    private void authenticate(Call call) throws IOException {
        Call.Basic basic = call.basic();
        User user = user(call);
        if (user == null) {
            call.json(401, Json.failure(106, "Invalid user name or password"));
            return;
        }
        JsonObject body = Json.parseObject(call.bodyText());
        JsonObject deviceInfo = body.has("Device") && body.get("Device").isJsonObject()
                ? body.getAsJsonObject("Device") : new JsonObject();
        JsonObject appInfo = body.has("App") && body.get("App").isJsonObject()
                ? body.getAsJsonObject("App") : new JsonObject();
        String udid = basic.deviceUdid() != null ? basic.deviceUdid() : Json.string(deviceInfo, "UDID");
        if (udid == null || udid.isBlank()) {
            call.json(409, Json.failure(102, "The device UUID is missing"));
            return;
        }
        Db.Row group = db.one("SELECT MDG_UID_MOBILE_GROUP FROM MDG_USR_REL WHERE USR_UID_USER_ACCOUNT = ? "
                + "ORDER BY MDG_UID_MOBILE_GROUP LIMIT 1", user.uid());
        if (group == null) {
            call.json(409, Json.failure(102, "The user belongs to no mobile device group"));
            return;
        }
        int groupUid = group.integer("MDG_UID_MOBILE_GROUP");
        Db.Row device = registerDevice(udid, deviceInfo, appInfo, user, groupUid);
        if (device.integer("AUTH_STATUS") != 1) {
            call.json(402, Json.failure(105, "The device is waiting for authorization"));
            return;
        }
        JsonObject answer = loginAnswer(user, device, groupUid);
        call.setHeader("flexversion", flexVersion());
        call.json(200, Json.single(answer));
    }

    /** Adds or refreshes the device (BO_DEVICE and the ODC device tables) and binds it to the group. */
    private Db.Row registerDevice(String udid, JsonObject info, JsonObject app, User user, int groupUid) {
        return db.transaction(() -> {
            String now = Json.iso(Instant.now());
            Db.Row existing = db.one("SELECT * FROM BO_DEVICE WHERE UDID = ?", udid);
            long mdv;
            if (existing == null) {
                mdv = db.nextId("BO_DEVICE", "MDV_UID", 0);
                Db.Row approve = db.one("SELECT VALUE FROM BO_SETTING WHERE NAME = 'AutoApproveDevices'");
                int status = approve == null || !"0".equals(approve.str("VALUE")) ? 1 : 0;
                db.update("INSERT INTO BO_DEVICE (MDV_UID, UDID, AUTH_STATUS, INITIAL_CONNECTION, INITIAL_USER, AUTH_USER, "
                        + "LAST_CITE_NUMBER) VALUES (?, ?, ?, ?, ?, ?, 0)", mdv, udid, status, now, user.uid(), status == 1 ? user.uid() : 0);
                db.update("INSERT INTO MOBILE_DEVICE (MDV_UID, MDV_UDID) VALUES (?, ?)", mdv, udid);
                db.update("INSERT INTO MOBILE_DEVICE_ENF_SETTING (MDV_UID_MOBILE_DEVICE) VALUES (?)", mdv);
            } else {
                mdv = existing.lng("MDV_UID");
            }
            db.update("UPDATE BO_DEVICE SET NAME = ?, MANUFACTURER = ?, MODEL = ?, OS = ?, OS_VERSION = ?, PHONE = ?, "
                            + "APP_VERSION = ?, LAST_COMMUNICATION = ? WHERE MDV_UID = ?",
                    Json.string(info, "Name"), Json.string(info, "Manufacturer"), Json.string(info, "Model"),
                    Json.integer(info, "OperatingSystem", 2), Json.string(info, "OsVersion"),
                    Json.string(info, "PhoneNumber"), Json.string(app, "AppVersion"), now, mdv);
            db.update("DELETE FROM MOBILE_DEVICE_APP_DATA WHERE MDV_UID_MOBILE_DEVICE = ?", mdv);
            db.update("INSERT INTO MOBILE_DEVICE_APP_DATA (MDV_UID_MOBILE_DEVICE, MDA_UID_APP, MDG_UID_DEVICE_GROUP) "
                    + "VALUES (?, 1, ?)", mdv, groupUid);
            if (db.one("SELECT 1 AS X FROM MDV_USR_REL WHERE MDV_UID_MOBILE_DEVICE = ? AND USR_UID_USER_ACCOUNT = ?",
                    mdv, user.uid()) == null) {
                db.update("INSERT INTO MDV_USR_REL (MDV_UID_MOBILE_DEVICE, USR_UID_USER_ACCOUNT) VALUES (?, ?)", mdv, user.uid());
            }
            return db.one("SELECT * FROM BO_DEVICE WHERE MDV_UID = ?", mdv);
        });
    }

    /** The ResponseAuthentication object NetworkDataInitializer reads. */
    private JsonObject loginAnswer(User user, Db.Row device, int groupUid) {
        int mdv = device.integer("MDV_UID");
        Db.Row citation = db.one("SELECT * FROM MOBILE_CONFIG_ENF_CITATION MCEC LEFT JOIN IMAGE_RESOLUTION_MLKP IR "
                + "ON MCEC.IRL_UID_RESOLUTION = IR.IRL_UID WHERE MCEC.MDG_UID_ENF_GRP = ?", groupUid);
        String prefix = citePrefix(groupUid, mdv);
        int next = device.integer("LAST_CITE_NUMBER") + 1;

        JsonObject answer = new JsonObject();
        JsonObject account = new JsonObject();
        account.addProperty("Uid", user.uid());
        account.addProperty("Name", user.name());
        account.addProperty("Nickname", user.account().str("USR_NICKNAME"));
        account.addProperty("RelatedStaffResource", user.staffUid());
        account.addProperty("UserDescription", user.account().str("USR_DESCRIPTION"));
        answer.add("UserAccount", account);

        JsonObject mobileDevice = new JsonObject();
        mobileDevice.addProperty("Name", device.str("NAME"));
        mobileDevice.addProperty("UUID", device.str("UDID"));
        mobileDevice.addProperty("PhoneNumber", device.str("PHONE"));
        mobileDevice.addProperty("MobileDevice", mdv);
        mobileDevice.addProperty("Manufacturer", device.str("MANUFACTURER"));
        mobileDevice.addProperty("Model", device.str("MODEL"));
        mobileDevice.addProperty("OperatingSystem", device.integer("OS"));
        mobileDevice.addProperty("OperatingSystemVersion", device.str("OS_VERSION"));
        answer.add("MobileDevice", mobileDevice);

        JsonObject appData = new JsonObject();
        appData.addProperty("InitialConnection", device.str("INITIAL_CONNECTION"));
        appData.addProperty("InitialUser", device.integer("INITIAL_USER"));
        appData.addProperty("AuthStatus", device.integer("AUTH_STATUS"));
        appData.addProperty("AuthorizationUser", device.integer("AUTH_USER"));
        appData.addProperty("DeviceGroup", groupUid);
        appData.addProperty("LastCommunication", device.str("LAST_COMMUNICATION"));
        answer.add("AppData", appData);

        JsonObject deviceSettings = new JsonObject();
        deviceSettings.addProperty("MobileDevice", mdv);
        deviceSettings.addProperty("CiteNumberPrefix", prefix);
        deviceSettings.addProperty("NextFullCiteNumber", prefix + String.format(Locale.ROOT, "%05d", next));
        deviceSettings.addProperty("NextCiteNumber", next);
        answer.add("DeviceSpecificSettings", deviceSettings);

        JsonObject privileges = new JsonObject();
        privileges.addProperty("CanVoidCitations", hasSecurity(user.uid(), SECURITY_CAN_VOID));
        privileges.addProperty("IsSupervisor", hasSecurity(user.uid(), SECURITY_SUPERVISOR));
        answer.add("UserPrivileges", privileges);

        answer.add("CitationConfig", citationConfig(citation, prefix));
        answer.add("TireChalkConfig", tireChalkConfig(db.one("SELECT * FROM MOBILE_CONFIG_ENF_CHALK WHERE MDG_UID_ENF_GRP = ?", groupUid)));
        answer.add("CheckPaymentConfig", checkPaymentConfig(db.one("SELECT * FROM MOBILE_CONFIG_ENF_CK_PAY WHERE MDG_UID_ENF_GRP = ?", groupUid)));
        answer.add("PrintFormatsConfig", printFormatsConfig(db.one("SELECT * FROM MOBILE_CONFIG_ENF_PRINT WHERE MDG_UID_ENF_GRP = ?", groupUid)));
        answer.add("AdditionalSettingsConfig", additionalConfig(db.one("SELECT * FROM MOBILE_CONFIG_ENF_ADDL WHERE MDG_UID_ENF_GRP = ?", groupUid)));

        JsonArray dashboard = new JsonArray();
        for (Db.Row row : db.query("SELECT * FROM MOBILE_APP_SCREEN_ORDER WHERE MDG_UID_DEVICE_GROUP = ? ORDER BY MSO_POSITION", groupUid)) {
            JsonObject item = new JsonObject();
            item.addProperty("Position", row.integer("MSO_POSITION"));
            item.addProperty("Module", row.integer("MAS_UID_SCREEN"));
            dashboard.add(item);
        }
        answer.add("DashboardModuleOrder", dashboard);

        JsonArray states = new JsonArray();
        for (Db.Row row : db.query("SELECT * FROM MOBILE_CONFIG_ENF_STATE_ORDER WHERE MDG_UID_DEVICE_GROUP = ? ORDER BY MES_POSITION", groupUid)) {
            JsonObject item = new JsonObject();
            item.addProperty("Position", row.integer("MES_POSITION"));
            item.addProperty("State", row.integer("STL_UID_STATE"));
            states.add(item);
        }
        answer.add("StateOrder", states);

        Db.Row vehicleConfig = db.one("SELECT * FROM BO_VEHICLE_CONFIG WHERE MDG_UID = ?", groupUid);
        if (vehicleConfig != null) {
            JsonObject config = new JsonObject();
            config.addProperty("LicensePlateRegEx", vehicleConfig.str("PLATE_REGEX"));
            config.addProperty("LicensePlateRegExFriendlyPattern", vehicleConfig.str("PLATE_REGEX_FRIENDLY"));
            answer.add("VehicleConfig", config);
        } else {
            answer.add("VehicleConfig", JsonNull.INSTANCE);
        }
        return answer;
    }

    private String citePrefix(int groupUid, int mdv) {
        Db.Row row = db.one("SELECT MEC_CITE_NUM_FMT FROM MOBILE_CONFIG_ENF_CITATION WHERE MDG_UID_ENF_GRP = ?", groupUid);
        String format = row == null || row.str("MEC_CITE_NUM_FMT") == null ? "" : row.str("MEC_CITE_NUM_FMT");
        return format + mdv;
    }

    private static JsonObject citationConfig(Db.Row r, String prefix) {
        JsonObject c = new JsonObject();
        if (r == null) {
            c.addProperty("CiteNumberPrefix", prefix);
            return c;
        }
        c.addProperty("MakeSetting", r.integer("MEC_MAKE_SETTING"));
        c.addProperty("ModelSetting", r.integer("MEC_MODEL_SETTING"));
        c.addProperty("ColorSetting", r.integer("MEC_COLOR_SETTING"));
        c.addProperty("StyleSetting", r.integer("MEC_STYLE_SETTING"));
        c.addProperty("VinSetting", r.integer("MEC_VIN_SETTING"));
        c.addProperty("LocationCommentSetting", r.integer("MEC_LOC_CMT_SETTING"));
        c.addProperty("PermissionNumberSetting", r.integer("MEC_PER_NUM_SETTING"));
        c.addProperty("ChalkTimeSetting", r.integer("MEC_CHALK_TIME"));
        c.addProperty("SublocationSetting", r.integer("MEC_SUBLOC_SETTING"));
        c.addProperty("MeterNumberSetting", r.integer("MEC_METER_NUM_SETTING"));
        c.addProperty("DefaultExpirationMonth", r.integer("MOL_UID_DEFAULT_MONTH"));
        c.addProperty("DefaultExpirationYear", r.integer("MEC_DEFAULT_YEAR"));
        c.addProperty("CheckPaymentSearch", r.bool("MEC_CHECK_PAYMENT_SEARCH"));
        c.addProperty("AlarmMultipleCitesToSameVehicle", r.bool("MEC_ALARM_MULTI_CITES"));
        c.addProperty("SpecialEventNotification", r.bool("MEC_SPECIAL_EVENT_NOTIFY"));
        c.addProperty("SuppressAmountDueNotification", r.bool("MEC_SUPPRESS_AMT_DUE_NOTE"));
        c.addProperty("AllowWarning", r.bool("MEC_ALLOW_WARN"));
        c.addProperty("PlateExpirationSetting", r.integer("MEC_PLATE_EXP_SETTING"));
        c.addProperty("PublicCommentSetting", r.integer("MEC_PUB_CMT_SETTING"));
        c.addProperty("PrivateCommentSetting", r.integer("MEC_PRI_CMT_SETTING"));
        c.addProperty("MeterNumberViolationOnly", r.bool("MEC_METER_NUM_VIOL_ONLY"));
        c.addProperty("TireChalkViolationOnly", r.bool("MEC_TIRE_CHALK_VIOL_ONLY"));
        c.addProperty("DoubleEntryPlateNumber", r.bool("MEC_DOUBLE_ENTER_PLATE_NUM"));
        c.addProperty("DoubleEntryPermitNumber", r.bool("MEC_DOUBLE_ENTER_PER_NUM"));
        c.addProperty("FullVinRequired", r.bool("MEC_FULL_VIN_REQ"));
        c.addProperty("ImageTimestamp", r.bool("MEC_IMAGE_TIMESTAMP"));
        c.addProperty("ImageResolutionWidth", r.isNull("IRL_RES_WIDTH") ? 1024 : r.integer("IRL_RES_WIDTH"));
        c.addProperty("ImageResolutionHeight", r.isNull("IRL_RES_HEIGHT") ? 768 : r.integer("IRL_RES_HEIGHT"));
        c.addProperty("ImageCompressionPercent", r.integer("MEC_IMG_COMPRESSION"));
        c.addProperty("CaptureSignature", r.bool("MEC_CAPTURE_SIGNATURE"));
        c.addProperty("DefaultLastPrivateComment", r.bool("MEC_DEF_LAST_PRI_CMT"));
        c.addProperty("DefaultLastPublicComment", r.bool("MEC_DEF_LAST_PUB_CMT"));
        c.addProperty("DefaultLastLocationComment", r.bool("MEC_DEF_LAST_LOC_CMT"));
        c.addProperty("DefaultLastLocation", r.bool("MEC_DEF_LAST_LOCATION"));
        c.addProperty("DefaultLastSublocation", r.bool("MEC_DEF_LAST_SUBLOC"));
        c.addProperty("DefaultState", r.integer("STL_UID_DEFAULT_STATE"));
        c.addProperty("DefaultPlateType", r.integer("VPL_UID_DEFAULT_TYPE"));
        c.addProperty("CiteNumberPrefix", prefix);
        c.addProperty("CiteScreenOne", r.integer("MEC_SCREEN_ONE"));
        c.addProperty("CiteScreenTwo", r.integer("MEC_SCREEN_TWO"));
        c.addProperty("CiteScreenThree", r.integer("MEC_SCREEN_THREE"));
        c.addProperty("CiteScreenFour", r.integer("MEC_SCREEN_FOUR"));
        c.addProperty("EnableEmailNotification", r.bool("MEC_ENABLE_EMAIL_NOTIFICATION"));
        return c;
    }

    private static JsonObject tireChalkConfig(Db.Row r) {
        JsonObject c = new JsonObject();
        if (r == null) {
            return c;
        }
        c.addProperty("MakeSetting", r.integer("MET_MAKE_SETTING"));
        c.addProperty("ModelSetting", r.integer("MET_MODEL_SETTING"));
        c.addProperty("ColorSetting", r.integer("MET_COLOR_SETTING"));
        c.addProperty("StyleSetting", r.integer("MET_STYLE_SETTING"));
        c.addProperty("MobileSetting", r.integer("MET_MOBILE_SETTING"));
        c.addProperty("PlateExpirationSetting", r.integer("MET_PLATE_EXP_SETTING"));
        c.addProperty("SublocationSetting", r.integer("MET_SUBLOC_SETTING"));
        c.addProperty("ValveStemsSetting", r.integer("MET_VALVE_STEMS_SETTING"));
        c.addProperty("RecordDaysOnDevice", r.integer("MET_RECORD_DAYS_ON_DEVICE"));
        c.addProperty("RecordHoursOnDevice", r.integer("MET_RECORD_HOURS_ON_DEVICE"));
        c.addProperty("ActionAfterCitation", r.integer("MET_ACTION_AFTER_CITE"));
        c.addProperty("OvertimeViolation", r.integer("VIC_UID_OVERTIME_VIOLATION"));
        c.addProperty("RecordSecondTireChalk", r.bool("MET_RECORD_SECOND_CHALK"));
        c.addProperty("UploadChalks", r.bool("MET_UPLOAD_CHALKS"));
        c.addProperty("RealTimeVehicleLookup", r.bool("MET_REAL_TIME_VEH_LOOKUP"));
        c.addProperty("RestartClockOnEdit", r.bool("MET_RESTART_CLOCK_ON_EDIT"));
        c.addProperty("CheckPaymentSearch", r.bool("MET_CHECK_PAYMENT_SEARCH"));
        c.addProperty("DisplayVehicleInfo", r.bool("MET_DISPLAY_VEH_INFO"));
        c.addProperty("AlarmMultipleChalks", r.bool("MET_ALARM_MULTI_CHALKS"));
        return c;
    }

    private static JsonObject checkPaymentConfig(Db.Row r) {
        JsonObject c = new JsonObject();
        if (r == null) {
            return c;
        }
        c.addProperty("AutoRefreshMinutes", r.integer("MEK_AUTO_REFRESH_MINUTES"));
        c.addProperty("DefaultViolation", r.integer("VIC_UID_DEFAULT_VIOLATION"));
        c.addProperty("YellowTime", r.integer("MEK_YELLOW_TIME"));
        c.addProperty("PromptForNextSpace", r.bool("MEK_PROMPT_NEXT_SPACE"));
        return c;
    }

    private static JsonObject printFormatsConfig(Db.Row r) {
        JsonObject c = new JsonObject();
        if (r == null) {
            return c;
        }
        c.addProperty("CitationPrintFormat", r.str("MEP_CITE_PRINT_FMT"));
        c.addProperty("WarningPrintFormat", r.str("MEP_WARN_PRINT_FMT"));
        c.addProperty("CitationLogPrintFormat", r.str("MEP_CITE_LOG_PRINT_FMT"));
        c.addProperty("MotoristAssistancePrintFormat", r.str("MEP_MOTOR_ASSIST_PRINT_FMT"));
        return c;
    }

    private static JsonObject additionalConfig(Db.Row r) {
        JsonObject c = new JsonObject();
        if (r == null) {
            return c;
        }
        c.addProperty("EnableGpsFix", r.bool("MEA_ENABLE_GPS_FIX"));
        c.addProperty("GpsFixRate", r.integer("MEA_GPS_FIX_RATE"));
        c.addProperty("KeepCrossCheckRecordDays", r.integer("MEA_KEEP_CCHECK_DAYS"));
        c.addProperty("TopLocations", r.integer("MEA_TOP_LOCATIONS"));
        c.addProperty("TopViolations", r.integer("MEA_TOP_VIOLATIONS"));
        c.addProperty("DownloadOdcCellular", r.bool("MEA_DL_ODC_CELL"));
        c.addProperty("EnableLicensePlateCapture", r.bool("MEA_ENABLE_LICENSE_CAPTURE"));
        return c;
    }

    private boolean hasSecurity(int userUid, int type) {
        Db.Row row = db.one("SELECT USS_SECURITY_VALUE FROM USER_SECURITY_SETTING WHERE USR_UID_USER = ? AND UST_UID_SECURITY_TYPE = ?",
                userUid, type);
        return row != null && row.bool("USS_SECURITY_VALUE");
    }

    private String flexVersion() {
        Db.Row row = db.one("SELECT CAP_VALUE FROM CONFIG_APPLICATION WHERE CAP_UID = 116");
        return row == null || row.str("CAP_VALUE") == null ? "" : row.str("CAP_VALUE");
    }

    private void featureToggles(Call call) throws IOException {
        JsonObject toggles = new JsonObject();
        for (Db.Row row : db.query("SELECT NAME, VALUE FROM BO_FEATURE_TOGGLE ORDER BY NAME")) {
            toggles.addProperty(row.str("NAME"), row.bool("VALUE"));
        }
        call.json(200, Json.single(toggles));
    }

    private void changePassword(Call call, User user) throws IOException {
        JsonObject body = Json.parseObject(call.bodyText());
        String oldPassword = Json.string(body, "OldPassword");
        String newPassword = Json.string(body, "NewPassword");
        String confirm = Json.string(body, "ConfirmPassword");
        if (oldPassword == null || !md5(oldPassword + user.name()).equalsIgnoreCase(user.account().str("USR_PASSWORD"))) {
            call.json(400, Json.failure(1301, "The current password is not correct"));
            return;
        }
        if (newPassword == null || newPassword.isEmpty()) {
            call.json(400, Json.failure(1302, "The new password must not be empty"));
            return;
        }
        if (!newPassword.equals(confirm)) {
            call.json(400, Json.failure(1303, "The new password and its confirmation differ"));
            return;
        }
        if (newPassword.contains(":")) {
            call.json(400, Json.failure(1304, "The new password must not contain ':'"));
            return;
        }
        String hash = md5(newPassword + user.name());
        db.update("UPDATE USER_ACCOUNT SET USR_PASSWORD = ? WHERE USR_UID = ?", hash, user.uid());
        call.json(200, Json.single(new JsonPrimitive(hash)));
    }

    // --- Vehicles, permits, citations, notifications, events -----------------------------------

    private void vehicles(Call call) throws IOException {
        String plate = call.param("plateNumber");
        String permit = call.param("permitNumber");
        List<Db.Row> rows;
        if (plate != null) {
            Integer state = call.intParam("stateUid");
            rows = state == null
                    ? db.query("SELECT * FROM VEHICLE WHERE UPPER(VEH_PLATE_LICENSE) = UPPER(?) ORDER BY VEH_UID", plate.trim())
                    : db.query("SELECT * FROM VEHICLE WHERE UPPER(VEH_PLATE_LICENSE) = UPPER(?) AND STL_UID_STATE = ? ORDER BY VEH_UID",
                    plate.trim(), state);
        } else if (permit != null) {
            rows = db.query("SELECT V.* FROM VEHICLE V JOIN PER_VEH_REL PVR ON PVR.VEH_UID_VEHICLE = V.VEH_UID "
                    + "JOIN PERMISSION P ON P.PER_UID = PVR.PER_UID_PERMISSION WHERE UPPER(P.PER_NUMBER) = UPPER(?) "
                    + "ORDER BY V.VEH_UID", permit.trim());
        } else {
            throw new Json.BadRequest("plateNumber or permitNumber is required");
        }
        List<JsonElement> vehicles = new ArrayList<>();
        rows.forEach(row -> vehicles.add(vehicleJson(row)));
        call.json(200, Json.envelope(vehicles));
    }

    private JsonObject vehicleJson(Db.Row v) {
        int uid = v.integer("VEH_UID");
        JsonObject o = new JsonObject();
        o.addProperty("Uid", uid);
        o.addProperty("PlateLicense", v.str("VEH_PLATE_LICENSE"));
        o.addProperty("State", v.integer("STL_UID_STATE"));
        o.addProperty("PlateType", v.integer("VPL_UID_PLATE_TYPE"));
        o.addProperty("PlateRegExpMonth", v.integer("MOL_UID_PLATE_REG_EXP_MONTH"));
        o.add("PlateRegExpYear", v.isNull("VEH_PLATE_REG_EXP_YEAR") ? JsonNull.INSTANCE
                : new JsonPrimitive(v.integer("VEH_PLATE_REG_EXP_YEAR")));
        o.addProperty("PlateSeries", v.integer("VPS_UID_PLATE_SERIES"));
        o.addProperty("Make", v.integer("VKL_UID_MAKE"));
        o.addProperty("Model", v.integer("VML_UID_MODEL"));
        o.addProperty("Color", v.integer("VCL_UID_COLOR"));
        o.addProperty("Style", v.integer("VSL_UID_STYLE"));
        o.addProperty("Vin", v.str("VIN") == null ? "" : v.str("VIN"));
        Db.Row open = db.one("SELECT COUNT(*) AS N FROM CONTRAVENTION WHERE VEH_UID_VEHICLE = ? AND CSL_UID_STATUS = ? "
                + "AND CON_AMOUNT_DUE > 0", uid, STATUS_OPEN);
        o.addProperty("ScofflawFlag", v.bool("VEH_IS_SCOFFLAW_CAC") || open.integer("N") >= 3);
        boolean notified = false;
        Instant now = Instant.now();
        for (Db.Row n : db.query("SELECT VEN_END_DATE FROM VEHICLE_NOTIFICATION WHERE VEH_UID_VEHICLE = ?", uid)) {
            Instant end = Json.parseOdcDate(n.str("VEN_END_DATE"));
            notified |= end == null || end.isAfter(now);
        }
        o.addProperty("NotificationFlag", notified);
        return o;
    }

    private void permits(Call call) throws IOException {
        String number = call.param("permitNumber");
        Integer vehicle = call.intParam("vehicleUid");
        List<Db.Row> rows;
        if (number != null) {
            rows = db.query("SELECT * FROM PERMISSION WHERE UPPER(PER_NUMBER) = UPPER(?) ORDER BY PER_UID", number.trim());
        } else if (vehicle != null) {
            rows = db.query("SELECT P.* FROM PERMISSION P JOIN PER_VEH_REL PVR ON PVR.PER_UID_PERMISSION = P.PER_UID "
                    + "WHERE PVR.VEH_UID_VEHICLE = ? ORDER BY P.PER_UID", vehicle);
        } else {
            throw new Json.BadRequest("permitNumber or vehicleUid is required");
        }
        List<JsonElement> permits = new ArrayList<>();
        rows.forEach(row -> permits.add(permitJson(row)));
        call.json(200, Json.envelope(permits));
    }

    private JsonObject permitJson(Db.Row p) {
        int uid = p.integer("PER_UID");
        JsonObject o = new JsonObject();
        o.addProperty("Uid", uid);
        o.addProperty("Number", p.str("PER_NUMBER"));
        o.add("EffectiveEndDate", Json.isoOrNull(Json.parseOdcDate(p.str("PER_EFFECTIVE_END_DATE"))));
        Db.Row permitClass = db.one("SELECT PEL.PEL_DESCRIPTION FROM PERMISSION_CONTROL_GROUP PEC JOIN PERMISSION_CLASS_LKP PEL "
                + "ON PEC.PEL_UID_PERMISSION_CLASS = PEL.PEL_UID WHERE PEC.PEC_UID = ?", p.integer("PEC_UID_PERM_CONTROL_GROUP"));
        o.addProperty("Classification", permitClass == null ? null : permitClass.str("PEL_DESCRIPTION"));
        o.addProperty("Status", p.integer("PSL_UID_STATUS"));
        o.addProperty("PurchasingEntity", p.integer("ENT_UID_PURCHASING_ENTITY"));
        Db.Row buyer = db.one("SELECT * FROM ENTITY WHERE ENT_UID = ?", p.integer("ENT_UID_PURCHASING_ENTITY"));
        o.addProperty("CustomerFirstName", buyer == null ? null : buyer.str("ENT_FIRST_NAME"));
        o.addProperty("CustomerLastName", buyer == null ? null : buyer.str("ENT_LAST_NAME"));
        o.addProperty("ControlGroup", p.integer("PEC_UID_PERM_CONTROL_GROUP"));
        o.addProperty("StallId", p.str("PER_STALL_ID"));
        Db.Row stallType = db.one("SELECT PST_DESCRIPTION FROM PARKING_STALL_TYPE_LKP WHERE PST_CODE = ?", p.str("PST_CODE"));
        o.addProperty("StallType", stallType == null ? null : stallType.str("PST_DESCRIPTION"));

        JsonArray locations = new JsonArray();
        for (Db.Row r : db.query("SELECT FAR.ARE_DESCRIPTION, FAC.FAC_DESCRIPTION, PFR.PKS_NUMBER, PSTL.PST_DESCRIPTION "
                + "FROM PER_FAC_REL PFR LEFT JOIN FACILITY_AREA_REL FAR ON PFR.ARE_CODE = FAR.ARE_CODE "
                + "LEFT JOIN FACILITY FAC ON PFR.FAC_CODE = FAC.FAC_CODE "
                + "LEFT JOIN PARKING_STALL_TYPE_LKP PSTL ON PFR.PST_CODE = PSTL.PST_CODE WHERE PFR.PER_UID_PERMISSION = ?", uid)) {
            JsonObject l = new JsonObject();
            l.addProperty("Area", r.str("ARE_DESCRIPTION"));
            l.addProperty("Facility", r.str("FAC_DESCRIPTION"));
            l.addProperty("Stall", r.str("PKS_NUMBER"));
            l.addProperty("StallType", r.str("PST_DESCRIPTION"));
            locations.add(l);
        }
        o.add("RelatedLocations", locations);

        JsonArray districts = new JsonArray();
        for (Db.Row r : db.query("SELECT D.PDI_UID, D.PDI_DESCRIPTION FROM PERMIT_DISTRICT_LKP D JOIN PEC_PDI_REL R "
                + "ON D.PDI_UID = R.PDI_UID_PERMIT_DISTRICT WHERE R.PEC_UID_PERM_CONTROL_GROUP = ? AND D.PDI_IS_ACTIVE = 1",
                p.integer("PEC_UID_PERM_CONTROL_GROUP"))) {
            JsonObject d = new JsonObject();
            d.addProperty("Uid", r.integer("PDI_UID"));
            d.addProperty("Name", r.str("PDI_DESCRIPTION"));
            districts.add(d);
        }
        o.add("RelatedDistricts", districts);

        JsonArray customers = new JsonArray();
        for (Db.Row r : db.query("SELECT E.* FROM PER_ENT_REL PNR JOIN ENTITY E ON E.ENT_UID = PNR.ENT_UID_ENTITY "
                + "WHERE PNR.PER_UID_PERMISSION = ?", uid)) {
            JsonObject c = new JsonObject();
            c.addProperty("FirstName", r.str("ENT_FIRST_NAME"));
            c.addProperty("LastName", r.str("ENT_LAST_NAME"));
            c.addProperty("GroupName", r.str("ENT_GROUP_NAME"));
            customers.add(c);
        }
        o.add("RelatedCustomers", customers);
        o.addProperty("IsResidential", p.bool("IS_RESIDENTIAL"));
        return o;
    }

    private void citationsByVehicle(Call call) throws IOException {
        Integer vehicle = call.intParam("vehicleUid");
        if (vehicle == null) {
            throw new Json.BadRequest("vehicleUid is required");
        }
        List<JsonElement> citations = new ArrayList<>();
        for (Db.Row row : db.query("SELECT * FROM CONTRAVENTION WHERE VEH_UID_VEHICLE = ? ORDER BY CON_UID DESC", vehicle)) {
            JsonObject o = new JsonObject();
            o.addProperty("Uid", row.integer("CON_UID"));
            o.addProperty("TicketId", row.str("CON_TICKET_ID"));
            o.add("IssueDate", Json.isoOrNull(Json.parseOdcDate(row.str("CON_ISSUE_DATE"))));
            o.addProperty("BalanceDue", row.dbl("CON_AMOUNT_DUE"));
            o.addProperty("Status", row.integer("CSL_UID_STATUS"));
            o.addProperty("Location", row.integer("CLM_UID_LOCATION"));
            o.addProperty("ViolationCode", row.integer("VIC_UID_VIOLATION_CODE"));
            o.addProperty("IsWarning", row.bool("CON_IS_WARNING"));
            o.addProperty("IsVoid", row.bool("CON_IS_VOID"));
            o.addProperty("Vehicle", row.integer("VEH_UID_VEHICLE"));
            o.addProperty("CommentPublic", row.str("CON_COMMENT_PUBLIC"));
            o.addProperty("CommentPrivate", row.str("CON_COMMENT_PRIVATE"));
            o.addProperty("CommentLocation", row.str("CON_COMMENT_LOCATION"));
            citations.add(o);
        }
        call.json(200, Json.envelope(citations));
    }

    private void notifications(Call call) throws IOException {
        Integer vehicle = call.intParam("vehicleUid");
        Integer permit = call.intParam("permitUid");
        List<JsonElement> items = new ArrayList<>();
        if (vehicle != null) {
            for (Db.Row row : db.query("SELECT * FROM VEHICLE_NOTIFICATION WHERE VEH_UID_VEHICLE = ? ORDER BY VEN_UID", vehicle)) {
                JsonObject o = new JsonObject();
                o.addProperty("Uid", row.integer("VEN_UID"));
                o.addProperty("Vehicle", row.integer("VEH_UID_VEHICLE"));
                o.addProperty("Type", row.integer("VNL_UID_TYPE"));
                o.addProperty("Note", row.str("VEN_NOTE") == null ? "" : row.str("VEN_NOTE"));
                o.add("StartDate", Json.isoOrNull(Json.parseOdcDate(row.str("VEN_START_DATE"))));
                o.add("EndDate", endDate(row.str("VEN_END_DATE")));
                items.add(o);
            }
        } else if (permit != null) {
            for (Db.Row row : db.query("SELECT * FROM PERMISSION_NOTIFICATION WHERE PER_UID_PERMISSION = ? ORDER BY PNO_UID", permit)) {
                JsonObject o = new JsonObject();
                o.addProperty("Uid", row.integer("PNO_UID"));
                o.addProperty("Permission", row.integer("PER_UID_PERMISSION"));
                o.addProperty("Type", row.integer("VNL_UID_TYPE"));
                o.addProperty("Note", row.str("PNO_NOTE") == null ? "" : row.str("PNO_NOTE"));
                o.add("StartDate", Json.isoOrNull(Json.parseOdcDate(row.str("PNO_START_DATE"))));
                o.add("EndDate", endDate(row.str("PNO_END_DATE")));
                o.addProperty("ManualCreation", false);
                items.add(o);
            }
        } else {
            throw new Json.BadRequest("vehicleUid or permitUid is required");
        }
        call.json(200, Json.envelope(items));
    }

    private static JsonElement endDate(String odcText) {
        Instant end = Json.parseOdcDate(odcText);
        return new JsonPrimitive(end == null ? Json.NO_END_DATE : Json.iso(end));
    }

    private void events(Call call) throws IOException {
        Integer location = call.intParam("locationUid");
        if (location == null) {
            throw new Json.BadRequest("locationUid is required");
        }
        Instant now = Instant.now();
        List<JsonElement> events = new ArrayList<>();
        for (Db.Row row : db.query("SELECT E.* FROM EVENT E JOIN CON_LOCATION_MLKP CLM ON CLM.CLM_CODE = E.CLM_CODE "
                + "WHERE CLM.CLM_UID = ? ORDER BY E.EVE_UID", location)) {
            Instant end = Json.parseOdcDate(row.str("EVE_END_DATE"));
            if (end != null && end.isBefore(now)) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("Uid", row.integer("EVE_UID"));
            o.addProperty("Title", row.str("EVE_TITLE"));
            o.addProperty("Description", row.str("EVE_DESCRIPTION") == null ? "" : row.str("EVE_DESCRIPTION"));
            o.add("StartDateTime", Json.isoOrNull(Json.parseOdcDate(row.str("EVE_START_DATE"))));
            o.add("EndDateTime", Json.isoOrNull(end));
            o.addProperty("EventClassification", 1);
            events.add(o);
        }
        // no current event: 404, as the ODC look-up finds no row
        call.json(events.isEmpty() ? 404 : 200, Json.envelope(events));
    }

    // --- Citations posted by the app ----------------------------------------------------------

    private void postCitation(Call call, User user) throws IOException {
        JsonObject body = Json.parseObject(call.bodyText());
        JsonObject answer = db.transaction(() -> saveCitation(body, user));
        call.json(200, answer);
    }

    private JsonObject saveCitation(JsonObject body, User user) {
        String ticket = Json.string(body, "TicketId");
        if (ticket == null || ticket.isBlank()) {
            return Json.failure(1401, "TicketId is required");
        }
        ticket = ticket.trim();
        Db.Row known = db.one("SELECT CON_UID FROM CONTRAVENTION WHERE CON_TICKET_ID = ?", ticket);
        if (known != null) {
            JsonObject answer = Json.single(savedCitation(known.integer("CON_UID")));
            answer.addProperty("Success", false);
            answer.getAsJsonArray("Errors").add(Json.error(1402, "Citation " + ticket + " already exists"));
            return answer;
        }
        int violationUid = Json.integer(body, "ViolationCode", 0);
        Db.Row violation = db.one("SELECT * FROM CON_VIOLATION_CODE_MLKP WHERE VIC_UID = ?", violationUid);
        if (violation == null) {
            return Json.failure(1403, "Unknown violation code " + violationUid);
        }
        int locationUid = Json.integer(body, "Location", 0);
        Integer location = db.one("SELECT CLM_UID FROM CON_LOCATION_MLKP WHERE CLM_UID = ?", locationUid) == null
                ? null : locationUid;
        Instant issued = Json.instant(body, "IssueDate");
        if (issued == null) {
            issued = Instant.now();
        }
        boolean isVoid = Json.bool(body, "IsVoid");
        boolean isWarning = Json.bool(body, "IsWarning");
        Integer vehicle = resolveVehicle(body);
        Integer responsible = responsibleEntity(Json.integer(body, "ResponsibleEntity", 0), vehicle);
        double due = isVoid || isWarning || violation.bool("VIC_IS_MOTOR_ASSIST") ? 0d : fine(violation, vehicle, issued);
        int status = isVoid ? STATUS_VOID : isWarning ? STATUS_WARNING
                : Math.max(Json.integer(body, "Status", STATUS_OPEN), STATUS_OPEN);
        long conUid = db.nextId("CONTRAVENTION", "CON_UID", 1000);

        db.update("INSERT INTO CONTRAVENTION (CON_UID, CON_TICKET_ID, VEH_UID_VEHICLE, CLM_UID_LOCATION, VIC_UID_VIOLATION_CODE, "
                        + "CSL_UID_STATUS, ENT_UID_RESPONSIBLE_ENT, CON_ISSUE_DATE, CON_IS_WARNING, CON_IS_VOID, "
                        + "CON_COMMENT_PUBLIC, CON_COMMENT_PRIVATE, CON_COMMENT_LOCATION, CON_AMOUNT_DUE) "
                        + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                conUid, ticket, vehicle, location, violationUid, status, responsible, Json.odcDate(issued),
                isWarning ? 1 : 0, isVoid ? 1 : 0, Json.string(body, "CommentPublic"), Json.string(body, "CommentPrivate"),
                Json.string(body, "CommentLocation"), due);

        JsonObject saved = body.deepCopy();
        saved.addProperty("Uid", conUid);
        saved.addProperty("BalanceDue", due);
        saved.addProperty("Status", status);
        if (vehicle != null) {
            saved.addProperty("Vehicle", vehicle);
        }
        if (responsible != null) {
            saved.addProperty("ResponsibleEntity", responsible);
        }
        db.update("INSERT INTO BO_CITATION (CON_UID, TICKET_ID, MDV_UID, USR_UID, RECEIVED_UTC, JSON) VALUES (?, ?, ?, ?, ?, ?)",
                conUid, ticket, user.deviceUid(), user.uid(), Json.iso(Instant.now()), Json.GSON.toJson(saved));
        noteCitationNumber(user, ticket);
        return Json.single(saved);
    }

    /** Keeps the device's numbering ahead of the numbers it has used (NextCiteNumber at login). */
    private void noteCitationNumber(User user, String ticket) {
        if (user.device() == null) {
            return;
        }
        int mdv = user.device().integer("MDV_UID");
        Db.Row group = db.one("SELECT MDG_UID_DEVICE_GROUP FROM MOBILE_DEVICE_APP_DATA WHERE MDV_UID_MOBILE_DEVICE = ?", mdv);
        String prefix = citePrefix(group == null ? 0 : group.integer("MDG_UID_DEVICE_GROUP"), mdv);
        if (!ticket.startsWith(prefix)) {
            return;
        }
        try {
            long number = Long.parseLong(ticket.substring(prefix.length()));
            db.update("UPDATE BO_DEVICE SET LAST_CITE_NUMBER = MAX(LAST_CITE_NUMBER, ?) WHERE MDV_UID = ?", number, mdv);
        } catch (NumberFormatException ignored) {
            // not a number of this device
        }
    }

    /** The vehicle of a posted citation: the given one, the one with its plate, or a new one. */
    private Integer resolveVehicle(JsonObject body) {
        int given = Json.integer(body, "Vehicle", Integer.MIN_VALUE);
        if (given > 0 && db.one("SELECT VEH_UID FROM VEHICLE WHERE VEH_UID = ?", given) != null) {
            return given;
        }
        String plate = Json.string(body, "SnapVehiclePlateLicense");
        if (plate == null || plate.isBlank()) {
            return null;
        }
        plate = plate.trim().toUpperCase(Locale.ROOT);
        int state = Json.integer(body, "SnapVehicleState", 0);
        int plateType = Json.integer(body, "SnapVehiclePlateType", 0);
        Db.Row found = db.one("SELECT VEH_UID FROM VEHICLE WHERE UPPER(VEH_PLATE_LICENSE) = ? AND STL_UID_STATE = ? "
                + "AND (? <= 0 OR VPL_UID_PLATE_TYPE = ?) ORDER BY VEH_UID LIMIT 1", plate, state, plateType, plateType);
        if (found != null) {
            return found.integer("VEH_UID");
        }
        long uid = db.nextId("VEHICLE", "VEH_UID", 1000);
        db.update("INSERT INTO VEHICLE (VEH_UID, VEH_PLATE_LICENSE, STL_UID_STATE, VPL_UID_PLATE_TYPE, VEH_PLATE_REG_EXP_YEAR, "
                        + "MOL_UID_PLATE_REG_EXP_MONTH, VPS_UID_PLATE_SERIES, VKL_UID_MAKE, VML_UID_MODEL, VCL_UID_COLOR, "
                        + "VSL_UID_STYLE, VIN, VEH_IS_SCOFFLAW_CAC, VEH_HAS_NOTIFICATION_CAC) "
                        + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 0, 0)",
                uid, plate, positive(state), positive(plateType),
                positive(Json.integer(body, "SnapVehiclePlateRegEndYear", 0)),
                positive(Json.integer(body, "SnapVehiclePlateRegEndMonth", 0)),
                Math.max(Json.integer(body, "PlateSeries", 0), 0),
                positive(Json.integer(body, "SnapVehicleMake", 0)), positive(Json.integer(body, "SnapVehicleModel", 0)),
                positive(Json.integer(body, "SnapVehicleColor", 0)), positive(Json.integer(body, "SnapVehicleType", 0)),
                Json.string(body, "SnapVehicleVin"));
        return (int) uid;
    }

    private Integer responsibleEntity(int given, Integer vehicle) {
        if (given > 0) {
            return given;
        }
        if (vehicle == null) {
            return null;
        }
        Db.Row owner = db.one("SELECT ENT_UID_ENTITY FROM ENT_VEH_REL WHERE VEH_UID_VEHICLE = ? AND EVR_END_DATE IS NULL "
                + "ORDER BY EVR_EFFECTVE_RANK_CAC LIMIT 1", vehicle);
        return owner == null ? null : owner.integer("ENT_UID_ENTITY");
    }

    /**
     * The base amount, or the accumulation amount when this citation is at least the configured
     * count for the same vehicle and violation within the accumulation window (CONFIG_APPLICATION
     * AccumulationCountStartDate and AccumulationCutoffAge).
     */
    private double fine(Db.Row violation, Integer vehicle, Instant issued) {
        double base = violation.dbl("VIC_BASE_AMOUNT");
        Db.Row accumulation = db.one("SELECT * FROM VIOLATION_ACCUMULATION WHERE VIC_UID_VIOLATION_CODE = ?",
                violation.integer("VIC_UID"));
        if (accumulation == null || vehicle == null) {
            return base;
        }
        Instant from = Instant.EPOCH;
        Db.Row start = db.one("SELECT CAP_VALUE FROM CONFIG_APPLICATION WHERE CAP_NAME = 'AccumulationCountStartDate'");
        if (start != null && start.str("CAP_VALUE") != null) {
            try {
                from = LocalDate.parse(start.str("CAP_VALUE"), DateTimeFormatter.ofPattern("MM/dd/yyyy"))
                        .atStartOfDay(ZoneId.systemDefault()).toInstant();
            } catch (DateTimeParseException ignored) {
                // no start date
            }
        }
        Db.Row age = db.one("SELECT CAP_VALUE FROM CONFIG_APPLICATION WHERE CAP_NAME = 'AccumulationCutoffAge'");
        if (age != null && age.str("CAP_VALUE") != null && age.integer("CAP_VALUE") > 0) {
            Instant cutoff = issued.minus(Duration.ofDays(age.integer("CAP_VALUE")));
            from = cutoff.isAfter(from) ? cutoff : from;
        }
        int prior = 0;
        for (Db.Row row : db.query("SELECT CON_ISSUE_DATE FROM CONTRAVENTION WHERE VEH_UID_VEHICLE = ? AND VIC_UID_VIOLATION_CODE = ? "
                + "AND CON_IS_VOID = 0 AND CON_IS_WARNING = 0", vehicle, violation.integer("VIC_UID"))) {
            Instant when = Json.parseOdcDate(row.str("CON_ISSUE_DATE"));
            if (when != null && !when.isBefore(from) && !when.isAfter(issued)) {
                prior++;
            }
        }
        return prior + 1 >= accumulation.integer("VIA_VIOLATION_COUNT") ? accumulation.dbl("VIA_BASE_AMOUNT") : base;
    }

    /** The citation as the app's CitationGson: the posted object, or one built from CONTRAVENTION. */
    private JsonObject savedCitation(int conUid) {
        Db.Row posted = db.one("SELECT JSON FROM BO_CITATION WHERE CON_UID = ?", conUid);
        if (posted != null) {
            return Json.parseObject(posted.str("JSON"));
        }
        Db.Row row = db.one("SELECT * FROM CONTRAVENTION WHERE CON_UID = ?", conUid);
        JsonObject o = new JsonObject();
        o.addProperty("Uid", conUid);
        o.addProperty("TicketId", row.str("CON_TICKET_ID"));
        o.add("IssueDate", Json.isoOrNull(Json.parseOdcDate(row.str("CON_ISSUE_DATE"))));
        o.addProperty("BalanceDue", row.dbl("CON_AMOUNT_DUE"));
        o.addProperty("ViolationCode", row.integer("VIC_UID_VIOLATION_CODE"));
        o.addProperty("ResponsibleEntity", row.isNull("ENT_UID_RESPONSIBLE_ENT") ? Integer.MIN_VALUE : row.integer("ENT_UID_RESPONSIBLE_ENT"));
        o.addProperty("Status", row.integer("CSL_UID_STATUS"));
        o.addProperty("CommentPublic", row.str("CON_COMMENT_PUBLIC"));
        o.addProperty("CommentPrivate", row.str("CON_COMMENT_PRIVATE"));
        o.addProperty("CommentLocation", row.str("CON_COMMENT_LOCATION"));
        o.addProperty("IsVoid", row.bool("CON_IS_VOID"));
        o.addProperty("IsWarning", row.bool("CON_IS_WARNING"));
        o.addProperty("Location", row.integer("CLM_UID_LOCATION"));
        o.addProperty("Vehicle", row.integer("VEH_UID_VEHICLE"));
        Db.Row v = db.one("SELECT * FROM VEHICLE WHERE VEH_UID = ?", row.integer("VEH_UID_VEHICLE"));
        if (v != null) {
            o.addProperty("SnapVehiclePlateLicense", v.str("VEH_PLATE_LICENSE"));
            o.addProperty("SnapVehicleState", v.integer("STL_UID_STATE"));
            o.addProperty("SnapVehiclePlateType", v.integer("VPL_UID_PLATE_TYPE"));
            o.addProperty("SnapVehicleMake", v.integer("VKL_UID_MAKE"));
            o.addProperty("SnapVehicleModel", v.integer("VML_UID_MODEL"));
            o.addProperty("SnapVehicleColor", v.integer("VCL_UID_COLOR"));
            o.addProperty("SnapVehicleType", v.integer("VSL_UID_STYLE"));
            o.addProperty("SnapVehicleVin", v.str("VIN"));
        }
        return o;
    }

    private void voidCitation(Call call, User user, int conUid) throws IOException {
        JsonObject body = Json.parseObject(call.bodyText());
        if (db.one("SELECT CON_UID FROM CONTRAVENTION WHERE CON_UID = ?", conUid) == null) {
            call.json(404, Json.failure(404, "No citation " + conUid));
            return;
        }
        if (!Json.bool(body, "IsVoid")) {
            call.json(200, Json.single(savedCitation(conUid)));
            return;
        }
        if (!hasSecurity(user.uid(), SECURITY_CAN_VOID) && !hasSecurity(user.uid(), SECURITY_SUPERVISOR)) {
            call.json(200, Json.failure(1405, "User " + user.name() + " may not void citations"));
            return;
        }
        int reason = Json.integer(body, "VoidReason", 0);
        if (db.one("SELECT CVL_UID FROM CON_VOID_REASON_LKP WHERE CVL_UID = ?", reason) == null) {
            call.json(200, Json.failure(1406, "Unknown void reason " + reason));
            return;
        }
        JsonObject saved = db.transaction(() -> {
            db.update("UPDATE CONTRAVENTION SET CON_IS_VOID = 1, CSL_UID_STATUS = ?, CON_AMOUNT_DUE = 0 WHERE CON_UID = ?",
                    STATUS_VOID, conUid);
            JsonObject citation = savedCitation(conUid);
            citation.addProperty("IsVoid", true);
            citation.addProperty("VoidReason", reason);
            citation.addProperty("Status", STATUS_VOID);
            citation.addProperty("BalanceDue", 0d);
            db.update("UPDATE BO_CITATION SET JSON = ? WHERE CON_UID = ?", Json.GSON.toJson(citation), conUid);
            return citation;
        });
        call.json(200, Json.single(saved));
    }

    private void postErroredCitation(Call call, User user, String contraventionNumber) throws IOException {
        JsonObject body = Json.parseObject(call.bodyText());
        JsonObject saved = db.transaction(() -> {
            long uid = db.nextId("BO_ERRORED_CITATION", "UID", 0);
            JsonObject copy = body.deepCopy();
            copy.addProperty("Uid", uid);
            db.update("INSERT INTO BO_ERRORED_CITATION (UID, CONTRAVENTION_NUMBER, ERROR_ID, ERROR_DESC, MDV_UID, USR_UID, "
                            + "RECEIVED_UTC, JSON) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                    uid, contraventionNumber, Json.integer(body, "Error", 0), Json.string(body, "ErrorDesc"),
                    user.deviceUid(), user.uid(), Json.iso(Instant.now()), Json.GSON.toJson(copy));
            return copy;
        });
        call.json(200, Json.single(saved));
    }

    private void postImage(Call call, int conUid) throws IOException {
        if (db.one("SELECT CON_UID FROM CONTRAVENTION WHERE CON_UID = ?", conUid) == null) {
            call.json(404, Json.failure(404, "No citation " + conUid));
            return;
        }
        String fileName = call.header("DocumentFileName");
        if (fileName == null || fileName.isBlank()) {
            fileName = "image-" + System.currentTimeMillis();
        }
        if (db.one("SELECT UID FROM BO_CITATION_IMAGE WHERE CON_UID = ? AND DOCUMENT_FILE_NAME = ?", conUid, fileName) != null) {
            call.json(409, Json.failure(409, "Image " + fileName + " is already stored"));
            return;
        }
        byte[] bytes = call.body();
        if (bytes.length == 0) {
            throw new Json.BadRequest("the image body is empty");
        }
        long uid = db.nextId("BO_CITATION_IMAGE", "UID", 0);
        Path folder = dataDir.resolve("images").resolve(String.valueOf(conUid));
        Files.createDirectories(folder);
        Path file = folder.resolve(uid + "-" + fileName.replaceAll("[^A-Za-z0-9._-]", "_"));
        Files.write(file, bytes);
        String contentType = call.header("Content-Type");
        db.update("INSERT INTO BO_CITATION_IMAGE (UID, CON_UID, DOCUMENT_FILE_NAME, DESCRIPTION, CONTENT_TYPE, SIZE, FILE, RECEIVED_UTC) "
                        + "VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                uid, conUid, fileName, call.header("Description"), contentType, bytes.length,
                dataDir.relativize(file).toString(), Json.iso(Instant.now()));
        JsonObject o = new JsonObject();
        o.addProperty("Uid", uid);
        o.addProperty("Contravention", conUid);
        o.addProperty("DocumentFileName", fileName);
        o.addProperty("Description", call.header("Description"));
        o.addProperty("ContentType", contentType);
        o.addProperty("Size", bytes.length);
        call.json(200, Json.single(o));
    }

    // --- Payments -------------------------------------------------------------------------------

    private JsonObject rightJson(Db.Row r) {
        JsonObject o = new JsonObject();
        o.add("PurchaseDateUTC", offset(r, "PURCHASE_OFFSET_MIN"));
        o.add("ExpirationDateUTC", offset(r, "EXPIRATION_OFFSET_MIN"));
        o.add("OccupiedDateUTC", offset(r, "OCCUPIED_OFFSET_MIN"));
        o.add("UnoccupiedDateUTC", offset(r, "UNOCCUPIED_OFFSET_MIN"));
        o.addProperty("Location", r.str("PBS_DESCRIPTION"));
        o.addProperty("SpaceNumber", r.str("SPACE_NUMBER"));
        o.addProperty("VehiclePlateNumber", r.str("PLATE"));
        o.addProperty("VehiclePlateStateCode", r.str("STATE_CODE"));
        return o;
    }

    private JsonElement offset(Db.Row r, String column) {
        return r.isNull(column) ? JsonNull.INSTANCE
                : new JsonPrimitive(Json.iso(startedAt.plus(Duration.ofMinutes(r.lng(column)))));
    }

    private static final String RIGHTS = "SELECT R.*, S.PBS_DESCRIPTION, S.CLM_UID_CLM_LOCATION FROM BO_PARKING_RIGHT R "
            + "JOIN PBS_STATION_MLKP S ON S.PBS_UID = R.PBS_UID ";

    private void paymentVehicleStatus(Call call) throws IOException {
        Integer location = call.intParam("locationUid");
        String plate = call.param("plateNumber");
        if (location == null || plate == null) {
            throw new Json.BadRequest("locationUid and plateNumber are required");
        }
        String state = call.param("stateCode");
        List<JsonElement> items = new ArrayList<>();
        for (Db.Row r : db.query(RIGHTS + "WHERE S.CLM_UID_CLM_LOCATION = ? AND UPPER(R.PLATE) = UPPER(?) "
                + "AND (? = '' OR UPPER(R.STATE_CODE) = UPPER(?)) ORDER BY R.PURCHASE_OFFSET_MIN DESC LIMIT 1",
                location, plate.trim(), state == null ? "" : state.trim(), state == null ? "" : state.trim())) {
            items.add(rightJson(r));
        }
        call.json(200, Json.envelope(items));
    }

    private void paymentSpaces(Call call) throws IOException {
        Integer location = call.intParam("locationUid");
        if (location == null) {
            throw new Json.BadRequest("locationUid is required");
        }
        Long from = spaceNumber(call.param("startSpace"));
        Long to = spaceNumber(call.param("endSpace"));
        Map<String, Db.Row> latest = new LinkedHashMap<>();
        // pay-by-plate rights (no space number) are the location's too: the newest of each plate
        for (Db.Row r : db.query(RIGHTS + "WHERE S.CLM_UID_CLM_LOCATION = ? "
                + "ORDER BY CAST(R.SPACE_NUMBER AS INTEGER), R.PLATE, R.PURCHASE_OFFSET_MIN", location)) {
            if (r.isNull("SPACE_NUMBER")) {
                latest.put(r.str("PBS_UID") + "/plate/" + r.str("PLATE") + "/" + r.str("STATE_CODE"), r);
                continue;
            }
            Long space = spaceNumber(r.str("SPACE_NUMBER"));
            if ((from != null && (space == null || space < from)) || (to != null && (space == null || space > to))) {
                continue;
            }
            latest.put(r.str("PBS_UID") + "/" + r.str("SPACE_NUMBER"), r);
        }
        List<JsonElement> items = new ArrayList<>();
        latest.values().forEach(r -> items.add(rightJson(r)));
        call.json(200, Json.envelope(items));
    }

    private static Long spaceNumber(String text) {
        if (text == null || text.isBlank()) {
            return null;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The app percent-encodes the plate itself and sends it unencoded, so newer clients arrive
     * encoded twice (e.g. "%2523" for "#"): a second decode is done while escapes remain.
     */
    private void parkingRights(Call call) throws IOException {
        String plate = call.param("plateNumber");
        if (plate == null) {
            throw new Json.BadRequest("plateNumber is required");
        }
        Matcher escape = Pattern.compile("%[0-9A-Fa-f]{2}").matcher(plate);
        if (escape.find()) {
            plate = Call.percentDecode(plate);
        }
        String state = call.param("stateCode");
        List<JsonElement> items = new ArrayList<>();
        for (Db.Row r : db.query(RIGHTS + "WHERE UPPER(R.PLATE) = UPPER(?) AND (? = '' OR UPPER(R.STATE_CODE) = UPPER(?)) "
                + "ORDER BY R.PURCHASE_OFFSET_MIN DESC", plate.trim(), state == null ? "" : state.trim(),
                state == null ? "" : state.trim())) {
            items.add(rightJson(r));
        }
        call.json(200, Json.envelope(items));
    }

    // --- Logs, errors, counts, notes ------------------------------------------------------------

    private void postGpsLogs(Call call) throws IOException {
        JsonArray body = Json.parseArray(call.bodyText());
        List<JsonElement> saved = db.transaction(() -> {
            List<JsonElement> result = new ArrayList<>();
            for (JsonElement element : body) {
                JsonObject record = element.getAsJsonObject().deepCopy();
                long uid = db.nextId("BO_GPS_LOG", "UID", 0);
                record.addProperty("Uid", uid);
                Instant when = Json.instant(record, "ActionDate");
                db.update("INSERT INTO BO_GPS_LOG (UID, STAFF_RESOURCE, ACTION_DATE_MS, LATITUDE, LONGITUDE, FIX_TYPE, SOURCE_OBJ, JSON) "
                                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                        uid, Json.integer(record, "StaffResource", 0), (when == null ? Instant.now() : when).toEpochMilli(),
                        Json.string(record, "Latitude"), Json.string(record, "Longitude"), Json.integer(record, "GPSFixType", 0),
                        Json.integer(record, "SourceObj", 0), Json.GSON.toJson(record));
                result.add(record);
            }
            return result;
        });
        call.json(200, Json.envelope(saved));
    }

    /** The newest position of each officer logged within the last sinceMinutesAgo minutes. */
    private void peoLocations(Call call) throws IOException {
        Integer minutes = call.intParam("sinceMinutesAgo");
        long since = Instant.now().minus(Duration.ofMinutes(minutes == null ? 60 : minutes)).toEpochMilli();
        List<JsonElement> items = new ArrayList<>();
        for (Db.Row row : db.query("SELECT G.JSON FROM BO_GPS_LOG G WHERE G.ACTION_DATE_MS >= ? AND G.UID = (SELECT H.UID FROM BO_GPS_LOG H "
                + "WHERE H.STAFF_RESOURCE = G.STAFF_RESOURCE ORDER BY H.ACTION_DATE_MS DESC, H.UID DESC LIMIT 1) "
                + "ORDER BY G.STAFF_RESOURCE", since)) {
            items.add(Json.parseObject(row.str("JSON")));
        }
        call.json(200, Json.envelope(items));
    }

    private void postActivityLogs(Call call) throws IOException {
        JsonArray body = Json.parseArray(call.bodyText());
        List<JsonElement> saved = db.transaction(() -> {
            List<JsonElement> result = new ArrayList<>();
            for (JsonElement element : body) {
                JsonObject record = element.getAsJsonObject().deepCopy();
                long uid = db.nextId("BO_ACTIVITY_LOG", "UID", 0);
                record.addProperty("UID", uid);
                db.update("INSERT INTO BO_ACTIVITY_LOG (UID, LOCAL_UUID, STAFF_RESOURCE, USAGE_CODE, ACTION_DATE, JSON) "
                                + "VALUES (?, ?, ?, ?, ?, ?)",
                        uid, Json.string(record, "LocalUUID"), Json.integer(record, "StaffResourceUID", 0),
                        Json.integer(record, "UsageCodeUID", 0), Json.string(record, "ActionDate"), Json.GSON.toJson(record));
                result.add(record);
            }
            return result;
        });
        call.json(200, Json.envelope(saved));
    }

    private void postError(Call call, User user) throws IOException {
        JsonObject body = Json.parseObject(call.bodyText());
        JsonObject saved = db.transaction(() -> {
            long uid = db.nextId("BO_ERROR", "UID", 0);
            JsonObject copy = body.deepCopy();
            copy.addProperty("Uid", uid);
            db.update("INSERT INTO BO_ERROR (UID, MDV_UID, USR_UID, ERROR_DATE, RAW_REQUEST, RAW_RESPONSE, RECEIVED_UTC) "
                            + "VALUES (?, ?, ?, ?, ?, ?, ?)",
                    uid, Json.integer(body, "Device", user.deviceUid() == null ? 0 : user.deviceUid()),
                    Json.integer(body, "User", user.uid()), Json.string(body, "ErrorDate"), Json.string(body, "RawRequest"),
                    Json.string(body, "RawResponse"), Json.iso(Instant.now()));
            return copy;
        });
        call.json(200, Json.single(saved));
    }

    private void postStallCount(Call call) throws IOException {
        JsonObject body = Json.parseObject(call.bodyText());
        int facility = Json.integer(body, "Facility", 0);
        if (db.one("SELECT FAC_UID FROM FACILITY WHERE FAC_UID = ?", facility) == null) {
            call.json(200, Json.failure(1501, "Unknown facility " + facility));
            return;
        }
        JsonObject saved = db.transaction(() -> {
            long uid = db.nextId("BO_FACILITY_STALL_COUNT", "UID", 0);
            JsonObject copy = body.deepCopy();
            copy.addProperty("Uid", uid);
            int area = Json.integer(body, "Area", Integer.MIN_VALUE);
            db.update("INSERT INTO BO_FACILITY_STALL_COUNT (UID, FAC_UID, ARE_UID, PST_UID, EMPTY_COUNT, FULL_COUNT, OFFICER, "
                            + "CAPTURE_DATE, COMMENT, JSON) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    uid, facility, area > 0 ? area : null, Json.integer(body, "StallType", 0), Json.integer(body, "EmptyCount", 0),
                    Json.integer(body, "FullCount", 0), Json.integer(body, "Officer", 0), Json.string(body, "CaptureDate"),
                    Json.string(body, "Comment"), Json.GSON.toJson(copy));
            return copy;
        });
        call.json(200, Json.single(saved));
    }

    private void postNote(Call call) throws IOException {
        JsonObject body = Json.parseObject(call.bodyText());
        JsonObject saved = db.transaction(() -> {
            long uid = db.nextId("BO_NOTE", "UID", 0);
            JsonObject copy = body.deepCopy();
            copy.addProperty("Uid", uid);
            db.update("INSERT INTO BO_NOTE (UID, SOURCE_OBJ_TYPE, SOURCE_OBJ_UID, NOTE_TYPE, DESCRIPTION, RECEIVED_UTC) "
                            + "VALUES (?, ?, ?, ?, ?, ?)",
                    uid, Json.integer(body, "SourceObjType", 0), Json.integer(body, "SourceObjUid", 0),
                    Json.integer(body, "NoteType", 0), Json.string(body, "Description"), Json.iso(Instant.now()));
            return copy;
        });
        call.json(200, Json.single(saved));
    }

    // --- ODC --------------------------------------------------------------------------------------

    /** 402 (no ODC access) for a device that has not logged in or is not authorized yet. */
    private void downloadOdc(Call call, User user, String prefix) throws IOException {
        if (user.device() == null || user.device().integer("AUTH_STATUS") != 1) {
            call.send(402, null, null, null);
            return;
        }
        byte[] odc = odcBuilder.build(call.origin() + prefix);
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Size", String.valueOf(odc.length));
        headers.put("Content-Disposition", "attachment; filename=CghODC.db3");
        call.send(200, "application/octet-stream", odc, headers);
    }

    // --- Tire chalks ------------------------------------------------------------------------------

    /**
     * Chalks of a location chalked or changed since sinceLastChalkDateTime, which the app sends
     * either as a day (yyyy-MM-dd, local) or as an ISO instant.
     */
    private void tireChalks(Call call) throws IOException {
        Integer location = call.intParam("locationUid");
        if (location == null) {
            throw new Json.BadRequest("locationUid is required");
        }
        Instant since = Json.parseInstant(call.param("sinceLastChalkDateTime"));
        List<JsonElement> items = new ArrayList<>();
        for (Db.Row row : db.query("SELECT * FROM BO_TIRE_CHALK WHERE CLM_UID = ? ORDER BY CHALK_DATE_MS", location)) {
            Instant chalked = Instant.ofEpochMilli(row.lng("CHALK_DATE_MS"));
            Instant modified = Json.parseInstant(row.str("MODIFIED_UTC"));
            if (since == null || !chalked.isBefore(since) || (modified != null && !modified.isBefore(since))) {
                items.add(Json.parseObject(row.str("JSON")));
            }
        }
        call.json(200, Json.envelope(items));
    }

    private void postTireChalk(Call call) throws IOException {
        JsonObject body = Json.parseObject(call.bodyText());
        int location = Json.integer(body, "Location", 0);
        if (db.one("SELECT CLM_UID FROM CON_LOCATION_MLKP WHERE CLM_UID = ?", location) == null) {
            call.json(200, Json.failure(1601, "Unknown location " + location));
            return;
        }
        JsonObject saved = db.transaction(() -> {
            long uid = db.nextId("BO_TIRE_CHALK", "UID", 0);
            JsonObject copy = body.deepCopy();
            copy.addProperty("Uid", uid);
            storeChalk(uid, copy, true);
            return copy;
        });
        call.json(200, Json.single(saved));
    }

    private void putTireChalk(Call call, int uid) throws IOException {
        JsonObject body = Json.parseObject(call.bodyText());
        if (db.one("SELECT UID FROM BO_TIRE_CHALK WHERE UID = ?", uid) == null) {
            call.json(404, Json.failure(404, "No tire chalk " + uid));
            return;
        }
        JsonObject saved = db.transaction(() -> {
            JsonObject copy = body.deepCopy();
            copy.addProperty("Uid", uid);
            storeChalk(uid, copy, false);
            return copy;
        });
        call.json(200, Json.single(saved));
    }

    private void storeChalk(long uid, JsonObject chalk, boolean insert) {
        Instant chalked = Json.instant(chalk, "ChalkDate");
        Object[] values = {Json.integer(chalk, "Location", 0), (chalked == null ? Instant.now() : chalked).toEpochMilli(),
                Json.integer(chalk, "Officer", 0), Json.string(chalk, "LicensePlate"), Json.iso(Instant.now()),
                Json.GSON.toJson(chalk), uid};
        if (insert) {
            db.update("INSERT INTO BO_TIRE_CHALK (CLM_UID, CHALK_DATE_MS, OFFICER, PLATE, MODIFIED_UTC, JSON, UID) "
                    + "VALUES (?, ?, ?, ?, ?, ?, ?)", values);
        } else {
            db.update("UPDATE BO_TIRE_CHALK SET CLM_UID = ?, CHALK_DATE_MS = ?, OFFICER = ?, PLATE = ?, MODIFIED_UTC = ?, JSON = ? "
                    + "WHERE UID = ?", values);
        }
    }

    // --- Helpers ----------------------------------------------------------------------------------

    private static void expect(Call call, String method) throws IOException {
        if (!call.method().equals(method)) {
            call.json(405, Json.failure(405, "Use " + method));
        }
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            throw new Json.BadRequest("not a number: " + text);
        }
    }

    private static Integer positive(int value) {
        return value > 0 ? value : null;
    }

    static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            return HexFormat.of().formatHex(digest.digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
