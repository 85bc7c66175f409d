/*
 * Enumerates two text justifications numbered 1 and 2; a() and the public number field both give
 * that number, and forNumber maps it back.
 */
package com.google.maps.render.features;

public enum TextJustify implements com.google.ag.bv {
    CENTER_JUSTIFY(1),
    LEFT_JUSTIFY(2);

    private final int value;
    public final int number;

    TextJustify(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static TextJustify forNumber(int number) {
        // Scans the constants in order, so 0 or any number other than 1 and 2 returns null.
        for (TextJustify value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
