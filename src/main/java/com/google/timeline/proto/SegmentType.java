/*
 * Enum of segment types, each holding an integer that a() returns and forNumber looks up.
 */
package com.google.timeline.proto;

public enum SegmentType implements com.google.ag.bv {
    UNKNOWN(0);

    private final int value;

    SegmentType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static SegmentType forNumber(int number) {
        for (SegmentType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Only 0 maps, to UNKNOWN; other numbers give null.
        return null;
    }
}
