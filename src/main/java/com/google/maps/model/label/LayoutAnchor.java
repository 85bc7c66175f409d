/*
 * Layout anchors with one constant, CENTER_LEFT_TO_CENTER_RIGHT as 1, which a() reports. forNumber
 * scans values() and returns null for any number but 1.
 */
package com.google.maps.model.label;

public enum LayoutAnchor implements com.google.ag.bv {
    CENTER_LEFT_TO_CENTER_RIGHT(1);

    private final int value;

    LayoutAnchor(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static LayoutAnchor forNumber(int number) {
        for (LayoutAnchor value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
