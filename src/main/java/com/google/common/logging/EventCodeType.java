/*
 * Declares no constants, so values() is empty and forNumber returns null for every number,
 * including 0.
 */
package com.google.common.logging;

public enum EventCodeType implements com.google.ag.bv {
;

    private final int value;

    EventCodeType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * The loop body never runs because there are no constants to scan.
     */
    public static EventCodeType forNumber(int number) {
        for (EventCodeType value : values()) {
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
