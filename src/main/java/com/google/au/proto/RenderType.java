/*
 * Declares no constants, so values() is empty and forNumber returns null for every number.
 * verifier() returns the shared RenderTypeVerifier, whose check therefore rejects every number.
 */
package com.google.au.proto;

public enum RenderType implements com.google.ag.bv {
;

    private final int value;

    RenderType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static RenderType forNumber(int number) {
        for (RenderType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx verifier() {
        return RenderTypeVerifier.INSTANCE;
    }
}
