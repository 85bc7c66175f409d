/*
 * Singleton check that accepts 1 and 2, the numbers NotificationOptInState.forNumber resolves, and
 * rejects every other number, such as 0.
 */
package com.google.maps.proto;

final class NotificationOptInStateVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new NotificationOptInStateVerifier();

    private NotificationOptInStateVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return NotificationOptInState.forNumber(number) != null;
    }
}
