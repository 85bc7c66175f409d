/*
 * Maps the numbers 0 to 3 to four route encodings and back, and hands out
 * RouteFormatVerifier.INSTANCE through verifier().
 */
package com.google.maps.rendering;

public enum RouteFormat implements com.google.ag.bv {
    WORLD_ENCODING_UNKNOWN(0),
    SCREEN_SPACE_FLOAT(1),
    WORLD_ENCODING_LAT_LNG_DOUBLE(2),
    WORLD_ENCODING_LAT_LNG_E7(3);

    private final int value;
    public final int number;

    RouteFormat(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * 0 matches WORLD_ENCODING_UNKNOWN, so only numbers outside 0 to 3 give null.
     */
    public static RouteFormat forNumber(int number) {
        for (RouteFormat value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx verifier() {
        return RouteFormatVerifier.INSTANCE;
    }
}
