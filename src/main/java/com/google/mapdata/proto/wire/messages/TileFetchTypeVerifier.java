/*
 * Accepts a number exactly when TileFetchType.forNumber returns a constant, so 1 through 5 pass
 * and 0 fails.
 */
package com.google.mapdata.proto.wire.messages;

final class TileFetchTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TileFetchTypeVerifier();

    private TileFetchTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TileFetchType.forNumber(number) != null;
    }
}
