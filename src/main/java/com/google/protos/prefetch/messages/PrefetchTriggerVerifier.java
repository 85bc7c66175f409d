/*
 * A shared checker that accepts exactly the numbers PrefetchTrigger.forNumber knows: a(1) and a(2)
 * are true, and a(3) is false.
 */
package com.google.protos.prefetch.messages;

final class PrefetchTriggerVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PrefetchTriggerVerifier();

    private PrefetchTriggerVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PrefetchTrigger.forNumber(number) != null;
    }
}
