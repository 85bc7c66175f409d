/*
 * Lists three justification constants numbered 1 to 3; forNumber maps a number back to its
 * constant.
 */
package com.google.maps.rendering.feature;

public enum Justify implements com.google.ag.bv {
    CENTER_JUSTIFY(1),
    LEFT_JUSTIFY(2),
    RIGHT_JUSTIFY(3);

    public final int value;

    Justify(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan over values(): 3 yields RIGHT_JUSTIFY, while 0 or 4 yields null.
     */
    public static Justify forNumber(int number) {
        for (Justify value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
