/*
 * Lists one report kind, numbered 1, and converts between constants and their numbers.
 */
package com.google.protos.maps.client.report;

public enum ReportType implements com.google.ag.bv {
    ADD_A_PLACE(1);

    private final int value;

    ReportType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in order; forNumber(1) gives ADD_A_PLACE and any other number gives null.
     */
    public static ReportType forNumber(int number) {
        for (ReportType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
