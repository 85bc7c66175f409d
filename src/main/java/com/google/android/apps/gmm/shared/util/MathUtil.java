/*
 * Small integer helpers: Euclid's greatest common divisor and packing four bytes into an int.
 */
package com.google.android.apps.gmm.shared.util;

public final class MathUtil {
    /**
     * Multiplying a natural logarithm by this gives the base-2 logarithm.
     */
    public static final float INV_LN2 = ((float) (1.0d / Math.log(2.0d)));

    public static int gcd(int a, int b) {
        if (a <= 0 || b <= 0) {
            throw new IllegalArgumentException("Greatest common divisor should be computed on numbers greater than zero.");
        }
        // For example, gcd(12, 18) takes remainders 12, 6 and 0 and returns 6.
        while (b != 0) {
            int remainder = a % b;
            a = b;
            b = remainder;
        }
        return a;
    }

    public static int packBytes(int byte0, int byte1, int byte2, int byte3) {
        // byte0 fills the lowest 8 bits and byte3 the highest; (1, 2, 3, 4) gives 0x04030201.
        return (byte0 & 255) | ((byte3 & 255) << 24) | ((byte2 & 255) << 16) | ((byte1 & 255) << 8);
    }
}
