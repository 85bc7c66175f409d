/*
 * Enum of constants that each carry an int, which a() exposes and forNumber maps back to a
 * constant.
 */
package com.google.au.proto;

public enum ImageModeFallbackVerifier implements com.google.ag.bv {
;

    private final int value;

    ImageModeFallbackVerifier(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan in declaration order; a number that no constant carries yields null.
     */
    public static ImageModeFallbackVerifier forNumber(int number) {
        for (ImageModeFallbackVerifier value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx verifier() {
        return ImageModeFallbackVerifierVerifier.INSTANCE;
    }
}
