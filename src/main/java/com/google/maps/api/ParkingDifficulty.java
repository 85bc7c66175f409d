/*
 * Enum with a single constant numbered 0; a() returns that number and forNumber looks it up.
 */
package com.google.maps.api;

public enum ParkingDifficulty implements com.google.ag.bv {
    UNKNOWN_PARKING_DIFFICULTY(0);

    private final int value;

    ParkingDifficulty(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ParkingDifficulty forNumber(int number) {
        // forNumber(0) returns UNKNOWN_PARKING_DIFFICULTY; every other number returns null.
        for (ParkingDifficulty value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
