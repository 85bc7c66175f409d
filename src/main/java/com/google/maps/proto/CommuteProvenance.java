/*
 * Pairs two constants with the ints 0 and 1; a() gives a constant's int and forNumber maps an int
 * back to its constant.
 */
package com.google.maps.proto;

public enum CommuteProvenance implements com.google.ag.bv {
    UNKNOWN_PROVENANCE(0),
    EXPLICIT(1);

    private final int value;

    CommuteProvenance(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in order; an unmatched number such as 2 or -1 returns null rather than
     * throwing.
     */
    public static CommuteProvenance forNumber(int number) {
        for (CommuteProvenance value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
