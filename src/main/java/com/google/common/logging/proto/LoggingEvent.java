/*
 * Enum of two events numbered 1 and 2; a() gives the number and forNumber scans values() to map
 * back, returning null for anything else, including 0.
 */
package com.google.common.logging.proto;

public enum LoggingEvent implements com.google.ag.bv {
    OPENING_HOURS(1),
    PHOTO_TAKEN(2);

    private final int value;

    LoggingEvent(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static LoggingEvent forNumber(int number) {
        for (LoggingEvent value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
