/*
 * Maps each trigger constant to its fixed number and back; forNumber scans all constants and
 * returns null for unmatched numbers, such as 0.
 */
package com.google.maps.protos.sharing.reporting;

public enum ReportTrigger implements com.google.ag.bv {
    SILENT_OVENFRESH_RECEIVED(1);

    private final int value;

    ReportTrigger(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ReportTrigger forNumber(int number) {
        for (ReportTrigger value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
