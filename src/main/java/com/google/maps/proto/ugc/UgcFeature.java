/*
 * Enum with the single constant UGC_TASKS_NEARBY_NEED coded 1. forNumber maps 1 back to it and
 * every other number to null.
 */
package com.google.maps.proto.ugc;

public enum UgcFeature implements com.google.ag.bv {
    UGC_TASKS_NEARBY_NEED(1);

    private final int value;

    UgcFeature(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static UgcFeature forNumber(int number) {
        for (UgcFeature value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
