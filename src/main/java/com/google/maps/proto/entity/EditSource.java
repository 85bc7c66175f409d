/*
 * Single-constant enum: FACTUAL_MODERATION is 1 and a() returns it. After scanning values(),
 * forNumber returns null for every other number.
 */
package com.google.maps.proto.entity;

public enum EditSource implements com.google.ag.bv {
    FACTUAL_MODERATION(1);

    private final int value;

    EditSource(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static EditSource forNumber(int number) {
        for (EditSource value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
