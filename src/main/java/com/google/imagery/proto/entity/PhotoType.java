/*
 * Three photo kinds numbered 1 to 3, each returning its number from a().
 */
package com.google.imagery.proto.entity;

public enum PhotoType implements com.google.ag.bv {
    INDOOR_PANO(1),
    OUTDOOR_PANO(2),
    PHOTO(3);

    private final int value;

    PhotoType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values(): forNumber(2) gives OUTDOOR_PANO, forNumber(0) gives null.
     */
    public static PhotoType forNumber(int number) {
        for (PhotoType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
