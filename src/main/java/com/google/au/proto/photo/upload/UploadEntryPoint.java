/*
 * A one-constant enum that pairs VISUAL_EXPLORE with 1. a() returns that number, and forNumber
 * maps the number back to the constant.
 */
package com.google.au.proto.photo.upload;

public enum UploadEntryPoint implements com.google.ag.bv {
    VISUAL_EXPLORE(1);

    private final int value;

    UploadEntryPoint(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Does a linear scan over a fresh copy of values(): forNumber(1) yields VISUAL_EXPLORE and
     * forNumber(2) yields null.
     */
    public static UploadEntryPoint forNumber(int number) {
        for (UploadEntryPoint value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
