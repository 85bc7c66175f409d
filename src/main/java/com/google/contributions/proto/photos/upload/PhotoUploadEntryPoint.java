/*
 * Gives two constants the numbers 0 and 1. a() returns a constant's number, and forNumber maps a
 * number back by scanning values().
 */
package com.google.contributions.proto.photos.upload;

public enum PhotoUploadEntryPoint implements com.google.ag.bv {
    UNKNOWN_ENTRY_POINT(0),
    EVENT_SHEET(1);

    private final int value;

    PhotoUploadEntryPoint(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static PhotoUploadEntryPoint forNumber(int number) {
        for (PhotoUploadEntryPoint value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Unmatched numbers, such as 2 or -1, yield null rather than an exception.
        return null;
    }
}
