/*
 * Declares no constants, so values() is empty and forNumber returns null for every number;
 * verifier() exposes ResponseStatusVerifier, which therefore rejects every number.
 */
package com.google.ah.messages;

public enum ResponseStatus implements com.google.ag.bv {
;

    private final int value;

    ResponseStatus(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ResponseStatus forNumber(int number) {
        for (ResponseStatus value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx verifier() {
        return ResponseStatusVerifier.INSTANCE;
    }
}
