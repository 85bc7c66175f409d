/*
 * Enum of two statuses, AVAILABLE numbered 1 and CANCELLED numbered 2, with a lookup from int back
 * to constant.
 */
package com.google.maps.routing2;

public enum ServiceStatus implements com.google.ag.bv {
    AVAILABLE(1),
    CANCELLED(2);

    private final int value;

    ServiceStatus(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan: forNumber(2) gives CANCELLED, while 0 or 3 gives null.
     */
    public static ServiceStatus forNumber(int number) {
        for (ServiceStatus value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
