/*
 * Enum of int-valued constants implementing com.google.ag.bv; forNumber finds a constant by its
 * value with a linear scan, and verifier returns the shared EntityStatusVerifier.
 */
package com.google.au.proto;

public enum EntityStatus implements com.google.ag.bv {
;

    private final int value;

    EntityStatus(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static EntityStatus forNumber(int number) {
        for (EntityStatus value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx verifier() {
        return EntityStatusVerifier.INSTANCE;
    }
}
