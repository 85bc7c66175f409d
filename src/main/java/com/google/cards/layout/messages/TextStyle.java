/*
 * Enum of three text styles numbered 0 to 2; forNumber finds a style by a linear search.
 */
package com.google.cards.layout.messages;

public enum TextStyle implements com.google.ag.bv {
    NORMAL(0),
    BOLD(1),
    ITALIC(2);

    private final int value;

    TextStyle(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static TextStyle forNumber(int number) {
        for (TextStyle value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Reached for numbers like 3 or -1; TextStyleConverter turns this null into NORMAL.
        return null;
    }
}
