/*
 * Static debug-exception helpers. The default-case variant builds a message naming the unhandled
 * value and passes it on, and both throw methods have empty bodies.
 */
package ca.galravik.mobileclaims.common.utils;

public class ExceptionUtils {

    public static void throwExceptionDebug(String message) {
    }

    public static void throwExceptionDebug(Exception e, String message) {
    }

    public static void throwExceptionDebugDefaultCase(Object caseObject) {
        throwExceptionDebug("This case is not handled, case=" + caseObject);
    }
}
