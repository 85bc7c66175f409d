/*
 * Enum with one constant, UNKNOWN_COMPONENT, numbered 0. a() returns that number and forNumber
 * maps it back.
 */
package com.google.au.proto.gmm;

public enum RankingComponentType implements com.google.ag.bv {
    UNKNOWN_COMPONENT(0);

    private final int value;

    RankingComponentType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * values() returns a new array on each call. forNumber(0) gives UNKNOWN_COMPONENT, and
     * forNumber(3) gives null.
     */
    public static RankingComponentType forNumber(int number) {
        for (RankingComponentType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
