/*
 * Holds three int constants, 1 to 3, and a lookup that returns 0 for any other number.
 */
package com.google.protos.client.proto;

public final class TriggeringMode {
    public static final int UNKNOWN = 1;
    public static final int ALLOW = 2;
    public static final int DENY = 3;

    /**
     * Any new constant must be added here too, or forNumber returns 0 for it.
     */
    private static final int[] VALUES = {UNKNOWN, ALLOW, DENY};

    private TriggeringMode() {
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
