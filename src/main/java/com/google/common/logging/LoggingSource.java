/*
 * Enum that declares no constants, so values() is empty and forNumber returns null for every
 * input; a() and getNumber() both return the stored value.
 */
package com.google.common.logging;

public enum LoggingSource implements com.google.ag.bv {
;

    private final int value;

    LoggingSource(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static LoggingSource forNumber(int number) {
        for (LoggingSource value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public final int getNumber() {
        return this.value;
    }
}
