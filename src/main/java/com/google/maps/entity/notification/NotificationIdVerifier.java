/*
 * One shared INSTANCE whose a(number) is true exactly when NotificationId.forNumber returns
 * non-null for that number.
 */
package com.google.maps.entity.notification;

final class NotificationIdVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new NotificationIdVerifier();

    private NotificationIdVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return NotificationId.forNumber(number) != null;
    }
}
