/*
 * Has a single constant, UNKNOWN, numbered 0. a() returns 0 and forNumber maps back to it.
 */
package com.google.maps.proto.routing;

public enum FareStatus implements com.google.ag.bv {
    UNKNOWN(0);

    private final int value;

    FareStatus(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Only 0 finds a constant. forNumber(1) and every other number return null.
     */
    public static FareStatus forNumber(int number) {
        for (FareStatus value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
