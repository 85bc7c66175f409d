package com.google.common.logging.proto.events;

/**
 * Passes a number only if LoggedNotificationType.forNumber returns a constant for it, so 1, 2 and
 * 3 pass; callers share INSTANCE.
 */
final class LoggedNotificationTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LoggedNotificationTypeVerifier();

    private LoggedNotificationTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LoggedNotificationType.forNumber(number) != null;
    }
}
