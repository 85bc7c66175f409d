/*
 * Pairs the number 0 with DEFAULT_VALUE, which a() returns. forNumber scans values() and returns
 * null for any other number, such as 1.
 */
package com.google.maps.proto;

public enum PlacementOffsets implements com.google.ag.bv {
    DEFAULT_VALUE(0);

    private final int value;

    PlacementOffsets(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static PlacementOffsets forNumber(int number) {
        for (PlacementOffsets value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
