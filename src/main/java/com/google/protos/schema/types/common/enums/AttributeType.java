/*
 * Enum whose one constant, ATTRIBUTE_UNKNOWN, carries the number 0. forNumber scans values() and
 * returns the matching constant or null. verifier() hands out the shared AttributeTypeVerifier,
 * which applies that same lookup.
 */
package com.google.protos.schema.types.common.enums;

public enum AttributeType implements com.google.ag.bv {
    ATTRIBUTE_UNKNOWN(0);

    private final int value;

    AttributeType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static AttributeType forNumber(int number) {
        for (AttributeType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx verifier() {
        return AttributeTypeVerifier.INSTANCE;
    }
}
