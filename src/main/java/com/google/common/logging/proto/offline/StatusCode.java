/*
 * Plain int constants 1 and 2 with a forNumber check that uses 0 to mean no match, which works
 * only because no constant is 0.
 */
package com.google.common.logging.proto.offline;

public final class StatusCode {
    public static final int STATS_UPDATE = 1;
    public static final int UNHANDLED_RESPONSE = 2;

    /**
     * forNumber scans this list, so a new constant must be added here as well.
     */
    private static final int[] VALUES = {STATS_UPDATE, UNHANDLED_RESPONSE};

    private StatusCode() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        // Linear scan. For example, forNumber(2) returns 2, while forNumber(5) returns 0.
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
