/*
 * Two constants numbered 1 and 2, each giving its number through a().
 */
package com.google.imagery.proto.photo;

public enum PlaceLevel implements com.google.ag.bv {
    OUTDOOR_PANO(1),
    PHOTO(2);

    private final int value;

    PlaceLevel(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan; forNumber(2) returns PHOTO and 3 returns null.
     */
    public static PlaceLevel forNumber(int number) {
        for (PlaceLevel value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
