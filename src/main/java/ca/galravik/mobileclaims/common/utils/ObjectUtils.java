/*
 * Returns the given object, or the supplied default when that object is null.
 */
package ca.galravik.mobileclaims.common.utils;

public class ObjectUtils {
    public static <T> T defaultIfNull(T object, T defaultValue)
    {
        if (object == null)
        {
            return defaultValue;
        }

        return object;
    }
}
