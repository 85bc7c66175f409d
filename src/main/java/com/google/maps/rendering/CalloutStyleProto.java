package com.google.maps.rendering;

/**
 * Where a callout or label sits against its anchor point. The numbers are placeholders in the
 * order the callers list the positions; no caller reads a fixed number.
 */
public enum CalloutStyleProto implements com.google.ag.bv {
    CENTER(1),
    TOP(2),
    BOTTOM(3),
    LEFT(4),
    RIGHT(5),
    TOP_LEFT(6),
    TOP_RIGHT(7),
    BOTTOM_LEFT(8),
    BOTTOM_RIGHT(9);

    public final int value;

    CalloutStyleProto(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /** Returns the position with this number, or null when none has it. */
    public static CalloutStyleProto forNumber(int number) {
        for (CalloutStyleProto position : values()) {
            if (position.value == number) {
                return position;
            }
        }
        return null;
    }
}
