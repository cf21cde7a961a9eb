package com.raldanor.enforcement.data.http;

import com.google.common.base.Strings;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Writes dates as ISO 8601 in UTC, for example 2019-05-01T14:30:00.000Z. Reads ISO 8601 dates with
 * or without fraction and offset; a date without an offset is taken as UTC.
 */
public class GsonUTCDateAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {

    private static final String UTC_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    private final DateTimeFormatter parser = ISODateTimeFormat.dateTimeParser().withZoneUTC();

    @Override
    public JsonElement serialize(Date date, Type type, JsonSerializationContext context) {
        return new JsonPrimitive(new DateTime(date, DateTimeZone.UTC).toString(UTC_PATTERN));
    }

    /**
     * An empty string gives null. Text that is not an ISO 8601 date raises JsonParseException.
     */
    @Override
    public Date deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        String value = json.getAsString();
        if (Strings.isNullOrEmpty(value))
            return null;
        try {
            return parser.parseDateTime(value).toDate();
        } catch (IllegalArgumentException e) {
            throw new JsonParseException(value, e);
        }
    }
}
