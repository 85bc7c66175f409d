/*
 * Maps numbers 0 to 5 to six UI type constants and back. Each constant keeps its number twice: in
 * the private value, read by a() and forNumber, and in the public number field.
 */
package com.google.protos.cards.ui;

public enum UiType implements com.google.ag.bv {
    INVALID_UI_TYPE(0),
    DIRECTIONS_BICYCLE(1),
    DIRECTIONS_DRIVING(2),
    DIRECTIONS_TRANSIT(3),
    DIRECTIONS_TWO_WHEELER(4),
    DIRECTIONS_WALKING(5);

    private final int value;
    public final int number;

    UiType(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans the constants in declaration order, so forNumber(3) returns DIRECTIONS_TRANSIT and
     * forNumber(6) returns null.
     */
    public static UiType forNumber(int number) {
        for (UiType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
