/*
 * Enum whose constants each carry a fixed int that a() returns. forNumber maps an int back to its
 * constant, and verifier() hands out the shared ChartCacheVerifier.
 */
package com.google.au.proto;

public enum ChartCache implements com.google.ag.bv {
;

    private final int value;

    ChartCache(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ChartCache forNumber(int number) {
        // Scans values() in declaration order and returns the first constant whose value matches.
        // A number with no match yields null, which callers must handle.
        for (ChartCache value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx verifier() {
        return ChartCacheVerifier.INSTANCE;
    }
}
