/*
 * Accepts a number exactly when DirAvoidances.forNumber finds a constant for it; one shared
 * instance.
 */
package com.google.au.proto;

final class DirAvoidancesVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new DirAvoidancesVerifier();

    private DirAvoidancesVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return DirAvoidances.forNumber(number) != null;
    }
}
