/*
 * Declares no constants, so values() is empty and forNumber returns null for every int; neither
 * the constructor nor a() ever runs.
 */
package com.google.au.proto;

public enum PlaceType implements com.google.ag.bv {
;

    private final int value;

    PlaceType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static PlaceType forNumber(int number) {
        for (PlaceType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
