/*
 * Enumerates two confidence levels numbered 1 and 2. forNumber scans a fresh values() copy on each
 * call and returns null for unknown numbers such as 0.
 */
package com.google.maps.proto.entity;

public enum PlaceConfidence implements com.google.ag.bv {
    HIGH_CONFIDENCE(1),
    LOW_CONFIDENCE(2);

    private final int value;

    PlaceConfidence(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static PlaceConfidence forNumber(int number) {
        for (PlaceConfidence value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
