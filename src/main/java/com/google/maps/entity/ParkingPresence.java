/*
 * Wraps a single constant, UNKNOWN_PARKING_PRESENCE, numbered 0; a() reads that number and
 * forNumber maps it back.
 */
package com.google.maps.entity;

public enum ParkingPresence implements com.google.ag.bv {
    UNKNOWN_PARKING_PRESENCE(0);

    private final int value;

    ParkingPresence(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ParkingPresence forNumber(int number) {
        for (ParkingPresence value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Every number except 0 ends here with null.
        return null;
    }
}
