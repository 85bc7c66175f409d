/*
 * Enum with one constant, REPORT_A_PROBLEM numbered 1, which forNumber finds by its number.
 */
package com.google.proto.maps.report.entry;

public enum ReportSource implements com.google.ag.bv {
    REPORT_A_PROBLEM(1);

    private final int value;

    ReportSource(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans a fresh copy of values() on each call; any number other than 1 returns null.
     */
    public static ReportSource forNumber(int number) {
        for (ReportSource value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
