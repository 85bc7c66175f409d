/*
 * Numbers LabelSpec constants and gives each public baseStyle and styleVariant fields; forNumber
 * scans values() to turn a number back into a constant.
 */
package com.google.maps.proto.style;

public enum LabelSpec implements com.google.ag.bv {
;

    private final int value;
    public final int baseStyle;
    public final int styleVariant;

    /**
     * Both extra fields copy the single constructor argument, so for any constant baseStyle and
     * styleVariant equal a().
     */
    LabelSpec(int value) {
        this.value = value;
        this.baseStyle = value;
        this.styleVariant = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static LabelSpec forNumber(int number) {
        for (LabelSpec value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
