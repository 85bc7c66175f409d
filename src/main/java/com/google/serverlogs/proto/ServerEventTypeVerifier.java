/*
 * Accepts an int only when ServerEventType.forNumber finds a match, so 1 passes and 0 fails.
 */
package com.google.serverlogs.proto;

final class ServerEventTypeVerifier implements com.google.ag.bx {
    /**
     * Single shared instance behind a private constructor.
     */
    static final com.google.ag.bx INSTANCE = new ServerEventTypeVerifier();

    private ServerEventTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ServerEventType.forNumber(number) != null;
    }
}
