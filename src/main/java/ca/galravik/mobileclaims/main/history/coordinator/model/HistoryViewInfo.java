/*
 * Base for history view states, where each subclass reports a mode from the int constants SINGLE
 * (1) or ALL_CLAIM (2).
 */
package ca.galravik.mobileclaims.main.history.coordinator.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class HistoryViewInfo {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Mode {
        int SINGLE = 1;

        int ALL_CLAIM = 2;
    }

    @Mode
    public abstract int getMode();
}
