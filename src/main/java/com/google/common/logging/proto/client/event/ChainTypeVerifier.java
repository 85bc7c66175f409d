/*
 * Accepts a number only when ChainType.forNumber finds a constant with that value; one instance is
 * shared.
 */
package com.google.common.logging.proto.client.event;

final class ChainTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ChainTypeVerifier();

    private ChainTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ChainType.forNumber(number) != null;
    }
}
