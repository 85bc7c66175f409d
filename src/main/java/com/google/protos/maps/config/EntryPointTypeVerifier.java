/*
 * Accepts a number in a(int) only when EntryPointType.forNumber gives something other than 0;
 * INSTANCE is the one shared verifier.
 */
package com.google.protos.maps.config;

final class EntryPointTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new EntryPointTypeVerifier();

    private EntryPointTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EntryPointType.forNumber(number) != 0;
    }
}
