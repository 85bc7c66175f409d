/*
 * Enum with one constant, STRICT_MATCHING, coded 1. a() gives the code, and forNumber returns the
 * constant for 1 and null otherwise.
 */
package com.google.maps.proto.transit.matching;

public enum MatchMode implements com.google.ag.bv {
    STRICT_MATCHING(1);

    private final int value;

    MatchMode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static MatchMode forNumber(int number) {
        for (MatchMode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
