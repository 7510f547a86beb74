/*
 * A Gson adapter for Joda LocalDate whose parse formats come from the caller. deserialize walks
 * them in list order, and serialize ignores them and always prints the date followed by a midnight
 * time.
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
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormatter;

/**
 * Reads a date from the server's date-time strings, trying the given formatters in list order and
 * keeping the first that parses; the time of day is dropped. Writes a date in the form the server
 * sends, yyyy-MM-dd'T'00:00:00, so a date read from it goes back unchanged.
 */
public class LocalDateJsonDeserializer implements JsonDeserializer<LocalDate>, JsonSerializer<LocalDate> {

    /**
     * Order matters: when two formatters both accept a string, the earlier one wins. The list is
     * kept as given, not copied.
     */
    private final List<DateTimeFormatter> mDateTimeFormatters;

    public LocalDateJsonDeserializer(List<DateTimeFormatter> dateTimeFormatters) {
        mDateTimeFormatters = dateTimeFormatters;
    }

    @Override
    public LocalDate deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String value = json.getAsString();
        // Each formatter gets the same text; a failure is swallowed and the next formatter is
        // tried.
        for (DateTimeFormatter formatter : mDateTimeFormatters) {
            try {
                // Only the date fields are kept, so the time part of the string never changes the
                // result.
                return formatter.parseLocalDate(value);
            } catch (IllegalArgumentException e) {
                // not this format; try the next one
            }
        }
        // Reached when no formatter accepts the value, and always when the list is empty.
        throw new JsonParseException("Unparseable date: " + value);
    }

    @Override
    public JsonElement serialize(LocalDate src, Type typeOfSrc, JsonSerializationContext context) {
        // LocalDate.toString gives yyyy-MM-dd, so appending the suffix yields
        // yyyy-MM-dd'T'00:00:00.
        return new JsonPrimitive(src.toString() + "T00:00:00");
    }
}
