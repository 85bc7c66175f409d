/*
 * A one-constant enum that pairs OFFERING with the number 1. a() returns that number, and
 * forNumber maps it back to the constant.
 */
package com.google.au.proto.photo;

public enum PhotoUploadContext implements com.google.ag.bv {
    OFFERING(1);

    private final int value;

    PhotoUploadContext(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() linearly, so forNumber(1) gives OFFERING and any other number, 0 included,
     * gives null.
     */
    public static PhotoUploadContext forNumber(int number) {
        for (PhotoUploadContext value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
