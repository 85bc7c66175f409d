/*
 * Lists the accepted mode numbers, which are just DEFAULT = 1, and checks a number against them,
 * returning 0 when the number is not listed.
 */
package com.google.serverapi.proto.client;

public final class OfflineConnectivityMode {
    public static final int DEFAULT = 1;

    private static final int[] VALUES = {DEFAULT};

    private OfflineConnectivityMode() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }

    /**
     * Gives the same result as forNumber: 1 for 1, and 0 for 5.
     */
    public static int fromNumber(int number) {
        return forNumber(number);
    }
}
