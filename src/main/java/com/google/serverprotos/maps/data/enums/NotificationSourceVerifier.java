/*
 * Accepts an int only if NotificationSource.forNumber maps it to a constant, so 1 passes and 0 or
 * 2 fail.
 */
package com.google.serverprotos.maps.data.enums;

final class NotificationSourceVerifier implements com.google.ag.bx {
    /**
     * Single shared instance; the private constructor prevents others.
     */
    static final com.google.ag.bx INSTANCE = new NotificationSourceVerifier();

    private NotificationSourceVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return NotificationSource.forNumber(number) != null;
    }
}
