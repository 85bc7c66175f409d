/*
 * Reports through a(number) whether NotificationType.forNumber knows the number, so a(1) and a(2)
 * are true and a(3) is false.
 */
package com.google.common.logging.events.notification;

final class NotificationTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new NotificationTypeVerifier();

    private NotificationTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return NotificationType.forNumber(number) != null;
    }
}
