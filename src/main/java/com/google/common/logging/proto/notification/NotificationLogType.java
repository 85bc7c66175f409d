package com.google.common.logging.proto.notification;

/**
 * Enum of three constants numbered 1 to 3. forNumber turns a number back into its constant, giving
 * null when no constant has it.
 */
public enum NotificationLogType implements com.google.ag.bv {
    PHOTO_TAKEN(1),
    POST_TRIP_UGC(2),
    UGC_HOME_STREET(3);

    private final int value;

    NotificationLogType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static NotificationLogType forNumber(int number) {
        // Linear scan over values(). For example, forNumber(2) gives POST_TRIP_UGC and
        // forNumber(7) gives null.
        for (NotificationLogType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
