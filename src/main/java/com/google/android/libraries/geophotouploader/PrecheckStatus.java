/*
 * Pairs each precheck outcome with its wire number, which a() reports and forNumber turns back
 * into the value.
 */
package com.google.android.libraries.geophotouploader;

/** Outcome of the server's precheck of a photo before its upload. */
public enum PrecheckStatus implements com.google.ag.bv {
    PRECHECK_ACCEPTED(1);

    public final int number;
    public final int priority;

    PrecheckStatus(int number) {
        this.number = number;
        this.priority = number;
    }

    @Override
    public final int a() {
        return this.number;
    }

    /**
     * Scans values() in turn: forNumber(1) gives PRECHECK_ACCEPTED, and any other number gives
     * null.
     */
    public static PrecheckStatus forNumber(int number) {
        for (PrecheckStatus value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }

    /**
     * Accepts just the numbers that forNumber resolves, so 1 passes and 2 fails.
     */
    public static com.google.ag.bx verifier() {
        return number -> forNumber(number) != null;
    }
}
