/*
 * Static guards for preconditions. Each returns normally when its check passes and otherwise
 * throws IllegalArgumentException with a fixed message.
 */
package ca.galravik.mobileclaims.common.utils;

/**
 * Argument checks: each throws {@link IllegalArgumentException} when its condition fails.
 */
public class Validate {

    public static void notNull(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("The argument must not be null");
        }
    }

    public static void notNull(Object first, Object second) {
        // first is checked before second, so when both are null the failure is for first; the
        // message does not say which argument failed.
        notNull(first);
        notNull(second);
    }

    public static void notEmpty(String string) {
        // Null counts as empty, but a string of only spaces passes.
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException("The argument must not be empty");
        }
    }

    public static void notNegative(float number) {
        // NaN is not less than 0, so it passes, as does -0.0.
        if (number < 0) {
            throw new IllegalArgumentException("The argument must not be negative: " + number);
        }
    }
}
