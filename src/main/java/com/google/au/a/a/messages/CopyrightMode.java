/*
 * Maps integer numbers to the single constant INCLUDE_COPYRIGHTS, numbered 1. forNumber scans
 * values() and returns null when nothing matches, and verifier hands out a shared checker built on
 * forNumber.
 */
package com.google.au.a.a.messages;

public enum CopyrightMode implements com.google.ag.bv {
    INCLUDE_COPYRIGHTS(1);

    private final int value;

    CopyrightMode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static CopyrightMode forNumber(int number) {
        for (CopyrightMode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx verifier() {
        return CopyrightModeVerifier.INSTANCE;
    }
}
