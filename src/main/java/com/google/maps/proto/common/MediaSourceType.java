/*
 * Pairs each constant with a fixed integer returned by a(); forNumber scans values() to map an
 * integer back, so forNumber(1) gives MEDIA_GUESSABLE_FIFE and any other number gives null.
 */
package com.google.maps.proto.common;

public enum MediaSourceType implements com.google.ag.bv {
    MEDIA_GUESSABLE_FIFE(1);

    private final int value;

    MediaSourceType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static MediaSourceType forNumber(int number) {
        for (MediaSourceType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
