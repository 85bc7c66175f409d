/*
 * Answers true only when GdiState.forNumber finds a match, which here means the number 1; one
 * shared INSTANCE.
 */
package com.google.identity.gdi.logging.proto.events;

final class GdiStateVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new GdiStateVerifier();

    private GdiStateVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return GdiState.forNumber(number) != null;
    }
}
