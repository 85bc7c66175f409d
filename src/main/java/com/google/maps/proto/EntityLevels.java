/*
 * Declares an enum with no constants, so forNumber finds nothing and returns null for every
 * number, and the verifier from getVerifier rejects every number.
 */
package com.google.maps.proto;

public enum EntityLevels implements com.google.ag.bv {
;

    private final int value;

    EntityLevels(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static EntityLevels forNumber(int number) {
        for (EntityLevels value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return EntityLevelsVerifier.INSTANCE;
    }
}
