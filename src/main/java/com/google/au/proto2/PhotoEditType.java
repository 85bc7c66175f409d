/*
 * Numbers three photo edit types from 0 to 2. forNumber(0) returns UNKNOWN_MODIFICATION, not null,
 * while 3 or above, or any negative number, returns null.
 */
package com.google.au.proto2;

public enum PhotoEditType implements com.google.ag.bv {
    UNKNOWN_MODIFICATION(0),
    CAPTION(1),
    EDIT(2);

    private final int value;

    PhotoEditType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static PhotoEditType forNumber(int number) {
        for (PhotoEditType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
