/*
 * An enum with one constant, FEATURES_CONVERTER. Its constructor stores the number 1 three times,
 * in value, features and statusNumber, and a() returns value.
 */
package com.google.maps.proto;

public enum TileData implements com.google.ag.bv {
    FEATURES_CONVERTER(1);

    private final int value;
    public final int features;
    public final int statusNumber;

    TileData(int value) {
        this.value = value;
        this.features = value;
        this.statusNumber = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in order; forNumber(1) returns FEATURES_CONVERTER, and any other number
     * returns null.
     */
    public static TileData forNumber(int number) {
        for (TileData value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
