package com.raldanor.enforcement.lpr;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raldanor.enforcement.Host;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Base64;

/**
 * The back office's other clients, as the stand-in (stubs/server) serves them: the plate-reading cameras post reads to
 * its LPR API with the customer's LPR account of the seed and look at what became of them; other officers' devices
 * post their positions.
 */
final class BackOffice {

    private BackOffice() {
    }

    /** The device of officer2 (staff resource 12) reports where the officer is. */
    static void position(double latitude, double longitude) throws Exception {
        JsonObject log = new JsonObject();
        log.addProperty("StaffResource", 12);
        log.addProperty("ActionDate", Instant.now().toString());
        log.addProperty("Latitude", String.valueOf(latitude));
        log.addProperty("Longitude", String.valueOf(longitude));
        JsonArray logs = new JsonArray();
        logs.add(log);
        send("POST", "api/GpsLog", "application/json",
                "Basic " + Base64.getEncoder().encodeToString("officer2:pass5678:peo-device-12:1".getBytes(StandardCharsets.UTF_8)),
                logs.toString());
    }

    /** A 1x1 PNG, the pictures the cameras send with a read. */
    private static final String PICTURE = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";

    /** A new read (status New, seen now, with its context and plate pictures) of {@code plate} in {@code zone}; returns its id. */
    static String post(String plate, String state, String zone) throws Exception {
        JsonObject read = new JsonObject();
        read.addProperty("contextImage", PICTURE);
        read.addProperty("plateImage", PICTURE);
        read.addProperty("plate", plate);
        read.addProperty("plateState", state);
        read.addProperty("enforcementZone", zone);
        read.addProperty("latitude", 37.8719);
        read.addProperty("longitude", -122.2585);
        read.addProperty("hitType", "Overtime");
        read.addProperty("violationReason", "Overtime Parking 2 Hr");
        JsonArray reads = new JsonArray();
        reads.add(read);
        JsonObject answer = call("POST", "lpr/api/v1/hits", "application/json", reads.toString());
        return answer.getAsJsonObject("response").getAsJsonArray("content").get(0).getAsJsonObject().get("lprReadId").getAsString();
    }

    /** The read as the back office holds it now. */
    static JsonObject read(String id) throws Exception {
        return call("GET", "lpr/api/v1/hits/" + id, null, null).getAsJsonObject("response").getAsJsonObject("content");
    }

    private static JsonObject call(String method, String path, String type, String body) throws Exception {
        String token = "Bearer " + send("POST", "lpr-auth/oauth/token", "application/x-www-form-urlencoded", null,
                "grant_type=password&scope=user&username=lpr-device-user&password=lpr-pass-1001"
                        + "&client_id=mobile-enforcement&client_secret=lpr-secret-1001").get("access_token").getAsString();
        return send(method, path, type, token, body);
    }

    private static JsonObject send(String method, String path, String type, String authorization, String body)
            throws IOException, InterruptedException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://" + Host.server() + path).openConnection();
        connection.setRequestMethod(method);
        if (authorization != null) {
            connection.setRequestProperty("Authorization", authorization);
        }
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", type);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
