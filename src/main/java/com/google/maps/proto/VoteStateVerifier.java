/*
 * Accepts a number only if VoteState.forNumber finds it, that is 1 through 6; one shared instance.
 */
package com.google.maps.proto;

final class VoteStateVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new VoteStateVerifier();

    private VoteStateVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return VoteState.forNumber(number) != 0;
    }
}
