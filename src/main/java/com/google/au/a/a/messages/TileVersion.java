/*
 * Has no constants, so values() is empty: forNumber yields null for every number, and the
 * verifier's checker accepts none.
 */
package com.google.au.a.a.messages;

public enum TileVersion implements com.google.ag.bv {
;

    private final int value;

    TileVersion(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static TileVersion forNumber(int number) {
        for (TileVersion value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx verifier() {
        return TileVersionVerifier.INSTANCE;
    }
}
