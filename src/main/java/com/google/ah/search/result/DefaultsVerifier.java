/*
 * Shared instance whose a(number) holds only for 1 and 2, via Defaults.forNumber.
 */
package com.google.ah.search.result;

final class DefaultsVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new DefaultsVerifier();

    private DefaultsVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return Defaults.forNumber(number) != null;
    }
}
