/*
 * Enumerates four route-resume events numbered 1 to 4 in declaration order.
 */
package com.google.common.logging;

public enum LoggedEvent implements com.google.ag.bv {
    ROUTE_RESUME_NO_ROUTE(1),
    ROUTE_RESUME_REQUESTED(2),
    ROUTE_RESUME_STARTED(3),
    ROUTE_RESUME_UNAVAILABLE(4);

    private final int value;

    LoggedEvent(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values(); forNumber(3) gives ROUTE_RESUME_STARTED, while 0 or 5 gives null.
     */
    public static LoggedEvent forNumber(int number) {
        for (LoggedEvent value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
