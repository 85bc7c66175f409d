/*
 * Three int codes, 1 to 3, with a lookup that maps any int back to its code or to 0; fromValue is
 * the same lookup under a second name.
 */
package com.google.maps.fuel;

public final class UpdateStatus {
    public static final int UNSPECIFIED = 1;
    public static final int ENDED = 2;
    public static final int OK = 3;

    private static final int[] VALUES = {UNSPECIFIED, ENDED, OK};

    private UpdateStatus() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        // This is a linear scan over the three codes: forNumber(2) returns 2 and forNumber(4)
        // returns 0.
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }

    public static int fromValue(int number) {
        return forNumber(number);
    }
}
