/*
 * Ties integers to Severity constants: a() gives a constant's number, and forNumber scans values()
 * for a match. So forNumber(0) returns SEVERITY_UNKNOWN and forNumber(3) returns null.
 */
package com.google.maps.gmm.notifications;

public enum Severity implements com.google.ag.bv {
    SEVERITY_UNKNOWN(0);

    private final int value;

    Severity(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static Severity forNumber(int number) {
        for (Severity value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
