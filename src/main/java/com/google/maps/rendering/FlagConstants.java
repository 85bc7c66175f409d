/*
 * Seven single-bit int masks, 1 through 64, that can be OR-ed together; FLAGS holds the same
 * values in ascending order.
 */
package com.google.maps.rendering;

public final class FlagConstants {
    public static final int FLAG_1 = 1;
    public static final int FLAG_16 = 16;
    public static final int FLAG_2 = 2;
    public static final int FLAG_32 = 32;
    public static final int FLAG_4 = 4;
    public static final int FLAG_64 = 64;
    public static final int FLAG_8 = 8;
    private static final int[] FLAGS = new int[]{1, 2, 4, 8, 16, 32, 64};
}
