/*
 * Accepts exactly the numbers VoteChoice defines, 1 through 4, through one shared instance.
 */
package com.google.maps.proto;

final class VoteChoiceVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new VoteChoiceVerifier();

    private VoteChoiceVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return VoteChoice.forNumber(number) != 0;
    }
}
