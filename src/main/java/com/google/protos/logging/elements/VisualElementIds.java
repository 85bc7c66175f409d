/*
 * Two constants numbered 1 and 2, reachable by number through forNumber and exposed through a().
 */
package com.google.protos.logging.elements;

public enum VisualElementIds implements com.google.ag.bv {
    DIALOG_NEGATIVE_BUTTON(1),
    DIALOG_POSITIVE_BUTTON(2);

    private final int value;

    VisualElementIds(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan over values(): forNumber(2) returns DIALOG_POSITIVE_BUTTON, forNumber(3) returns
     * null.
     */
    public static VisualElementIds forNumber(int number) {
        for (VisualElementIds value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
