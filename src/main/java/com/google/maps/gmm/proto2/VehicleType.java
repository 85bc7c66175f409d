/*
 * Enum whose only constant, UNKNOWN_VEHICLE_TYPE, has number 0. forNumber, and fromNumber, which
 * delegates to it, return that constant for 0 and null for any other number, such as 1.
 */
package com.google.maps.gmm.proto2;

public enum VehicleType implements com.google.ag.bv {
    UNKNOWN_VEHICLE_TYPE(0);

    private final int value;

    VehicleType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static VehicleType forNumber(int number) {
        for (VehicleType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static VehicleType fromNumber(int number) {
        return forNumber(number);
    }
}
