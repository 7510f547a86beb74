/*
 * A Gson adapter for Joda DateTime. deserialize reads through a lenient ISO parser and serialize
 * writes with a fixed ISO printer. Joda formatters are immutable and thread-safe, so one static
 * pair serves every call.
 */
package ca.galravik.mobileclaims.common.network.retrofit;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Reads an ISO date-time string, with or without zone and millis (a zoneless value is taken in the
 * device's zone), and writes one back as yyyy-MM-dd'T'HH:mm:ss, the form the server sends.
 */
public class DateTimeJsonDeserializer implements JsonDeserializer<DateTime>, JsonSerializer<DateTime> {

    private static final DateTimeFormatter PARSER = ISODateTimeFormat.dateTimeParser();
    /**
     * The printer writes neither milliseconds nor a zone offset, so both are lost on a write, and
     * reading the value back takes it in the device zone.
     */
    private static final DateTimeFormatter PRINTER = ISODateTimeFormat.dateHourMinuteSecond();

    @Override
    public DateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // parseDateTime converts an offset in the text to the device's default zone, because
            // the parser is not set to keep the parsed offset. Malformed text throws
            // IllegalArgumentException, which becomes a JsonParseException.
            return PARSER.parseDateTime(json.getAsString());
        } catch (IllegalArgumentException e) {
            throw new JsonParseException(e);
        }
    }

    @Override
    public JsonElement serialize(DateTime src, Type typeOfSrc, JsonSerializationContext context) {
        // Prints the wall-clock time in the DateTime's own zone, which for a value from
        // deserialize is the device zone.
        return new JsonPrimitive(PRINTER.print(src));
    }
}
