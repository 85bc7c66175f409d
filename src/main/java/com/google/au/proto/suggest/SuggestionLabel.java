/*
 * Enum with a single constant, UNKNOWN_LABEL, numbered 0, and a lookup by number.
 */
package com.google.au.proto.suggest;

public enum SuggestionLabel implements com.google.ag.bv {
    UNKNOWN_LABEL(0);

    private final int value;

    SuggestionLabel(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static SuggestionLabel forNumber(int number) {
        for (SuggestionLabel value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Here 0 is valid: forNumber(0) gives UNKNOWN_LABEL, any other number null.
        return null;
    }
}
