/*
 * Four int constants, 1 to 4, standing for wire numbers 0 to 3. getVerifier returns the
 * PlaceFormatVerifier singleton, which Place3 passes to its du.
 */
package com.google.au.proto;

public final class PlaceFormat {
    private static final int FIRST = 1;
    public static final int SECOND = 2;
    public static final int THIRD = 3;
    public static final int FOURTH = 4;
    private static final int[] VALUES;

    static {
        VALUES = new int[]{PlaceFormat.FIRST, PlaceFormat.SECOND, PlaceFormat.THIRD, PlaceFormat.FOURTH};
    }

    public static com.google.ag.bx getVerifier() {
        return PlaceFormatVerifier.INSTANCE;
    }

    // Maps a wire number to its 1-based value, or 0 when the number is unknown.
    public static int forNumber(final int i) {
        // A known number maps to itself plus one, for example 1 to SECOND, which is 2. A number of
        // 4 or higher, or any negative number, yields 0.
        switch (i) {
            case 0:
                return PlaceFormat.FIRST;
            case 1:
                return PlaceFormat.SECOND;
            case 2:
                return PlaceFormat.THIRD;
            case 3:
                return PlaceFormat.FOURTH;
            default:
                return 0;
        }
    }
}
