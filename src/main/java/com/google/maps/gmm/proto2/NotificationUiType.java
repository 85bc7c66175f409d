/*
 * Lists three UI kinds numbered 0 to 2. forNumber maps a number back to its constant, and a()
 * returns the stored number.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bv;
import com.google.ag.bx;

public enum NotificationUiType implements bv {
    UNKNOWN_UI(0),
    /**
     * <code>BASED_ON_LOCATION_HISTORY_WARMUP_REQUIRED = 1;</code>
     */
    BASED_ON_LOCATION_HISTORY_WARMUP_REQUIRED(1),
    /**
     * <code>UPDATE_COMMUTE_TRAVEL_MODE_NOTIFICATION = 2;</code>
     */
    UPDATE_COMMUTE_TRAVEL_MODE_NOTIFICATION(2),
    ;

    /**
     * Any number outside 0 to 2 gives null; for example, 3 returns null, so callers must check the
     * result before use.
     */
    public static NotificationUiType forNumber(int i) {
        switch (i) {
            case 0:
                return UNKNOWN_UI;
            case 1:
                return BASED_ON_LOCATION_HISTORY_WARMUP_REQUIRED;
            case 2:
                return UPDATE_COMMUTE_TRAVEL_MODE_NOTIFICATION;
            default:
                return null;
        }
    }

    /**
     * The verifier it returns accepts a number exactly when forNumber gives a non-null result.
     */
    public static bx getVerifier() {
        return NotificationUiTypeVerifier.INSTANCE;
    }

    private final int number;

    @Override
    public final int a() {
        return this.number;
    }

    private NotificationUiType(int i) {
        this.number = i;
    }
}
