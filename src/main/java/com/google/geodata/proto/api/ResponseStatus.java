/*
 * Status constants, each holding the number that a() returns and that forNumber maps back.
 */
package com.google.geodata.proto.api;

public enum ResponseStatus implements com.google.ag.bv {
    UNKNOWN(0),
    OK(1);

    private final int value;

    ResponseStatus(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() on every call. An unmatched number such as 2 gives null rather than an
     * exception, while 0 gives UNKNOWN.
     */
    public static ResponseStatus forNumber(int number) {
        for (ResponseStatus value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
