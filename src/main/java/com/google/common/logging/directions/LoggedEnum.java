/*
 * Declares no constants, so no constructor call or a() call can occur, and forNumber returns null
 * for any number given.
 */
package com.google.common.logging.directions;

public enum LoggedEnum implements com.google.ag.bv {
;

    private final int value;

    LoggedEnum(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static LoggedEnum forNumber(int number) {
        for (LoggedEnum value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
