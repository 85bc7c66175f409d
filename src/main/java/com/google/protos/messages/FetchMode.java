/*
 * Maps number 1 to FETCH_ON_DEMAND and back: a returns a constant's number, while forNumber, and
 * fromNumber through it, scan values() for a match.
 */
package com.google.protos.messages;

public enum FetchMode implements com.google.ag.bv {
    FETCH_ON_DEMAND(1);

    private final int value;

    FetchMode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static FetchMode forNumber(int number) {
        for (FetchMode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Numbers that match no constant, such as 0 or 2, give null.
        return null;
    }

    public static FetchMode fromNumber(int number) {
        return forNumber(number);
    }
}
