/*
 * Accepts 1, 2 and 3, the only numbers for which TriggeringMode.forNumber returns non-zero; 0 and
 * all others fail.
 */
package com.google.protos.client.proto;

final class TriggeringModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TriggeringModeVerifier();

    private TriggeringModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TriggeringMode.forNumber(number) != 0;
    }
}
