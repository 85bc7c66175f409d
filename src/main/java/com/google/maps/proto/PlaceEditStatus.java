/*
 * Lists the five edit status numbers 1 to 5 as int constants and maps an incoming number back to
 * one of them.
 */
package com.google.maps.proto;

public final class PlaceEditStatus {
    public static final int UNSPECIFIED = 1;
    public static final int ACKNOWLEDGED = 2;
    public static final int IN_REVIEW = 3;
    public static final int PUBLISHED = 4;
    public static final int REJECTED = 5;

    private static final int[] VALUES = {UNSPECIFIED, ACKNOWLEDGED, IN_REVIEW, PUBLISHED, REJECTED};

    private PlaceEditStatus() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        // No constant is 0, so 0 marks a miss; for example forNumber(9) returns 0 while
        // forNumber(4) returns 4.
        return 0;
    }

    public static int fromValue(int number) {
        return forNumber(number);
    }
}
