/*
 * Defines four severity constants, each carrying a fixed int number that a() returns; valueOf(int)
 * maps numbers back to constants and getVerifier() supplies the check that accepts only those
 * numbers.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bv;
import com.google.ag.bx;

public enum AlertSeverity implements bv {
    UNKNOWN(0),
    ALERT(1),
    WARNING(2),
    INFORMATION(3);

    public final int number;

    @Override // com.google.ag.bv
    public final int a() {
        return this.number;
    }

    /**
     * Returns null rather than throwing for any number outside 0–3, for example 4 or -1, so
     * callers must test the result.
     */
    public static AlertSeverity valueOf(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return ALERT;
            case 2:
                return WARNING;
            case 3:
                return INFORMATION;
            default:
                return null;
        }
    }

    public static bx getVerifier() {
        return AlertSeverityVerifier.INSTANCE;
    }

    AlertSeverity(int value) {
        this.number = value;
    }
}
