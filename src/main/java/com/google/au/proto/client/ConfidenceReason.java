/*
 * Enum with one constant whose number is 1. a() returns that number and forNumber maps it back,
 * giving null for any other number.
 */
package com.google.au.proto.client;

public enum ConfidenceReason implements com.google.ag.bv {
    PHOTO_TAKEN_NOTIFICATION(1);

    private final int value;

    ConfidenceReason(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ConfidenceReason forNumber(int number) {
        for (ConfidenceReason value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
