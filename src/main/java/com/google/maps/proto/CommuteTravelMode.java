/*
 * Numbers four constants from 0 to 3; a() reads a constant's int and forNumber finds the constant
 * for an int.
 */
package com.google.maps.proto;

public enum CommuteTravelMode implements com.google.ag.bv {
    UNKNOWN_TRAVEL_MODE(0),
    DRIVE(1),
    MULTIMODAL(2),
    TRANSIT(3);

    private final int value;

    CommuteTravelMode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Walks values() in declaration order; 3 returns TRANSIT, while 4 returns null.
     */
    public static CommuteTravelMode forNumber(int number) {
        for (CommuteTravelMode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
