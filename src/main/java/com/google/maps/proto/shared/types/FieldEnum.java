/*
 * Ties FieldEnum constants to int numbers: a() gives the number, forNumber scans values() for the
 * constant, and verifier() returns the shared check.
 */
package com.google.maps.proto.shared.types;

public enum FieldEnum implements com.google.ag.bv {
;

    private final int value;

    FieldEnum(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * No constants are declared, so any number, 0 included, comes back as null.
     */
    public static FieldEnum forNumber(int number) {
        for (FieldEnum value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx verifier() {
        return FieldEnumVerifier.INSTANCE;
    }
}
