/*
 * Three expansion constants, each holding its int in both value and number; forNumber maps an int
 * back to its constant by a linear scan of values().
 */
package com.google.common.logging.proto;

public enum SheetExpansion implements com.google.ag.bv {
    UNKNOWN_EXPANSION(0),
    COLLAPSED(1),
    FULL_EXPANSION(2);

    private final int value;
    public final int number;

    SheetExpansion(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static SheetExpansion forNumber(int number) {
        for (SheetExpansion value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Unmatched numbers, such as 5 or -1, yield null rather than throwing.
        return null;
    }
}
