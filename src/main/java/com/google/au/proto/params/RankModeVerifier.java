/*
 * A shared instance whose a is true only for numbers RankMode.forNumber maps, so only 0 passes.
 */
package com.google.au.proto.params;

final class RankModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RankModeVerifier();

    private RankModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RankMode.forNumber(number) != null;
    }
}
