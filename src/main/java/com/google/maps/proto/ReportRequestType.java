/*
 * Binds its single constant, TYPE_REPORT_MAPS_ISSUE, to 1; a returns that number and forNumber
 * maps it back.
 */
package com.google.maps.proto;

public enum ReportRequestType implements com.google.ag.bv {
    TYPE_REPORT_MAPS_ISSUE(1);

    private final int value;

    ReportRequestType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan of values(); any number but 1 yields null.
     */
    public static ReportRequestType forNumber(int number) {
        for (ReportRequestType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
