package com.google.common.logging.proto.notification;

/**
 * Singleton check that accepts only numbers NotificationLogType.forNumber maps to a constant.
 */
final class NotificationLogTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new NotificationLogTypeVerifier();

    private NotificationLogTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        // True for 1 to 3. For example, a(0) is false because forNumber(0) returns null.
        return NotificationLogType.forNumber(number) != null;
    }
}
