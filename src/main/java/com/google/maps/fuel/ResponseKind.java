/*
 * Enum of response kinds that maps numbers to constants and exposes a verifier for them.
 */
package com.google.maps.fuel;

public enum ResponseKind implements com.google.ag.bv {
;

    private final int value;

    ResponseKind(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ResponseKind forNumber(int number) {
        for (ResponseKind value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Reached when no declared constant carries the number, so callers get null instead of an
        // exception.
        return null;
    }

    public static com.google.ag.bx internalGetVerifier() {
        return ResponseKindVerifier.INSTANCE;
    }
}
