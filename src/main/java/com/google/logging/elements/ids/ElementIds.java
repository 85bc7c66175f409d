/*
 * Numbers AUTOCOMPLETE, CHIP, SEND_KIT and SUBMIT 1 to 4; a gives a constant's number, and
 * forNumber returns the matching constant or null, so forNumber(5) is null.
 */
package com.google.logging.elements.ids;

public enum ElementIds implements com.google.ag.bv {
    AUTOCOMPLETE(1),
    CHIP(2),
    SEND_KIT(3),
    SUBMIT(4);

    private final int value;

    ElementIds(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ElementIds forNumber(int number) {
        for (ElementIds value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
