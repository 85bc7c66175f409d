/*
 * Enum with the single constant FORCED_NULL, number 1; a() gives that number and forNumber scans
 * values() to turn a number back into the constant.
 */
package com.google.cards.messages;

public enum ViewInitializationStatus implements com.google.ag.bv {
    FORCED_NULL(1);

    private final int value;

    ViewInitializationStatus(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ViewInitializationStatus forNumber(int number) {
        for (ViewInitializationStatus value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Every number but 1, 0 included, returns null.
        return null;
    }
}
