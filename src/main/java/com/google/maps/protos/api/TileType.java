/*
 * Enum with no constants, so forNumber finds nothing for any number and returns null. getVerifier
 * hands out TileTypeVerifier.INSTANCE.
 */
package com.google.maps.protos.api;

public enum TileType implements com.google.ag.bv {
;

    private final int value;

    TileType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static TileType forNumber(int number) {
        for (TileType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /**
     * Returns the one shared instance rather than a new one on each call.
     */
    public static com.google.ag.bx getVerifier() {
        return TileTypeVerifier.INSTANCE;
    }
}
