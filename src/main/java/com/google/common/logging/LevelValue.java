/*
 * Declares no constants, so values() is empty and forNumber returns null for every number,
 * including 0.
 */
package com.google.common.logging;

public enum LevelValue implements com.google.ag.bv {
;

    private final int value;

    LevelValue(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * The loop has no constants to visit, so every call falls through to null.
     */
    public static LevelValue forNumber(int number) {
        for (LevelValue value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public final int getNumber() {
        return this.value;
    }
}
