/*
 * Singleton check that a number names an EntryPointSource constant: a(0) is true, a(1) is false.
 */
package com.google.usage.logs.proto.session;

final class EntryPointSourceVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new EntryPointSourceVerifier();

    private EntryPointSourceVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EntryPointSource.forNumber(number) != null;
    }
}
