/*
 * Enumerates notification ids, here only UNKNOWN_NOTIFICATION_ID as 0, keeping the number both in
 * a private field and in the public field number.
 */
package com.google.maps.proto.notification;

public enum NotificationId implements com.google.ag.bv {
    UNKNOWN_NOTIFICATION_ID(0);

    private final int value;
    /**
     * Always equal to value, since the constructor copies the same argument into both.
     */
    public final int number;

    NotificationId(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static NotificationId forNumber(int number) {
        for (NotificationId value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
