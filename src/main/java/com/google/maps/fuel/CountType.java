/*
 * Declares no constants, so values() is empty, forNumber returns null for every number and the
 * constructor never runs. getVerifier hands out the shared CountTypeVerifier.
 */
package com.google.maps.fuel;

public enum CountType implements com.google.ag.bv {
;

    private final int value;

    CountType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static CountType forNumber(int number) {
        for (CountType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return CountTypeVerifier.INSTANCE;
    }
}
