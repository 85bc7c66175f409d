/*
 * Enum with the single constant SEVERITY_UNKNOWN for number 0; forNumber scans values() and
 * returns null for any other number, such as 1.
 */
package com.google.maps.gmm.proto2;

public enum ServerSeverity implements com.google.ag.bv {
    SEVERITY_UNKNOWN(0);

    private final int value;

    ServerSeverity(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ServerSeverity forNumber(int number) {
        for (ServerSeverity value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
