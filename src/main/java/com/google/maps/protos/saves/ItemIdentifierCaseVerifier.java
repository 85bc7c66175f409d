/*
 * Singleton check that passes a number when ItemIdentifierCase.forNumber returns nonzero, which
 * the empty VALUES table never produces.
 */
package com.google.maps.protos.saves;

final class ItemIdentifierCaseVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ItemIdentifierCaseVerifier();

    private ItemIdentifierCaseVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ItemIdentifierCase.forNumber(number) != 0;
    }
}
