/*
 * Defines one category, PROPERTY_GMM, numbered 1, with lookup by number.
 */
package com.google.maps.proto;

public enum LoggingCategory implements com.google.ag.bv {
    PROPERTY_GMM(1);

    private final int value;
    public final int number;

    LoggingCategory(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Returns PROPERTY_GMM for 1 and null for any other number.
     */
    public static LoggingCategory forNumber(int number) {
        for (LoggingCategory value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
