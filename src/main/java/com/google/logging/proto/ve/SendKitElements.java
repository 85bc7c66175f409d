/*
 * Five constants numbered 1 to 5 in declaration order; a() returns a constant's number.
 */
package com.google.logging.proto.ve;

public enum SendKitElements implements com.google.ag.bv {
    AUTOCOMPLETE_FIELD(1),
    CANCEL_BUTTON(2),
    CORRECT_INPUT(3),
    CORRECT_INPUT_WITH_ERROR(4),
    OK_BUTTON(5);

    private final int value;

    SendKitElements(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Returns the constant whose number matches, e.g. 4 gives CORRECT_INPUT_WITH_ERROR, or null
     * for 0 or 6.
     */
    public static SendKitElements forNumber(int number) {
        for (SendKitElements value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
