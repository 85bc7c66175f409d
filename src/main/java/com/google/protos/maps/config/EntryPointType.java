/*
 * Plain int constants 1 to 3, plus a lookup that checks a number against them.
 */
package com.google.protos.maps.config;

public final class EntryPointType {
    public static final int DEFAULT = 1;
    public static final int ENABLED = 2;
    public static final int ENABLED_ALTERNATE = 3;

    private static final int[] VALUES = {DEFAULT, ENABLED, ENABLED_ALTERNATE};

    private EntryPointType() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        // For example 3 returns 3 while 4 returns 0; no constant is 0, so 0 marks an unknown
        // number.
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
