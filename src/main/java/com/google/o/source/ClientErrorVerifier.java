/*
 * Accepts a number only if ClientError.forNumber maps it, so 21 passes and 0 fails.
 */
package com.google.o.source;

final class ClientErrorVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ClientErrorVerifier();

    private ClientErrorVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ClientError.forNumber(number) != null;
    }
}
