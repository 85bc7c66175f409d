/*
 * Pairs nine constants with the wire numbers 0 to 8. a() and the public number field both give a
 * constant's number, and forNumber turns a number back into a constant. verifier() returns the
 * shared NewsCollectionStatusVerifier2, which accepts exactly the numbers forNumber recognizes.
 */
package com.google.maps.entity;

public enum NewsCollectionStatus implements com.google.ag.bv {
    UNKNOWN_MAP_CONTENT_TYPE(0),
    MAP_CONTENT_BIKE(1),
    MAP_CONTENT_DIRECTIONS_OVERVIEW(2),
    MAP_CONTENT_DRIVING(3),
    MAP_CONTENT_EXPLORE(4),
    MAP_CONTENT_INDOOR(5),
    MAP_CONTENT_SATELLITE(6),
    MAP_CONTENT_TERRAIN(7),
    MAP_CONTENT_TRANSIT(8);

    private final int value;
    public final int number;

    NewsCollectionStatus(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static NewsCollectionStatus forNumber(int number) {
        for (NewsCollectionStatus value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // No constant matched, e.g. 9 or -1, so callers must handle null.
        return null;
    }

    public static com.google.ag.bx verifier() {
        return NewsCollectionStatusVerifier2.INSTANCE;
    }
}
