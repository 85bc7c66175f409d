/*
 * Accepts exactly the numbers EntryPoint.forNumber maps to a constant, 0 to 26.
 */
package com.google.au.proto;

final class EntryPointVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new EntryPointVerifier();

    private EntryPointVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EntryPoint.forNumber(number) != null;
    }
}
