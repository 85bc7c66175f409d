/*
 * One constant, AUTOMATED with number 1, is exposed through a(), and forNumber returns null for
 * any other number, such as 0 or 2.
 */
package com.google.common.logging.directions;

public enum DirectionsEvents implements com.google.ag.bv {
    AUTOMATED(1);

    private final int value;

    DirectionsEvents(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static DirectionsEvents forNumber(int number) {
        for (DirectionsEvents value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
