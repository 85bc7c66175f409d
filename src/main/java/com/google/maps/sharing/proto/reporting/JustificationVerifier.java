/*
 * Shared check, through INSTANCE, that a number names a Justification: a(5) is true, while a(6)
 * and a(-1) are false.
 */
package com.google.maps.sharing.proto.reporting;

final class JustificationVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new JustificationVerifier();

    private JustificationVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return Justification.forNumber(number) != null;
    }
}
