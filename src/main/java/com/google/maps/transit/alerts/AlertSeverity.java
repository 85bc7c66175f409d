/*
 * Numbers ALERT 1, INFORMATION 2 and WARNING 3. a() returns the number, and forNumber scans
 * values() back to a constant, giving null for 0 or 4.
 */
package com.google.maps.transit.alerts;

public enum AlertSeverity implements com.google.ag.bv {
    ALERT(1),
    INFORMATION(2),
    WARNING(3);

    private final int value;

    AlertSeverity(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static AlertSeverity forNumber(int number) {
        for (AlertSeverity value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
