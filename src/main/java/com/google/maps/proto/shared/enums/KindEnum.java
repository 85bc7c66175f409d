/*
 * Links KindEnum constants to int numbers in both directions: a() reads the stored number,
 * forNumber searches values(), and getVerifier exposes the shared check.
 */
package com.google.maps.proto.shared.enums;

public enum KindEnum implements com.google.ag.bv {
;

    private final int value;

    KindEnum(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan; since the enum declares no constants, it returns null for every input.
     */
    public static KindEnum forNumber(int number) {
        for (KindEnum value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return KindEnumVerifier.INSTANCE;
    }
}
