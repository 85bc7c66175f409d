/*
 * One-constant enum mapping int codes to constants, with null for any code that has no constant.
 */
package com.google.maps.proto.entity;

public enum OccupancyLevel implements com.google.ag.bv {
    OCCUPANCY_RATE_UNKNOWN(0);

    private final int value;

    OccupancyLevel(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * For example, 0 yields OCCUPANCY_RATE_UNKNOWN and 1 yields null.
     */
    public static OccupancyLevel forNumber(int number) {
        for (OccupancyLevel value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
