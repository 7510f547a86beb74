/*
 * Carries a single flag to whoever handles logout, so the handler can tell an expired session from
 * a logout the user chose.
 */
package ca.galravik.mobileclaims.common.network.event;

import ca.galravik.mobileclaims.common.bus.events.BaseBusEvent;

/**
 * Asks the app to log the user out: posted on a 401 from the server (session expired) and when the
 * user logs out from My profile.
 */
public class LogoutUserEvent extends BaseBusEvent {
    /**
     * Fixed at construction with no setter, so every handler sees the same value.
     */
    private final boolean mIsSessionExpired;

    public LogoutUserEvent(boolean isSessionExpired) {
        mIsSessionExpired = isSessionExpired;
    }

    public boolean isSessionExpired() {
        return mIsSessionExpired;
    }
}
