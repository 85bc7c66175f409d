/*
 * Accepts ids 0 to 3, the indices Phase.fromIndex maps to nonzero constants; 4 is rejected.
 */
package com.google.ac.messages;

final class PhaseVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new PhaseVerifier();
    private PhaseVerifier() {}

    @Override
    public final boolean a(int id) {
        return Phase.fromIndex(id) != 0;
    }
}
