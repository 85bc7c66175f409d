/*
 * Holds level constants; the static block copies LEVEL_LOW, LEVEL_MEDIUM, LEVEL_HIGH and
 * LEVEL_MAX, in that order, into the private LEVELS array, giving 1, 2, 3 and 5.
 */
package com.google.maps.entity;

public final class CodeConstants {
    private static final int[] LEVELS;
    public static final int LEVEL_HIGH = 3;
    public static final int LEVEL_MEDIUM = 2;
    private static final int LEVEL_LOW = 1;
    private static final int LEVEL_MAX = 5;
    
    static {
        int[] levels = new int[]{CodeConstants.LEVEL_LOW, CodeConstants.LEVEL_MEDIUM, CodeConstants.LEVEL_HIGH, CodeConstants.LEVEL_MAX};
        LEVELS = levels;
    }
}
