/*
 * Declares no constants, so values() is empty and forNumber returns null for every number it is
 * given.
 */
package com.google.au.proto;

public enum TrafficMode implements com.google.ag.bv {
;

    private final int value;

    TrafficMode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan over values(), matching on the stored int.
     */
    public static TrafficMode forNumber(int number) {
        for (TrafficMode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /**
     * Returns the one shared TrafficModeVerifier, whose check delegates to forNumber.
     */
    public static com.google.ag.bx getVerifier() {
        return TrafficModeVerifier.INSTANCE;
    }
}
