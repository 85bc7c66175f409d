/*
 * Gives MSG_UNSPECIFIED the number 0 and MSG_VALID the number 1. a() returns the number, and
 * forNumber scans values() to find it.
 */
package com.google.diagnostics.report;

public enum ValidationStatus implements com.google.ag.bv {
    MSG_UNSPECIFIED(0),
    MSG_VALID(1);

    private final int value;

    ValidationStatus(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ValidationStatus forNumber(int number) {
        for (ValidationStatus value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Any other number, such as 5, returns null.
        return null;
    }
}
