/*
 * Checks numbers against NotificationMode.forNumber, which finds no constant, so a returns false
 * for every input.
 */
package com.google.maps.gmm.proto2;

final class NotificationModeVerifier2 implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new NotificationModeVerifier2();

    private NotificationModeVerifier2() {
    }

    @Override
    public final boolean a(int number) {
        return NotificationMode.forNumber(number) != null;
    }
}
