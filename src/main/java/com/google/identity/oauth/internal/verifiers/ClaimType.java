/*
 * Enum declaring no constants, so values() is empty and the constructor never runs.
 */
package com.google.identity.oauth.internal.verifiers;

public enum ClaimType implements com.google.ag.bv {
;

    private final int value;

    ClaimType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * With nothing to scan, every number returns null.
     */
    public static ClaimType forNumber(int number) {
        for (ClaimType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
