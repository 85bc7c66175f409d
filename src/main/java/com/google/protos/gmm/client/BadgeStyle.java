/*
 * Enum with a single constant, DEFAULT_VALUE, numbered 0; forNumber and fromValue turn numbers
 * back into constants.
 */
package com.google.protos.gmm.client;

public enum BadgeStyle implements com.google.ag.bv {
    DEFAULT_VALUE(0);

    private final int value;

    BadgeStyle(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan of values(): forNumber(0) returns DEFAULT_VALUE, and every other number returns
     * null.
     */
    public static BadgeStyle forNumber(int number) {
        for (BadgeStyle value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /**
     * Same result as forNumber, including null for unknown numbers.
     */
    public static BadgeStyle fromValue(int number) {
        return forNumber(number);
    }
}
