/*
 * Binds TYPE_REPORT_MAPS_ISSUE to 1, the same value ReportRequestType uses; a returns it.
 */
package com.google.maps.proto;

public enum ReportType implements com.google.ag.bv {
    TYPE_REPORT_MAPS_ISSUE(1);

    private final int value;

    ReportType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear search over values(): 1 returns the constant and anything else returns null.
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
