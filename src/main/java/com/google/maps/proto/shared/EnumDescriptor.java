/*
 * Maps EnumDescriptor constants to wire numbers: a() returns a constant's number, forNumber scans
 * values() for the reverse, and getVerifier hands out a shared check built on forNumber.
 */
package com.google.maps.proto.shared;

public enum EnumDescriptor implements com.google.ag.bv {
;

    private final int value;

    EnumDescriptor(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * No constants are declared, so the loop never runs and every number returns null.
     */
    public static EnumDescriptor forNumber(int number) {
        for (EnumDescriptor value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return EnumDescriptorVerifier.INSTANCE;
    }
}
