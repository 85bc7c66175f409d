/*
 * Declares no constants, so values() is empty, forNumber returns null for every number, and
 * verifier() hands out EntryTypeVerifier.INSTANCE, whose check therefore never succeeds.
 */
package com.google.maps.proto.entity;

public enum EntryType implements com.google.ag.bv {
;

    private final int value;

    EntryType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static EntryType forNumber(int number) {
        for (EntryType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx verifier() {
        return EntryTypeVerifier.INSTANCE;
    }
}
