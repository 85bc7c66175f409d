/*
 * Enum with one constant, DEFAULT_COLUMN, holding 0, which a() returns. forNumber maps ints back
 * to constants, and validator() returns the shared ColumnVerifier.
 */
package com.google.au.proto;

public enum Column implements com.google.ag.bv {
    DEFAULT_COLUMN(0);

    private final int value;

    Column(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static Column forNumber(int number) {
        // forNumber(0) returns DEFAULT_COLUMN, and any other number falls through the loop to
        // null.
        for (Column value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx validator() {
        return ColumnVerifier.INSTANCE;
    }
}
