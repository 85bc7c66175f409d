/*
 * Enum that declares no constants, so values() is empty and forNumber returns null for every
 * number. As a result the verifier rejects all input.
 */
package com.google.au.proto;

public enum EditorMode implements com.google.ag.bv {
;

    private final int value;

    EditorMode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static EditorMode forNumber(int number) {
        for (EditorMode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx internalGetVerifier() {
        return EditorModeVerifier.INSTANCE;
    }
}
