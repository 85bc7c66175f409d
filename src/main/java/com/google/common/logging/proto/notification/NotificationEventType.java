package com.google.common.logging.proto.notification;

public enum NotificationEventType implements com.google.ag.bv {
    TODO_PHOTO(1);

    private final int value;

    NotificationEventType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static NotificationEventType forNumber(int number) {
        for (NotificationEventType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
