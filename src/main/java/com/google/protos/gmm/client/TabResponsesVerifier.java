/*
 * Singleton check that accepts a number exactly when TabResponses.forNumber finds a constant, so 1
 * passes and 0 fails.
 */
package com.google.protos.gmm.client;

final class TabResponsesVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TabResponsesVerifier();

    private TabResponsesVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TabResponses.forNumber(number) != null;
    }
}
