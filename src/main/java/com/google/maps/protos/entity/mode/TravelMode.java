/*
 * Holds one constant, MIXED, numbered 1; a() reports that number and forNumber maps it back.
 */
package com.google.maps.protos.entity.mode;

public enum TravelMode implements com.google.ag.bv {
    MIXED(1);

    private final int value;

    TravelMode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Returns null for any number but 1, such as 0 or 2.
     */
    public static TravelMode forNumber(int number) {
        for (TravelMode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
