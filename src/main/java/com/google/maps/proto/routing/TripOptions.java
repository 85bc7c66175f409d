/*
 * Ties each option constant to an int and maps ints back to constants.
 */
package com.google.maps.proto.routing;

public enum TripOptions implements com.google.ag.bv {
    DEFAULT(0);

    private final int value;

    TripOptions(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan over values(); forNumber(0) gives DEFAULT and forNumber(3) gives null.
     */
    public static TripOptions forNumber(int number) {
        for (TripOptions value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
