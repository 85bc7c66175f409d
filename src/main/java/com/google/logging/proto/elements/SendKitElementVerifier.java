/*
 * Singleton that accepts a number exactly when SendKitElement.forNumber finds a constant: 0
 * through 3 pass, 4 fails.
 */
package com.google.logging.proto.elements;

final class SendKitElementVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SendKitElementVerifier();

    private SendKitElementVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SendKitElement.forNumber(number) != null;
    }
}
