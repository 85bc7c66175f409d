/*
 * Shared checker that is true only for 1, the one code MatchMode.forNumber resolves.
 */
package com.google.maps.proto.transit.matching;

final class MatchModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new MatchModeVerifier();

    private MatchModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return MatchMode.forNumber(number) != null;
    }
}
