/*
 * Offers a static debug assertion that takes a condition and a message; its body is empty.
 */
package ca.galravik.mobileclaims.common.utils;

public class Asserter {
    public static void assertDebug(boolean truthCondition, String debugMessage) {
    }
}
