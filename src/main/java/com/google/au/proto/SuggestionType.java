/*
 * Enum whose constants each carry an int number. forNumber scans values() in declaration order and
 * returns the first constant whose number matches, or null if none does. internalGetVerifier
 * returns the shared SuggestionTypeVerifier2 that wraps that lookup.
 */
package com.google.au.proto;

public enum SuggestionType implements com.google.ag.bv {
;

    private final int value;

    SuggestionType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static SuggestionType forNumber(int number) {
        for (SuggestionType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx internalGetVerifier() {
        return SuggestionTypeVerifier2.INSTANCE;
    }
}
