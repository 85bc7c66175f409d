/*
 * Enum with one constant, VEHICLE_TYPE_ANY, numbered 1; a returns the number and forNumber
 * reverses it.
 */
package com.google.proto.records;

public enum VehicleType implements com.google.ag.bv {
    VEHICLE_TYPE_ANY(1);

    private final int value;

    VehicleType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan: 1 returns VEHICLE_TYPE_ANY, and any other number returns null.
     */
    public static VehicleType forNumber(int number) {
        for (VehicleType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
