/*
 * Returns true only for numbers that EventSource.forNumber resolves, which here means only 1.
 */
package com.google.au.proto.client;

final class EventSourceVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new EventSourceVerifier();

    private EventSourceVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EventSource.forNumber(number) != null;
    }
}
