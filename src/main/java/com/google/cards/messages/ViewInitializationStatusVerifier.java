/*
 * Reports whether ViewInitializationStatus knows a number; only 1 passes, so a(0) and a(2) both
 * return false.
 */
package com.google.cards.messages;

final class ViewInitializationStatusVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ViewInitializationStatusVerifier();

    private ViewInitializationStatusVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ViewInitializationStatus.forNumber(number) != null;
    }
}
