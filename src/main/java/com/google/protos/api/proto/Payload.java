/*
 * Lists the Payload constants, numbered 0 and 1, and maps a number back to its constant.
 */
package com.google.protos.api.proto;

public enum Payload implements com.google.ag.bv {
    UNKNOWN(0),
    ACTIVITY(1);

    private final int value;

    Payload(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans the constants in declaration order, so forNumber(1) gives ACTIVITY, while 2 or -1
     * gives null and callers must check for it.
     */
    public static Payload forNumber(int number) {
        for (Payload value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /**
     * Gives the same result as forNumber, null included.
     */
    public static Payload fromNumber(int number) {
        return forNumber(number);
    }
}
