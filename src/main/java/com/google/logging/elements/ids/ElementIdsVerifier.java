/*
 * Accepts numbers 1 through 4, the ones ElementIds.forNumber resolves; any other number, such as
 * 0, gives false.
 */
package com.google.logging.elements.ids;

final class ElementIdsVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ElementIdsVerifier();

    private ElementIdsVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ElementIds.forNumber(number) != null;
    }
}
