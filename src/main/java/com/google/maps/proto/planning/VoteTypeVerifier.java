/*
 * Accepts a number only if VoteType.forNumber resolves it, which holds solely for 1.
 */
package com.google.maps.proto.planning;

final class VoteTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new VoteTypeVerifier();

    private VoteTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return VoteType.forNumber(number) != null;
    }
}
