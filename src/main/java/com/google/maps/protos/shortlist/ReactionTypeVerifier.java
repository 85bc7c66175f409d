/*
 * Reports whether a number names a ReactionType: 0, 1 and 2 pass, anything else fails.
 */
package com.google.maps.protos.shortlist;

final class ReactionTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ReactionTypeVerifier();

    private ReactionTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ReactionType.forNumber(number) != null;
    }
}
