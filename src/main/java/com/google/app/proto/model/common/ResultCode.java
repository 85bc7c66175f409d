/*
 * Enum with one constant, UNKNOWN for 0; a() returns its number, forNumber maps a number back, and
 * getVerifier returns ResultCodeVerifier's shared instance.
 */
package com.google.app.proto.model.common;

public enum ResultCode implements com.google.ag.bv {
    UNKNOWN(0);

    private final int value;

    ResultCode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in order; e.g. forNumber(0) returns UNKNOWN and forNumber(3) returns null.
     */
    public static ResultCode forNumber(int number) {
        for (ResultCode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return ResultCodeVerifier.INSTANCE;
    }
}
