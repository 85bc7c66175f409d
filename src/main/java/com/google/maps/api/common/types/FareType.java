/*
 * Three int constants numbered 1 to 3, and a forNumber check that scans VALUES and returns the
 * number itself on a match.
 */
package com.google.maps.api.common.types;

public final class FareType {
    public static final int FALLBACK = 1;
    public static final int PREFERRED = 2;
    public static final int STANDARD = 3;

    private static final int[] VALUES = {FALLBACK, PREFERRED, STANDARD};

    private FareType() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        // For example, 3 returns STANDARD's 3 and 4 returns 0, which cannot be mistaken for a
        // constant since none equals 0.
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
