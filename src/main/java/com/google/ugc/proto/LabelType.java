/*
 * Enumerates label types by integer code; UNKNOWN_LABEL, with code 0, is the only constant.
 */
package com.google.ugc.proto;

public enum LabelType implements com.google.ag.bv {
    UNKNOWN_LABEL(0);

    private final int value;

    LabelType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Returns null for any code other than 0, so forNumber(2) gives null.
     */
    public static LabelType forNumber(int number) {
        for (LabelType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
