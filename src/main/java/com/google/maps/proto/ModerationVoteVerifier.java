/*
 * Singleton check that passes a number only when ModerationVote.forNumber returns nonzero, which
 * holds just for WITH_REASON, 1.
 */
package com.google.maps.proto;

final class ModerationVoteVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ModerationVoteVerifier();

    private ModerationVoteVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ModerationVote.forNumber(number) != 0;
    }
}
