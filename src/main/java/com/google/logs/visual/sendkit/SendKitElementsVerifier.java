/*
 * Singleton accepting only 1, since this package's SendKitElements.forNumber resolves no other
 * number.
 */
package com.google.logs.visual.sendkit;

final class SendKitElementsVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SendKitElementsVerifier();

    private SendKitElementsVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SendKitElements.forNumber(number) != null;
    }
}
