/*
 * One constant, NETWORK_TYPE_CHANGED, numbered 1; a() returns that number.
 */
package com.google.logs.enums;

public enum LocationEventType implements com.google.ag.bv {
    NETWORK_TYPE_CHANGED(1);

    private final int value;

    LocationEventType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Only 1 maps to a constant; any other number yields null.
     */
    public static LocationEventType forNumber(int number) {
        for (LocationEventType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
