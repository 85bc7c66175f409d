/*
 * Enum with one constant whose number is 1, returned by a(); forNumber scans values() and returns
 * null for any other number, such as 0 or 2.
 */
package com.google.ah.requests.proto;

public enum PendingRequest implements com.google.ag.bv {
    DIRECTIONS_DRIVING(1);

    private final int value;

    PendingRequest(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static PendingRequest forNumber(int number) {
        for (PendingRequest value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
