/*
 * Eight-constant enum numbered 0 to 7, with a linear lookup from number back to constant.
 */
package com.google.maps.proto.entity;

public enum OccupancyRate implements com.google.ag.bv {
    OCCUPANCY_RATE_UNKNOWN(0),
    CRUSHED_STANDING_ROOM_ONLY(1),
    EMPTY(2),
    FEW_SEATS_AVAILABLE(3),
    FULL(4),
    MANY_SEATS_AVAILABLE(5),
    NOT_ACCEPTING_PASSENGERS(6),
    STANDING_ROOM_ONLY(7);

    private final int value;
    /**
     * Public copy of the private value, equal to it for every constant.
     */
    public final int number;

    OccupancyRate(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * forNumber(4) returns FULL, while 8 returns null.
     */
    public static OccupancyRate forNumber(int number) {
        for (OccupancyRate value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
