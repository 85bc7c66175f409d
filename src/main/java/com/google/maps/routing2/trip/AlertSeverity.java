/*
 * Maps the one constant INFORMATION to the number 1 and back, and a() gives the number.
 */
package com.google.maps.routing2.trip;

public enum AlertSeverity implements com.google.ag.bv {
    INFORMATION(1);

    private final int value;

    AlertSeverity(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Returns null when no constant matches: forNumber(1) gives INFORMATION, and forNumber(0)
     * gives null.
     */
    public static AlertSeverity forNumber(int number) {
        for (AlertSeverity value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
