/*
 * Accepts a number only when AlertEndType knows it; the != 0 test works because no constant is 0.
 */
package com.google.common.logging.client.proto;

final class AlertEndTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new AlertEndTypeVerifier();

    private AlertEndTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return AlertEndType.forNumber(number) != 0;
    }
}
