/*
 * Declares no constants, so values() is empty. forNumber returns null for every number, and the
 * checker from getVerifier rejects every number.
 */
package com.google.au.a.a.messages;

public enum PlaceEventLevel implements com.google.ag.bv {
;

    private final int value;

    PlaceEventLevel(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static PlaceEventLevel forNumber(int number) {
        for (PlaceEventLevel value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return PlaceEventLevelVerifier.INSTANCE;
    }
}
