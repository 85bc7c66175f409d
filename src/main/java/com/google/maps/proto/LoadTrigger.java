/*
 * Int constants 1 through 7, with forNumber returning a known number unchanged and 0 for anything
 * else.
 */
package com.google.maps.proto;

public final class LoadTrigger {
    public static final int DEFAULT = 1;
    public static final int ALERT = 2;
    public static final int NAVIGATION = 3;
    public static final int NOTICE = 4;
    public static final int NOTIFICATION = 5;
    public static final int OTHER_APP = 6;
    public static final int PERSON_SELECTED = 7;

    /**
     * No entry is 0, so the 0 from forNumber cannot be mistaken for a listed value.
     */
    private static final int[] VALUES = {DEFAULT, ALERT, NAVIGATION, NOTICE, NOTIFICATION, OTHER_APP, PERSON_SELECTED};

    private LoadTrigger() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        // For example, forNumber(7) returns 7 (PERSON_SELECTED) while forNumber(8) returns 0.
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
