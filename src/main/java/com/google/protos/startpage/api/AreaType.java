/*
 * Gives VIEWPORT the number 1. forNumber scans values() and returns VIEWPORT for 1 and null for
 * any other number, including 0.
 */
package com.google.protos.startpage.api;

public enum AreaType implements com.google.ag.bv {
    VIEWPORT(1);

    private final int value;

    AreaType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static AreaType forNumber(int number) {
        for (AreaType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
