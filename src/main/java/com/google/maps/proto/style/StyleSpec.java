/*
 * Enum of integer-coded constants that declares none, so values() is empty and forNumber returns
 * null for every number.
 */
package com.google.maps.proto.style;

public enum StyleSpec implements com.google.ag.bv {
;

    private final int value;
    public final int baseStyle;
    public final int styleVariant;

    /**
     * Copies the one code into value, baseStyle and styleVariant alike.
     */
    StyleSpec(int value) {
        this.value = value;
        this.baseStyle = value;
        this.styleVariant = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static StyleSpec forNumber(int number) {
        for (StyleSpec value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
