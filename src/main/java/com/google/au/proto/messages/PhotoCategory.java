/*
 * Enum of two constants numbered 1 and 2. forNumber scans values() and returns null for any other
 * number, such as 3, and fromNumber simply delegates to it.
 */
package com.google.au.proto.messages;

public enum PhotoCategory implements com.google.ag.bv {
    OUTDOOR_PANO(1),
    PHOTO(2);

    private final int value;

    PhotoCategory(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static PhotoCategory forNumber(int number) {
        for (PhotoCategory value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static PhotoCategory fromNumber(int number) {
        return forNumber(number);
    }
}
