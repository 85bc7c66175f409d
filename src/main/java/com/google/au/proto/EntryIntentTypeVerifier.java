/*
 * Accepts an int exactly when EntryIntentType.fromNumber finds a constant for it, e.g. 68 yes, 71
 * no.
 */
package com.google.au.proto;

final class EntryIntentTypeVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new EntryIntentTypeVerifier();

    private EntryIntentTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EntryIntentType.fromNumber(number) != null;
    }
}
