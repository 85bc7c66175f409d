/*
 * Singleton check that a number names a PhotoNotificationType constant: a(1) is true, while a(0)
 * and a(2) are false.
 */
package com.google.ugcdata.proto.model.entrypoint;

final class PhotoNotificationTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PhotoNotificationTypeVerifier();

    private PhotoNotificationTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PhotoNotificationType.forNumber(number) != null;
    }
}
