/*
 * Holds one constant, PHOTO_TAKEN_NOTIFICATION, paired with 1 and returned by a(). forNumber
 * searches values(), so forNumber(1) returns that constant and every other int, 0 included,
 * returns null.
 */
package com.google.serverprotos.maps.data.enums;

public enum NotificationSource implements com.google.ag.bv {
    PHOTO_TAKEN_NOTIFICATION(1);

    private final int value;

    NotificationSource(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static NotificationSource forNumber(int number) {
        for (NotificationSource value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
