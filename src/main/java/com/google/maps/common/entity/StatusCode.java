/*
 * Lists two status codes with fixed numbers and maps a number back to its constant, giving null
 * when none matches.
 */
package com.google.maps.common.entity;

public enum StatusCode implements com.google.ag.bv {
    UNKNOWN_STATUS_CODE(0),
    OK(1);

    private final int value;

    StatusCode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans every constant: 1 returns OK, 0 returns UNKNOWN_STATUS_CODE, and 5 returns null.
     */
    public static StatusCode forNumber(int number) {
        for (StatusCode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
