/*
 * Pairs each constant with an int number, returns it through a(), and finds a constant by number.
 */
package com.google.au.proto.client.enums;

public enum PhotoUploadSource implements com.google.ag.bv {
    PHOTO_TAKEN_NOTIFICATION(1);

    private final int value;

    PhotoUploadSource(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static PhotoUploadSource forNumber(int number) {
        for (PhotoUploadSource value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Unknown numbers give null; for example, forNumber(2) scans the one constant, finds no
        // match and returns null.
        return null;
    }
}
