/*
 * Accepts a number only if VoteStatus.forNumber finds it, that is 1 through 4; one shared
 * instance.
 */
package com.google.maps.proto;

final class VoteStatusVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new VoteStatusVerifier();

    private VoteStatusVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return VoteStatus.forNumber(number) != 0;
    }
}
