/*
 * Enumerates four navigation-restore event types numbered 1 to 4 in declaration order.
 */
package com.google.common.logging;

public enum LoggedEventType implements com.google.ag.bv {
    NAV_RESTORE_NO_TRIP(1),
    NAV_RESTORE_ROUTE_LOADED(2),
    NAV_RESTORE_SKIPPED(3),
    NAV_RESTORE_STARTED(4);

    private final int value;

    LoggedEventType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in order; forNumber(2) gives NAV_RESTORE_ROUTE_LOADED, while 0 or 5 gives
     * null.
     */
    public static LoggedEventType forNumber(int number) {
        for (LoggedEventType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
