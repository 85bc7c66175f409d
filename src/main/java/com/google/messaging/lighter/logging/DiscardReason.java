/*
 * Lists discard reasons with their numbers: a() returns a constant's number, and forNumber
 * reverses the mapping, giving null for unknown numbers.
 */
package com.google.messaging.lighter.logging;

public enum DiscardReason implements com.google.ag.bv {
    RECEIVED_FROM_BLOCKED_ACCOUNT(1);

    private final int value;

    DiscardReason(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * For example, 1 gives RECEIVED_FROM_BLOCKED_ACCOUNT, while 0 or 2 gives null.
     */
    public static DiscardReason forNumber(int number) {
        for (DiscardReason value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
