/*
 * Maps ints to ErrorCode constants by linear scan, returning null when no constant holds the
 * number.
 */
package com.google.config.schema;

public enum ErrorCode implements com.google.ag.bv {
;

    private final int value;
    public final int number;

    /**
     * Each constant keeps its int twice: private value, returned by a(), and public number.
     */
    ErrorCode(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ErrorCode forNumber(int number) {
        for (ErrorCode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
