/*
 * Enum with one numbered constant, SEARCH at 1, whose number a returns.
 */
package com.google.ah.messages;

public enum PendingRequestType implements com.google.ag.bv {
    SEARCH(1);

    private final int value;

    PendingRequestType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Example: 1 yields SEARCH; 0, being unmatched, yields null like every other number.
     */
    public static PendingRequestType forNumber(int number) {
        for (PendingRequestType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
