/*
 * Holds int constants 1 through 8 with no lookup or verifier. Constants 2, 3 and 4 are marked
 * deprecated, and 4 is private to this class.
 */
package com.google.maps.proto;

public final class LegacySurfaceTypes {
    public static final int TYPE_EIGHT = 8;
    public static final int TYPE_FIVE = 5;
    @Deprecated
    private static final int TYPE_FOUR = 4;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_SEVEN = 7;
    public static final int TYPE_SIX = 6;
    @Deprecated
    public static final int TYPE_THREE = 3;
    @Deprecated
    public static final int TYPE_TWO = 2;
    private static final int[] values = {1, 5, 6, 7, 8, 4, 2, 3};
}
