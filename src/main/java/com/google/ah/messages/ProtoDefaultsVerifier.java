/*
 * Singleton check accepting a number only when ProtoDefaults.forNumber finds it: 1 and 2 pass.
 */
package com.google.ah.messages;

final class ProtoDefaultsVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ProtoDefaultsVerifier();

    private ProtoDefaultsVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ProtoDefaults.forNumber(number) != null;
    }
}
