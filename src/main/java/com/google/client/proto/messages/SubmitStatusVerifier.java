/*
 * Checks status numbers through one shared INSTANCE: a(1) and a(2) return true, and any other
 * number, 0 included, returns false.
 */
package com.google.client.proto.messages;

final class SubmitStatusVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SubmitStatusVerifier();

    private SubmitStatusVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SubmitStatus.forNumber(number) != 0;
    }
}
