/*
 * Defines five card size codes, 1 through 5, and turns a code back into the name of its constant.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.api;

public final class CardSize {
    public static final int IN_HEADER = 1;
    public static final int HOVER = 2;
    public static final int SMALL = 3;
    public static final int MEDIUM = 4;
    public static final int LARGE = 5;
    private static final int[] ALL_SIZES = {IN_HEADER, HOVER, SMALL, MEDIUM, LARGE};

    /**
     * Any code outside 1 to 5, such as 0, yields the four-letter string "null" rather than a Java
     * null, so this method never returns null.
     */
    public static String toDisplayName(int size) {
        switch (size) {
            case IN_HEADER:
                return "IN_HEADER";
            case HOVER:
                return "HOVER";
            case SMALL:
                return "SMALL";
            case MEDIUM:
                return "MEDIUM";
            case LARGE:
                return "LARGE";
            default:
                return "null";
        }
    }
}
