/*
 * Maps numbers to SuggestionSource constants. None are declared, so forNumber returns null for any
 * input. Its method a returns the number a constant was built with. internalGetVerifier returns
 * SuggestionSourceVerifier2.INSTANCE.
 */
package com.google.au.proto;

public enum SuggestionSource implements com.google.ag.bv {
;

    private final int value;

    SuggestionSource(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static SuggestionSource forNumber(int number) {
        for (SuggestionSource value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx internalGetVerifier() {
        return SuggestionSourceVerifier2.INSTANCE;
    }
}
