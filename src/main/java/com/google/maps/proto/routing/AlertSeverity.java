/*
 * Enum numbering ALERT as 1 and INFORMATION as 2; forNumber scans values(), so 2 gives INFORMATION
 * and 3 gives null.
 */
package com.google.maps.proto.routing;

public enum AlertSeverity implements com.google.ag.bv {
    ALERT(1),
    INFORMATION(2);

    private final int value;
    /**
     * Set from the same argument as value, so number always equals a(), but it can be read
     * directly.
     */
    public final int number;

    AlertSeverity(int value) {
        this.value = value;
        this.number = value;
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
