/*
 * Enumerates severities with fixed numbers and maps numbers back to constants.
 */
package com.google.diagnostics.report;

import com.google.ag.bv;

public enum Severity implements bv {
    SEVERITY_UNSPECIFIED(0),
    SEVERE(1),
    WARNING(2),
    UNRECOGNIZED(-1);
    public final int number;

    @Override
    public final int a() {
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        // UNRECOGNIZED holds -1, but a never returns it.
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static Severity forNumber(int value) {
        if (value == 0) {
            return SEVERITY_UNSPECIFIED;
        }
        if (value == 1) {
            return SEVERE;
        }
        if (value != 2) {
            // Any number other than 0, 1 or 2, including -1, yields null rather than UNRECOGNIZED.
            return null;
        }
        return WARNING;
    }

    private Severity(int value) {
        this.number = value;
    }
}
