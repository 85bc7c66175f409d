/*
 * Accepts only 1, 2 and 3, the numbers ServerStatus.forNumber resolves, so 4 is rejected.
 */
package com.google.o.source;

final class ServerStatusVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ServerStatusVerifier();

    private ServerStatusVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ServerStatus.forNumber(number) != null;
    }
}
