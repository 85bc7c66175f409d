/*
 * Enum with a single constant numbered 1. a() returns its number, and forNumber turns a number
 * back into the constant.
 */
package com.google.protos.maps.notifications.enums;

public enum NotificationType implements com.google.ag.bv {
    PHOTO_TAKEN_NOTIFICATION(1);

    private final int value;

    NotificationType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear search over values(): forNumber(1) gives PHOTO_TAKEN_NOTIFICATION, and every other
     * number, such as 0, gives null.
     */
    public static NotificationType forNumber(int number) {
        for (NotificationType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
