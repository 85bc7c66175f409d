/*
 * Looks up constants by their stored number: forNumber returns the first constant whose value
 * matches, or null when none does. The verifier method hands out the shared PanoTypeEnumVerifier.
 */
package com.google.au.proto;

public enum PanoTypeEnum implements com.google.ag.bv {
;

    private final int value;

    PanoTypeEnum(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static PanoTypeEnum forNumber(int number) {
        for (PanoTypeEnum value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx verifier() {
        return PanoTypeEnumVerifier.INSTANCE;
    }
}
