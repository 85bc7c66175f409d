/*
 * True for 1 and 2 only, since SubmitPlaceOutcome.forNumber returns 0 for every other number, 0
 * included.
 */
package com.google.au.proto.ugc;

final class SubmitPlaceOutcomeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SubmitPlaceOutcomeVerifier();

    private SubmitPlaceOutcomeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SubmitPlaceOutcome.forNumber(number) != 0;
    }
}
