/*
 * One-constant enum: DRIVE carries 1; forNumber(1) returns DRIVE and any other number returns null
 * after scanning values().
 */
package com.google.maps.api.geo.travel;

public enum DirectionsTravelMode implements com.google.ag.bv {
    DRIVE(1);

    private final int value;

    DirectionsTravelMode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static DirectionsTravelMode forNumber(int number) {
        for (DirectionsTravelMode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
