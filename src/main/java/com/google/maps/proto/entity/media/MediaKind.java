/*
 * Maps PHOTO to 1 and VIDEO to 2; number is a public copy of the same value that a() returns, and
 * forNumber gives null for any other number, such as 3.
 */
package com.google.maps.proto.entity.media;

public enum MediaKind implements com.google.ag.bv {
    PHOTO(1),
    VIDEO(2);

    private final int value;
    public final int number;

    MediaKind(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static MediaKind forNumber(int number) {
        for (MediaKind value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
