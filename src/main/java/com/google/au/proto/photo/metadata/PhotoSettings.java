/*
 * The enum declares no constants, so values() is empty and forNumber returns null for every
 * number. a() and the value field have nothing to act on until constants are added.
 */
package com.google.au.proto.photo.metadata;

public enum PhotoSettings implements com.google.ag.bv {
;

    private final int value;

    PhotoSettings(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static PhotoSettings forNumber(int number) {
        for (PhotoSettings value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
