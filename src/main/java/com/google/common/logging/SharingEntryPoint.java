/*
 * Enum with one constant, JOURNEY_SHARE_PICKER, numbered 1; forNumber scans values(), so
 * forNumber(1) returns it and any other number returns null.
 */
package com.google.common.logging;

public enum SharingEntryPoint implements com.google.ag.bv {
    JOURNEY_SHARE_PICKER(1);

    private final int value;

    SharingEntryPoint(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static SharingEntryPoint forNumber(int number) {
        for (SharingEntryPoint value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
