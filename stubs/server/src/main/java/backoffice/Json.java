// Stand-in for the back office: JSON and date helpers shared by the handlers. Dates go out in the
// form the app's GsonUTCDateAdapter writes (yyyy-MM-dd'T'HH:mm:ss.SSS'Z'); ODC text dates use the
// app's "MM/dd/yyyy HH:mm:ss a".
package backoffice;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

final class Json {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** The value the app reads as "no end date". */
    static final String NO_END_DATE = "0001-01-01T00:00:00";

    private static final DateTimeFormatter ISO_OUT =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private Json() {
    }

    static JsonObject parseObject(String text) {
        JsonElement element = JsonParser.parseString(text == null || text.isBlank() ? "{}" : text);
        if (!element.isJsonObject()) {
            throw new BadRequest("a JSON object is expected");
        }
        return element.getAsJsonObject();
    }

    static JsonArray parseArray(String text) {
        JsonElement element = JsonParser.parseString(text == null || text.isBlank() ? "[]" : text);
        if (!element.isJsonArray()) {
            throw new BadRequest("a JSON array is expected");
        }
        return element.getAsJsonArray();
    }

    /** The app's GenericResponse envelope. */
    static JsonObject envelope(Collection<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return envelope(array);
    }

    static JsonObject envelope(JsonArray items) {
        JsonObject response = new JsonObject();
        response.add("ReturnObjects", items);
        response.add("Errors", new JsonArray());
        response.addProperty("Success", true);
        return response;
    }

    static JsonObject single(JsonElement item) {
        JsonArray array = new JsonArray();
        array.add(item);
        return envelope(array);
    }

    static JsonObject failure(int code, String message) {
        JsonObject response = envelope(new JsonArray());
        response.addProperty("Success", false);
        response.getAsJsonArray("Errors").add(error(code, message));
        return response;
    }

    static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("Code", code);
        error.addProperty("Message", message);
        return error;
    }

    static String iso(Instant instant) {
        return instant == null ? null : ISO_OUT.format(instant);
    }

    static JsonElement isoOrNull(Instant instant) {
        return instant == null ? JsonNull.INSTANCE : new JsonPrimitive(iso(instant));
    }

    /** Reads the ISO 8601 forms the app and curl users send; no offset means UTC. */
    static Instant parseInstant(String text) {
        if (text == null || text.isBlank()) {
            return null;
        }
        String value = text.trim();
        try {
            return OffsetDateTime.parse(value).toInstant();
        } catch (DateTimeParseException ignored) {
            // try the next form
        }
        try {
            return LocalDateTime.parse(value).toInstant(ZoneOffset.UTC);
        } catch (DateTimeParseException ignored) {
            // try the next form
        }
        try {
            return LocalDate.parse(value).atStartOfDay(ZoneId.systemDefault()).toInstant();
        } catch (DateTimeParseException e) {
            throw new BadRequest("not a date: " + text);
        }
    }

    static Instant instant(JsonObject object, String key) {
        String text = string(object, key);
        return text == null ? null : parseInstant(text);
    }

    /** Formats a date as the app's ODC text: 24-hour hour followed by an English AM/PM marker. */
    static String odcDate(Instant instant) {
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss a", Locale.US);
        format.setTimeZone(TimeZone.getDefault());
        return format.format(Date.from(instant));
    }

    /** Reads ODC text dates the way the app does (lenient, hour of day wins over AM/PM). */
    static Instant parseOdcDate(String text) {
        if (text == null || text.isBlank()) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss a", Locale.US);
        try {
            return format.parse(text.trim()).toInstant();
        } catch (ParseException e) {
            return null;
        }
    }

    /** The RFC 1123 date the app parses with "EEE, dd MMM yyyy HH:mm:ss zzz". */
    static String rfc1123(Instant instant) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(Date.from(instant));
    }

    static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static int integer(JsonObject object, String key, int fallback) {
        JsonElement value = object.get(key);
        if (value == null || value.isJsonNull()) {
            return fallback;
        }
        try {
            return value.getAsInt();
        } catch (RuntimeException e) {
            throw new BadRequest(key + " must be a number");
        }
    }

    static double dbl(JsonObject object, String key, double fallback) {
        JsonElement value = object.get(key);
        if (value == null || value.isJsonNull()) {
            return fallback;
        }
        try {
            return value.getAsDouble();
        } catch (RuntimeException e) {
            throw new BadRequest(key + " must be a number");
        }
    }

    static boolean bool(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    /** A request the server rejects with 400 and the message in the app's error envelope. */
    static final class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }
}
