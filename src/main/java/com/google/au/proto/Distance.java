/*
 * Enum with one constant, numbered 1, whose number is returned by a(). It adds lookup by number
 * and a verifier that checks numbers against the same lookup.
 */
package com.google.au.proto;

public enum Distance implements com.google.ag.bv {
    COMBINE_ACTIONS_WITH_PREVIOUS_ITEM(1);

    private final int value;

    Distance(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan of values(). Any number other than 1 yields null, and fromNumber passes the same
     * result through unchanged.
     */
    public static Distance forNumber(int number) {
        for (Distance value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static Distance fromNumber(int number) {
        return forNumber(number);
    }

    public static com.google.ag.bx validator() {
        return DistanceVerifier.INSTANCE;
    }
}
