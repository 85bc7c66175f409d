/*
 * Enum with one saved-item kind, DIRECTIONS, numbered 1; a() returns that number.
 */
package com.google.au.proto.directions;

public enum SavedItemType implements com.google.ag.bv {
    DIRECTIONS(1);

    private final int value;

    SavedItemType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static SavedItemType forNumber(int number) {
        for (SavedItemType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Any other number, such as 0 or 2, gives null.
        return null;
    }
}
