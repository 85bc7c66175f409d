package com.google.common.logging.proto.notification;

/**
 * Singleton check that accepts only numbers NotificationEventType.forNumber maps to a constant.
 */
final class NotificationEventTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new NotificationEventTypeVerifier();

    private NotificationEventTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        // True only for 1. For example, a(0) is false, since 0 matches no constant.
        return NotificationEventType.forNumber(number) != null;
    }
}
