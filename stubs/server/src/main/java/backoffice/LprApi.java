// Stand-in for the back office: the LPR (license plate recognition) service the app's LprClient
// calls, under the URLs in CONFIG_APPLICATION 638 (".../lpr-auth/", OAuth2 token endpoint) and
// 644 (".../lpr/", hits API). Tokens come from the password grant and are checked on every call.
// JSON keys are the app's LPR field names (default Gson); envelopes are
// {"status":{"responseStatus":..,"errors":[..]},"response":{"content":..}}.
package backoffice;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class LprApi {

    private static final Duration TOKEN_LIFETIME = Duration.ofHours(1);
    /** Status ids of lpr/models/LprReadStatus.kt. */
    private static final Set<Integer> STATUSES = Set.of(1, 2, 10, 20, 21, 22, 23, 30);

    private record Session(int customerId, String userName, Instant expires) {
    }

    private final Db db;
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();

    LprApi(Db db) {
        this.db = db;
    }

    /** POST oauth/token with the password grant: client id and secret, then user and password. */
    void token(Call call) throws IOException {
        if (!call.method().equals("POST")) {
            call.json(405, oauthError("invalid_request", "use POST"));
            return;
        }
        Map<String, String> form = call.form();
        if (!"password".equals(form.get("grant_type"))) {
            call.json(400, oauthError("unsupported_grant_type", "only the password grant is supported"));
            return;
        }
        // Client id and secret are read only from the form body. OAuth2 servers must also accept
        // them in an HTTP Basic Authorization header, but this code never looks at that header, so
        // a client that sends its credentials that way gets invalid_client.
        Db.Row client = db.one("SELECT * FROM BO_LPR_CLIENT WHERE CLIENT_ID = ?", form.get("client_id"));
        if (client == null || !client.str("CLIENT_SECRET").equals(form.get("client_secret"))) {
            call.json(401, oauthError("invalid_client", "unknown client or wrong secret"));
            return;
        }
        Db.Row user = db.one("SELECT * FROM BO_LPR_USER WHERE USER_NAME = ?", form.get("username"));
        if (user == null || !user.str("PASSWORD").equals(form.get("password"))
                || user.integer("CUSTOMER_ID") != client.integer("CUSTOMER_ID")) {
            call.json(400, oauthError("invalid_grant", "wrong user name or password"));
            return;
        }
        String token = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Session(user.integer("CUSTOMER_ID"), user.str("USER_NAME"), Instant.now().plus(TOKEN_LIFETIME)));
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", token);
        answer.addProperty("token_type", "bearer");
        answer.addProperty("expires_in", TOKEN_LIFETIME.toSeconds());
        answer.addProperty("scope", form.getOrDefault("scope", "user"));
        call.json(200, answer);
    }

    /** rest is the path after "lpr/api/v1/". */
    void route(Call call, String rest) throws IOException {
        String token = call.bearer();
        Session session = token == null ? null : sessions.get(token);
        if (session == null || session.expires().isBefore(Instant.now())) {
            if (token != null) {
                sessions.remove(token);
            }
            // The challenge always carries error="invalid_token", even when the request sent no
            // token at all. RFC 6750 leaves the error code out of the challenge in that case.
            call.setHeader("WWW-Authenticate", "Bearer error=\"invalid_token\"");
            call.json(401, oauthError("invalid_token", "missing, unknown or expired token"));
            return;
        }
        String[] parts = rest.split("/");
        for (int i = 0; i < parts.length; i++) {
            parts[i] = Call.decode(parts[i]);
        }
        String method = call.method();
        if (parts[0].equals("customers") && parts.length == 3 && method.equals("GET")) {
            int customer;
            try {
                customer = Integer.parseInt(parts[1]);
            } catch (NumberFormatException e) {
                customer = -1;
            }
            if (customer != session.customerId()) {
                call.json(200, listEnvelope(new JsonArray(), List.of(
                        lprError(parts[1], "Customer ID in the User Token does not match the Customer ID in the request",
                                "CUSTOMERIDMISMATCH"))));
            } else if (parts[2].equals("hits")) {
                customerHits(call, customer);
            } else if (parts[2].equals("zones")) {
                zones(call, customer);
            }
        } else if (parts[0].equals("hits")) {
            if (parts.length == 1 && method.equals("PUT")) {
                updateHits(call, session);
            } else if (parts.length == 1 && method.equals("POST")) {
                createHits(call, session);
            } else if (parts.length == 2 && method.equals("GET")) {
                hit(call, session, parts[1]);
            } else if (parts.length == 4 && parts[2].equals("images") && method.equals("GET")) {
                image(call, session, parts[1], parts[3]);
            }
        }
    }

    /** Hits of the customer, those updated at or after lastUpdated when given, in zoneId when given. */
    private void customerHits(Call call, int customer) throws IOException {
        Instant since = Json.parseInstant(call.param("lastUpdated"));
        String zone = call.param("zoneId");
        JsonArray content = new JsonArray();
        for (Db.Row row : db.query("SELECT * FROM BO_LPR_READ WHERE LINK_CUSTOMER_ID = ? AND (? IS NULL OR ENFORCEMENT_ZONE = ?) "
                + "ORDER BY TIME_STAMP_UTC", customer, zone, zone)) {
            Instant updated = Json.parseInstant(row.str("UPDATE_UTC"));
            if (since == null || updated == null || !updated.isBefore(since)) {
                content.add(readJson(row));
            }
        }
        call.json(200, listEnvelope(content, List.of()));
    }

    private void zones(Call call, int customer) throws IOException {
        JsonArray content = new JsonArray();
        for (Db.Row row : db.query("SELECT ENFORCEMENT_ZONE FROM BO_LPR_ZONE WHERE CUSTOMER_ID = ? ORDER BY ENFORCEMENT_ZONE", customer)) {
            JsonObject zone = new JsonObject();
            zone.addProperty("enforcementZone", row.str("ENFORCEMENT_ZONE"));
            zone.addProperty("title", row.str("ENFORCEMENT_ZONE"));
            zone.addProperty("code", row.str("ENFORCEMENT_ZONE"));
            content.add(zone);
        }
        call.json(200, listEnvelope(content, List.of()));
    }

    private void hit(Call call, Session session, String id) throws IOException {
        Db.Row row = db.one("SELECT * FROM BO_LPR_READ WHERE LPR_READ_ID = ?", id);
        if (row == null || row.integer("LINK_CUSTOMER_ID") != session.customerId()) {
            JsonObject answer = new JsonObject();
            answer.add("status", status(List.of(lprError(id, "LPR Read record not found", "LPRREADNOTFOUND"))));
            answer.add("response", JsonNull.INSTANCE);
            call.json(404, answer);
            return;
        }
        JsonObject answer = new JsonObject();
        answer.add("status", status(List.of()));
        JsonObject response = new JsonObject();
        response.add("content", readJson(row));
        answer.add("response", response);
        call.json(200, answer);
    }

    /** Updates what an officer decides on a hit; each unknown or foreign read gets its own error. */
    private void updateHits(Call call, Session session) throws IOException {
        JsonArray reads = Json.parseArray(call.bodyText());
        JsonArray content = new JsonArray();
        List<JsonObject> errors = new ArrayList<>();
        db.transaction(() -> {
            for (JsonElement element : reads) {
                JsonObject read = element.getAsJsonObject();
                String id = Json.string(read, "lprReadId");
                Db.Row row = id == null ? null : db.one("SELECT * FROM BO_LPR_READ WHERE LPR_READ_ID = ?", id);
                if (row == null) {
                    errors.add(lprError(id, "LPR Read record not found", "LPRREADNOTFOUND"));
                } else if (row.integer("LINK_CUSTOMER_ID") != session.customerId()) {
                    errors.add(lprError(id, "Customer ID in the User Token does not match the Customer ID associated with the LPR Read Record",
                            "CUSTOMERIDMISMATCHLPRREAD"));
                } else if (!STATUSES.contains(Json.integer(read, "status", 0))) {
                    errors.add(lprError(id, "LPR Read Status does not exist", "INVALIDSTATUS"));
                } else {
                    db.update("UPDATE BO_LPR_READ SET STATUS = ?, OFFICER_ID = ?, OFFICER_USER_NAME = ?, COMPLETED_REASON = ?, "
                                    + "VIOLATION_REASON = ?, PERMIT_NUMBER = ?, MEA_USER_ID = ?, "
                                    + "CHALK_START_UTC = COALESCE(?, CHALK_START_UTC), CHALK_END_UTC = COALESCE(?, CHALK_END_UTC), "
                                    + "UPDATE_UTC = ? WHERE LPR_READ_ID = ?",
                            Json.integer(read, "status", 0), Json.string(read, "officerId"), Json.string(read, "officerUserName"),
                            Json.string(read, "completedReason"), Json.string(read, "violationReason"),
                            Json.string(read, "permitNumber"), Json.string(read, "meaUserId"), Json.string(read, "chalkStartUTC"),
                            Json.string(read, "chalkEndUTC"), Json.iso(Instant.now()), id);
                    content.add(readJson(db.one("SELECT * FROM BO_LPR_READ WHERE LPR_READ_ID = ?", id)));
                }
            }
            return null;
        });
        call.json(200, listEnvelope(content, errors));
    }

    /** Adds reads; plateImage and contextImage may carry base-64 pictures. */
    private void createHits(Call call, Session session) throws IOException {
        JsonArray reads = Json.parseArray(call.bodyText());
        JsonArray content = new JsonArray();
        List<JsonObject> errors = new ArrayList<>();
        db.transaction(() -> {
            for (JsonElement element : reads) {
                JsonObject read = element.getAsJsonObject();
                String id = Json.string(read, "lprReadId");
                if (id == null) {
                    id = UUID.randomUUID().toString();
                }
                if (db.one("SELECT LPR_READ_ID FROM BO_LPR_READ WHERE LPR_READ_ID = ?", id) != null) {
                    errors.add(lprError(id, "LPR Read record ID already exists and cannot be added", "LPRCONFLICT"));
                    continue;
                }
                int customer = Json.integer(read, "linkCustomerId", session.customerId());
                if (customer != session.customerId()) {
                    errors.add(lprError(id, "Customer ID in the User Token does not match the Customer ID in the request",
                            "CUSTOMERIDMISMATCH"));
                    continue;
                }
                int status = Json.integer(read, "status", 1);
                if (!STATUSES.contains(status)) {
                    errors.add(lprError(id, "LPR Read Status does not exist", "INVALIDSTATUS"));
                    continue;
                }
                byte[] plateImage;
                byte[] contextImage;
                try {
                    plateImage = base64(Json.string(read, "plateImage"));
                    contextImage = base64(Json.string(read, "contextImage"));
                } catch (IllegalArgumentException e) {
                    errors.add(lprError(id, "Not a valid base64 image", "INVALIDBASE64IMAGE"));
                    continue;
                }
                String zone = Json.string(read, "enforcementZone");
                if (zone != null && db.one("SELECT 1 AS X FROM BO_LPR_ZONE WHERE CUSTOMER_ID = ? AND ENFORCEMENT_ZONE = ?",
                        customer, zone) == null) {
                    errors.add(lprError(id, "Enforcement Zone ID does not exist", "LPRENFORCEMENTZONENOTFOUND"));
                    continue;
                }
                String now = Json.iso(Instant.now());
                String stamp = Json.string(read, "timeStampUTC");
                db.update("INSERT INTO BO_LPR_READ (LPR_READ_ID, LINK_CUSTOMER_ID, OFFICER_ID, STATUS, OFFICER_USER_NAME, PLATE, "
                                + "PLATE_STATE, LATITUDE, LONGITUDE, CHALK_START_UTC, CHALK_END_UTC, ENFORCEMENT_ZONE, HIT_TYPE, "
                                + "COMPLETED_REASON, VIOLATION_REASON, PERMIT_NUMBER, MEA_USER_ID, TIME_STAMP_UTC, CREATE_UTC, "
                                + "UPDATE_UTC, STREET_NAME, CIVIC_NUMBER) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, NULL, NULL)",
                        id, customer, Json.string(read, "officerId"), status, Json.string(read, "officerUserName"),
                        Json.string(read, "plate"), Json.string(read, "plateState"), Json.dbl(read, "latitude", 0),
                        Json.dbl(read, "longitude", 0), Json.string(read, "chalkStartUTC"), Json.string(read, "chalkEndUTC"),
                        zone, Json.string(read, "hitType"), Json.string(read, "completedReason"),
                        Json.string(read, "violationReason"), Json.string(read, "permitNumber"), Json.string(read, "meaUserId"),
                        stamp == null ? now : stamp, now, now);
                if (contextImage != null) {
                    storeImage(id, "img-" + id + "-1", "CONTEXT", contextImage);
                }
                if (plateImage != null) {
                    storeImage(id, "img-" + id + "-2", "PLATE", plateImage);
                }
                content.add(readJson(db.one("SELECT * FROM BO_LPR_READ WHERE LPR_READ_ID = ?", id)));
            }
            return null;
        });
        call.json(200, listEnvelope(content, errors));
    }

    private void storeImage(String readId, String imageId, String type, byte[] data) {
        db.update("INSERT INTO BO_LPR_IMAGE (LPR_READ_ID, IMAGE_ID, TYPE, CONTENT_TYPE, DATA) VALUES (?, ?, ?, ?, ?)",
                readId, imageId, type, Images.contentType(data), data);
    }

    private void image(Call call, Session session, String readId, String imageId) throws IOException {
        Db.Row read = db.one("SELECT * FROM BO_LPR_READ WHERE LPR_READ_ID = ?", readId);
        Db.Row image = db.one("SELECT * FROM BO_LPR_IMAGE WHERE LPR_READ_ID = ? AND IMAGE_ID = ?", readId, imageId);
        if (read == null || image == null || read.integer("LINK_CUSTOMER_ID") != session.customerId()) {
            JsonObject answer = new JsonObject();
            answer.add("status", status(List.of(lprError(imageId, "LPR Read Image not found", "LPRREADIMAGENOTFOUND"))));
            answer.add("response", JsonNull.INSTANCE);
            call.json(404, answer);
            return;
        }
        byte[] data = image.bytes("DATA");
        if (data == null) {
            data = Images.plate(read.str("PLATE"), read.str("PLATE_STATE"), image.str("TYPE"));
        }
        call.send(200, Images.contentType(data), data, null);
    }

    private JsonObject readJson(Db.Row row) {
        String id = row.str("LPR_READ_ID");
        JsonObject o = new JsonObject();
        o.addProperty("lprReadId", id);
        o.addProperty("linkCustomerId", row.integer("LINK_CUSTOMER_ID"));
        o.addProperty("officerId", row.str("OFFICER_ID"));
        o.addProperty("status", row.integer("STATUS"));
        o.addProperty("officerUserName", row.str("OFFICER_USER_NAME"));
        o.addProperty("plate", row.str("PLATE"));
        o.addProperty("plateState", row.str("PLATE_STATE"));
        o.addProperty("latitude", row.dbl("LATITUDE"));
        o.addProperty("longitude", row.dbl("LONGITUDE"));
        o.addProperty("chalkStartUTC", row.str("CHALK_START_UTC"));
        o.addProperty("chalkEndUTC", row.str("CHALK_END_UTC"));
        o.addProperty("enforcementZone", row.str("ENFORCEMENT_ZONE"));
        o.addProperty("hitType", row.str("HIT_TYPE"));
        o.addProperty("completedReason", row.str("COMPLETED_REASON"));
        o.addProperty("violationReason", row.str("VIOLATION_REASON"));
        o.addProperty("permitNumber", row.str("PERMIT_NUMBER"));
        o.addProperty("meaUserId", row.str("MEA_USER_ID"));
        o.addProperty("timeStampUTC", row.str("TIME_STAMP_UTC"));
        o.addProperty("createUTC", row.str("CREATE_UTC"));
        o.addProperty("updateUTC", row.str("UPDATE_UTC"));
        o.addProperty("streetName", row.str("STREET_NAME"));
        o.addProperty("civicNumber", row.str("CIVIC_NUMBER"));
        JsonArray images = new JsonArray();
        for (Db.Row image : db.query("SELECT IMAGE_ID, TYPE FROM BO_LPR_IMAGE WHERE LPR_READ_ID = ? ORDER BY IMAGE_ID", id)) {
            JsonObject i = new JsonObject();
            i.addProperty("imageId", image.str("IMAGE_ID"));
            i.addProperty("type", image.str("TYPE"));
            images.add(i);
        }
        o.add("images", images);
        JsonArray paired = new JsonArray();
        for (Db.Row pair : db.query("SELECT PAIRED_READ_ID FROM BO_LPR_PAIRED WHERE LPR_READ_ID = ?", id)) {
            JsonObject p = new JsonObject();
            p.addProperty("lprReadId", pair.str("PAIRED_READ_ID"));
            paired.add(p);
        }
        o.add("pairedHits", paired);
        o.addProperty("isNeedToUpload", false);
        return o;
    }

    private static JsonObject listEnvelope(JsonArray content, List<JsonObject> errors) {
        JsonObject answer = new JsonObject();
        answer.add("status", errors.isEmpty() ? status(errors)
                : withStatus(status(errors), content.isEmpty() ? "Failure" : "PartialSuccess"));
        JsonObject response = new JsonObject();
        response.add("content", content);
        answer.add("response", response);
        return answer;
    }

    private static JsonObject status(List<JsonObject> errors) {
        JsonObject status = new JsonObject();
        status.addProperty("responseStatus", errors.isEmpty() ? "Success" : "Failure");
        JsonArray list = new JsonArray();
        errors.forEach(list::add);
        status.add("errors", list);
        return status;
    }

    private static JsonObject withStatus(JsonObject status, String value) {
        status.addProperty("responseStatus", value);
        return status;
    }

    private static JsonObject lprError(String identifier, String message, String code) {
        JsonObject error = new JsonObject();
        error.addProperty("identifier", identifier);
        error.addProperty("message", message);
        error.addProperty("errorCode", code);
        return error;
    }

    private static JsonObject oauthError(String code, String description) {
        JsonObject error = new JsonObject();
        error.addProperty("error", code);
        error.addProperty("error_description", description);
        return error;
    }

    private static byte[] base64(String text) {
        if (text == null || text.isBlank()) {
            return null;
        }
        String data = text.contains(",") && text.startsWith("data:") ? text.substring(text.indexOf(',') + 1) : text;
        byte[] bytes = Base64.getMimeDecoder().decode(data);
        if (Images.contentType(bytes).equals("application/octet-stream")) {
            throw new IllegalArgumentException("not an image");
        }
        return bytes;
    }
}
