/*
 * One constant, IN_APP_INDICATOR, numbered 1 and returned by a().
 */
package com.google.logs.visual.sendkit;

public enum SendKitElements implements com.google.ag.bv {
    IN_APP_INDICATOR(1);

    private final int value;

    SendKitElements(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Returns IN_APP_INDICATOR for 1 and null for every other number.
     */
    public static SendKitElements forNumber(int number) {
        for (SendKitElements value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
