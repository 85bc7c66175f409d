/*
 * Enum with no constants: forNumber returns null for every input, and getVerifier returns the
 * shared OfferingKindVerifier, which therefore rejects every number.
 */
package com.google.maps.proto.entity.offering;

public enum OfferingKind implements com.google.ag.bv {
;

    private final int value;

    OfferingKind(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static OfferingKind forNumber(int number) {
        for (OfferingKind value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return OfferingKindVerifier.INSTANCE;
    }
}
