/*
 * Accepts a number exactly when SourceKind.forNumber matches it, so 1 passes and 0 fails. One
 * shared INSTANCE serves all callers.
 */
package com.google.maps.fuel;

final class SourceKindVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SourceKindVerifier();

    private SourceKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SourceKind.forNumber(number) != null;
    }
}
