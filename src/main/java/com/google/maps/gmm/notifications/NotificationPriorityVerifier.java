/*
 * Singleton check that accepts a number when NotificationPriority.forNumber returns it. Because
 * forNumber returns 0 for no match, 1 passes while 0 and 2 fail.
 */
package com.google.maps.gmm.notifications;

final class NotificationPriorityVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new NotificationPriorityVerifier();

    private NotificationPriorityVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return NotificationPriority.forNumber(number) != 0;
    }
}
