/*
 * Enumerates one result flag, MINOR_RESULT with number 1, and resolves numbers to constants.
 */
package com.google.maps.proto;

public enum ResultFlag implements com.google.ag.bv {
    MINOR_RESULT(1);

    private final int value;

    ResultFlag(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Returns null for unknown numbers, for example forNumber(2).
     */
    public static ResultFlag forNumber(int number) {
        for (ResultFlag value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
