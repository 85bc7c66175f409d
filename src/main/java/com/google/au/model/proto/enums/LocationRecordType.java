/*
 * Enum whose constants each carry an int. a() returns that int, forNumber turns an int back into a
 * constant, and LocationRecordTypeVerifier is handed out as the number check.
 */
package com.google.au.model.proto.enums;

public enum LocationRecordType implements com.google.ag.bv {
;

    private final int value;

    LocationRecordType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static LocationRecordType forNumber(int number) {
        // Scans values() in declaration order and returns the first match. A number that matches
        // no constant yields null instead of throwing.
        for (LocationRecordType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx internalGetVerifier() {
        return LocationRecordTypeVerifier.INSTANCE;
    }
}
