package com.google.common.logging.proto.notification;

/**
 * Enum of three constants numbered 1 to 3. forNumber maps a number back to a constant, or to null
 * when it matches none of them.
 */
public enum LoggedNotificationType implements com.google.ag.bv {
    AREA_TRAFFIC(1),
    POPULAR_PLACE(2),
    REVIEW_AT_A_PLACE(3);

    private final int value;

    LoggedNotificationType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static LoggedNotificationType forNumber(int number) {
        // Linear scan over a fresh values() array. For example, forNumber(3) returns
        // REVIEW_AT_A_PLACE, while forNumber(0) returns null.
        for (LoggedNotificationType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
