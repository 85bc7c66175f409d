/*
 * Ties its single constant to the int 1 and maps ints back to constants by scanning.
 */
package com.google.ugcdata.proto.model.entrypoint;

public enum PhotoNotificationType implements com.google.ag.bv {
    PUBLISH_PRIVATE_PHOTO_NOTIFICATION(1);

    private final int value;

    PhotoNotificationType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Each call copies values() and compares in order. forNumber(1) gives
     * PUBLISH_PRIVATE_PHOTO_NOTIFICATION, and every other number, 0 included, gives null.
     */
    public static PhotoNotificationType forNumber(int number) {
        for (PhotoNotificationType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
