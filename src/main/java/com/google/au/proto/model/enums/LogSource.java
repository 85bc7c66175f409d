package com.google.au.proto.model.enums;

/**
 * PLACE_PAGE(1) is the sole constant: a() returns 1, and forNumber returns PLACE_PAGE for 1 and
 * null for any other number.
 */
public enum LogSource implements com.google.ag.bv {
    PLACE_PAGE(1);

    private final int value;

    LogSource(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static LogSource forNumber(int number) {
        // values() yields a new array copy on each call, scanned in declaration order.
        for (LogSource value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
