/*
 * Label anchor positions with one constant, CENTER as 1, which a() reports. forNumber returns
 * CENTER for 1 and null for anything else, such as 0.
 */
package com.google.maps.model.label;

public enum AnchorPosition implements com.google.ag.bv {
    CENTER(1);

    private final int value;

    AnchorPosition(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static AnchorPosition forNumber(int number) {
        for (AnchorPosition value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
