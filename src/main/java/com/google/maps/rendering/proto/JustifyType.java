/*
 * Lists two justify constants, LEFT_JUSTIFY as 1 and RIGHT_JUSTIFY as 2, each storing its number
 * twice.
 */
package com.google.maps.rendering.proto;

public enum JustifyType implements com.google.ag.bv {
    LEFT_JUSTIFY(1),
    RIGHT_JUSTIFY(2);

    private final int value;
    /**
     * Public copy of value; both fields are set from the same constructor argument.
     */
    public final int number;

    JustifyType(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static JustifyType forNumber(int number) {
        for (JustifyType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
