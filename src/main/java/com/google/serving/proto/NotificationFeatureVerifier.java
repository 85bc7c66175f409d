/*
 * Reports whether a number has a NotificationFeature by delegating to forNumber, so 2 gives true
 * and 7 gives false. The private constructor leaves INSTANCE as the only instance.
 */
package com.google.serving.proto;

final class NotificationFeatureVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new NotificationFeatureVerifier();

    private NotificationFeatureVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return NotificationFeature.forNumber(number) != null;
    }
}
