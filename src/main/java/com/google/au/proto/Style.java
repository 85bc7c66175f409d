/*
 * Pairs each Style with its int number. forNumber scans values(), so forNumber(0) gives
 * INVALID_STYLE and any other number gives null.
 */
package com.google.au.proto;

public enum Style implements com.google.ag.bv {
    INVALID_STYLE(0);

    private final int value;

    Style(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static Style forNumber(int number) {
        for (Style value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
