/*
 * Accepts a number exactly when GdiEvent.forNumber finds a constant, so only 1 passes; INSTANCE is
 * shared.
 */
package com.google.identity.gdi.logging.proto.events;

final class GdiEventVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new GdiEventVerifier();

    private GdiEventVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return GdiEvent.forNumber(number) != null;
    }
}
