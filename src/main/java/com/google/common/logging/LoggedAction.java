/*
 * Enumerates one logged action, CREATE_SHORTLIST with number 1.
 */
package com.google.common.logging;

public enum LoggedAction implements com.google.ag.bv {
    CREATE_SHORTLIST(1);

    private final int value;

    LoggedAction(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values(); forNumber(1) gives CREATE_SHORTLIST and any other number, such as 0, gives
     * null.
     */
    public static LoggedAction forNumber(int number) {
        for (LoggedAction value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
