/*
 * Maps the numbers 0 and 1 to enum constants both ways: a() returns a constant's number and
 * forNumber finds the constant for one.
 */
package com.google.cards.messages;

public enum TextWeight implements com.google.ag.bv {
    UNSPECIFIED(0),
    BOLD(1);

    private final int value;

    TextWeight(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static TextWeight forNumber(int number) {
        for (TextWeight value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Unknown numbers, such as 2, give null.
        return null;
    }
}
