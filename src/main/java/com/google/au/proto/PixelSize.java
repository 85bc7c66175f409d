/*
 * Maps four constants to the ints 1 to 4 and back, and offers a verifier singleton that accepts
 * exactly those ints.
 */
package com.google.au.proto;

public enum PixelSize implements com.google.ag.bv {
    PIXEL_15(1),
    SVG_DARK(2),
    SVG_INCIDENT_LIGHT(3),
    SVG_LIGHT(4);

    private final int value;
    /**
     * Always equal to value, since both are set from the same constructor argument.
     */
    public final int number;

    PixelSize(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in order, so 3 gives SVG_INCIDENT_LIGHT, while 0 or 5 give null.
     */
    public static PixelSize forNumber(int number) {
        for (PixelSize value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static PixelSize fromNumber(int number) {
        return forNumber(number);
    }

    public static com.google.ag.bx getVerifier() {
        return PixelSizeVerifier.INSTANCE;
    }

    public static com.google.ag.bx internalGetVerifier() {
        return PixelSizeVerifier.INSTANCE;
    }
}
