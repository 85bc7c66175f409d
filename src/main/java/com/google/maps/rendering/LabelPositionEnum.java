/*
 * Maps the numbers 1 to 4 to four label positions and back, and hands out
 * LabelPositionEnumVerifier.INSTANCE as its number check.
 */
package com.google.maps.rendering;

public enum LabelPositionEnum implements com.google.ag.bv {
    BOTTOM_CENTER_TO_TOP_CENTER(1),
    CENTER_LEFT_TO_CENTER_RIGHT(2),
    CENTER_RIGHT_TO_CENTER_LEFT(3),
    TOP_CENTER_TO_BOTTOM_CENTER(4);

    private final int value;
    public final int number;

    LabelPositionEnum(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in order; any number outside 1 to 4, such as 0 or 5, gives null.
     */
    public static LabelPositionEnum forNumber(int number) {
        for (LabelPositionEnum value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx internalGetVerifier() {
        return LabelPositionEnumVerifier.INSTANCE;
    }
}
