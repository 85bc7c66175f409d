/*
 * Enum with one constant, STYLE, numbered 1. a() exposes that number, and forNumber turns a number
 * back into a constant.
 */
package com.google.maps.proto.route;

public enum EntryStyleExtension implements com.google.ag.bv {
    STYLE(1);

    private final int value;

    EntryStyleExtension(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan over values(): forNumber(1) gives STYLE, and any other number gives null.
     */
    public static EntryStyleExtension forNumber(int number) {
        for (EntryStyleExtension value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
