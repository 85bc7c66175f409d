/*
 * Enumerates two modes, each with a fixed number: DEFAULT is 0 and INFERRED is 1. Values are
 * returned by a() and looked up again by forNumber.
 */
package com.google.maps.proto;

public enum InferenceMode implements com.google.ag.bv {
    DEFAULT(0),
    INFERRED(1);

    private final int value;

    InferenceMode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in order and returns the first constant whose number matches, so forNumber(1)
     * gives INFERRED. Any unmatched number, such as 2 or -1, gives null.
     */
    public static InferenceMode forNumber(int number) {
        for (InferenceMode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
