/*
 * Declares no constants, so values() is empty: forNumber returns null for every number, and the
 * constructor never runs. getVerifier hands out the shared SizeTypeVerifier.
 */
package com.google.maps.fuel;

public enum SizeType implements com.google.ag.bv {
;

    private final int value;

    SizeType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static SizeType forNumber(int number) {
        for (SizeType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return SizeTypeVerifier.INSTANCE;
    }
}
