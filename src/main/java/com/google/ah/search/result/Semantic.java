/*
 * Enum with one constant numbered 0; forNumber scans values() and returns it for 0 and null for
 * every other number, negatives included.
 */
package com.google.ah.search.result;

public enum Semantic implements com.google.ag.bv {
    SEMANTIC_UNKNOWN(0);

    private final int value;

    Semantic(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static Semantic forNumber(int number) {
        for (Semantic value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
