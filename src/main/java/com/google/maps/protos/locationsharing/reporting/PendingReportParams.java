/*
 * Lists the numbered PendingReportParams constants and maps a number back to its constant through
 * forNumber. So far the only constant is DEFAULT, numbered 0.
 */
package com.google.maps.protos.locationsharing.reporting;

public enum PendingReportParams implements com.google.ag.bv {
    DEFAULT(0);

    private final int value;
    public final int retryCount;
    public final int timeoutMs;

    PendingReportParams(int value) {
        this.value = value;
        this.retryCount = value;
        this.timeoutMs = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static PendingReportParams forNumber(int number) {
        // Scans values() in order and returns null when no constant matches. For example,
        // forNumber(0) gives DEFAULT and forNumber(1) gives null.
        for (PendingReportParams value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
