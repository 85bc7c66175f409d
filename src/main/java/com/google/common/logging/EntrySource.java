/*
 * Enumerates two entry sources numbered 1 and 2, each holding its number in both value and number.
 */
package com.google.common.logging;

public enum EntrySource implements com.google.ag.bv {
    DIRECTIONS_INTENT(1),
    LOGGED_INTENT(2);

    private final int value;
    public final int number;

    EntrySource(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in declaration order; forNumber(2) gives LOGGED_INTENT, while 0 or 3 gives
     * null.
     */
    public static EntrySource forNumber(int number) {
        for (EntrySource value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
