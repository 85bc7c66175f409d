/*
 * Singleton check that accepts a number only when EntrySource.forNumber finds a constant, so 1 and
 * 2 pass.
 */
package com.google.common.logging;

final class EntrySourceVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new EntrySourceVerifier();

    private EntrySourceVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EntrySource.forNumber(number) != null;
    }
}
