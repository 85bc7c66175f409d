/*
 * Holds only DRAG, number 1; forNumber returns DRAG for 1 and null for every other number after a
 * linear scan of values().
 */
package com.google.common.logging.directions;

public enum DragType implements com.google.ag.bv {
    DRAG(1);

    private final int value;

    DragType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static DragType forNumber(int number) {
        for (DragType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
