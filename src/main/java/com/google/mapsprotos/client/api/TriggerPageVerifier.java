/*
 * Singleton check that accepts exactly the numbers TriggerPage.forNumber resolves: a(1) is true,
 * anything else false.
 */
package com.google.mapsprotos.client.api;

final class TriggerPageVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TriggerPageVerifier();

    private TriggerPageVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TriggerPage.forNumber(number) != null;
    }
}
