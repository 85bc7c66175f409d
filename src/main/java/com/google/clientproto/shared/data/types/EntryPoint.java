/*
 * Enum of coded values that declares no constants, so values() is empty and forNumber returns null
 * for every number, including 0 and negatives.
 */
package com.google.clientproto.shared.data.types;

public enum EntryPoint implements com.google.ag.bv {
;

    private final int value;

    EntryPoint(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static EntryPoint forNumber(int number) {
        for (EntryPoint value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
