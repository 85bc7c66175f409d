/*
 * Holds the int constants 1 and 2. Neither is 0, which lets forNumber report a miss as 0:
 * forNumber(1) is 1 and forNumber(7) is 0.
 */
package com.google.maps.proto;

public final class ProposalStatus {
    public static final int UNKNOWN = 1;
    public static final int INVALID = 2;

    private static final int[] VALUES = {UNKNOWN, INVALID};

    private ProposalStatus() {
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
}
