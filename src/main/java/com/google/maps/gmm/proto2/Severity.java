/*
 * Pairs the numbers 0 to 3 with four constants; a returns a constant's number, and fromNumber just
 * delegates to forNumber.
 */
package com.google.maps.gmm.proto2;

public enum Severity implements com.google.ag.bv {
    SEVERITY_UNKNOWN(0),
    SEVERITY_CRITICAL(1),
    SEVERITY_INFORMATION(2),
    SEVERITY_WARNING(3);

    private final int value;

    Severity(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static Severity forNumber(int number) {
        // Scans values() in declaration order; forNumber(3) returns SEVERITY_WARNING and
        // forNumber(4) returns null.
        for (Severity value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static Severity fromNumber(int number) {
        return forNumber(number);
    }
}
