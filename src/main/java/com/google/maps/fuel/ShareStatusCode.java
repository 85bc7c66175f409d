/*
 * Pairs the number 0 with UNKNOWN_STATUS; forNumber scans values() and returns null for any other
 * number, such as 1.
 */
package com.google.maps.fuel;

public enum ShareStatusCode implements com.google.ag.bv {
    UNKNOWN_STATUS(0);

    private final int value;

    ShareStatusCode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ShareStatusCode forNumber(int number) {
        for (ShareStatusCode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
