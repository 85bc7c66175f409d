/*
 * Singleton accepting a number exactly when this package's VisualElementIds.forNumber finds it: 1
 * to 5 pass.
 */
package com.google.logs.visualelements.proto;

final class VisualElementIdsVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new VisualElementIdsVerifier();

    private VisualElementIdsVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return VisualElementIds.forNumber(number) != null;
    }
}
