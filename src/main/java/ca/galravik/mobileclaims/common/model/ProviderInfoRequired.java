/*
 * Whether provider information is hidden, required or optional, each setting paired with the
 * integer request id that identifies it.
 */
package ca.galravik.mobileclaims.common.model;

public enum ProviderInfoRequired {
    HIDDEN(0),

    REQUIRED(1),

    OPTIONAL(2);

    private final int mRequestId;

    ProviderInfoRequired(int requestId) {
        mRequestId = requestId;
    }

    public int getRequestId() {
        return mRequestId;
    }

    /**
     * Unknown ids, such as 3, throw a RuntimeException that names the id rather than falling back
     * to a default value.
     */
    public static ProviderInfoRequired fromRequestId(int providerInfoRequiredRequestId) {
        for (ProviderInfoRequired v : values()) {
            if (v.getRequestId() == providerInfoRequiredRequestId) {
                return v;
            }
        }
        throw new RuntimeException("ProviderInfoRequired enum with request id " + providerInfoRequiredRequestId
                + " not implemented");
    }
}
