/*
 * Two constants numbered 1 and 2, each returning its number from a().
 */
package com.google.mapdata.proto.wire.messages;

public enum MapContentType implements com.google.ag.bv {
    MAP_ATLAS(1),
    SPOTLIGHT_PERSONALIZED_SMARTMAPS(2);

    private final int value;

    MapContentType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Matches by number: 2 gives SPOTLIGHT_PERSONALIZED_SMARTMAPS, anything but 1 or 2 gives null.
     */
    public static MapContentType forNumber(int number) {
        for (MapContentType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
