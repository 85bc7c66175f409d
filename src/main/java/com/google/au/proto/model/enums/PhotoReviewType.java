package com.google.au.proto.model.enums;

/**
 * PUBLISH_PRIVATE_PHOTO_NOTIFICATION(1) is the only constant; forNumber maps 1 to it and returns
 * null for every other number, and a() returns 1.
 */
public enum PhotoReviewType implements com.google.ag.bv {
    PUBLISH_PRIVATE_PHOTO_NOTIFICATION(1);

    private final int value;

    PhotoReviewType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static PhotoReviewType forNumber(int number) {
        // The scan stops at the first match; with one constant, any number other than 1 falls
        // through to null.
        for (PhotoReviewType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
