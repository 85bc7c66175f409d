/*
 * Enum of directions event types with one constant, NAVIGATE, numbered 1.
 */
package com.google.common.logging.client;

public enum DirectionsEventType implements com.google.ag.bv {
    NAVIGATE(1);

    private final int value;

    DirectionsEventType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan of values(); forNumber(1) gives NAVIGATE, and any other number gives null.
     */
    public static DirectionsEventType forNumber(int number) {
        for (DirectionsEventType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
