/*
 * Accepts a number only when ThanksActionType.forNumber returns it, so 1 passes while 0 and 2
 * fail.
 */
package com.google.au.proto.client;

final class ThanksActionTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ThanksActionTypeVerifier();

    private ThanksActionTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ThanksActionType.forNumber(number) != 0;
    }
}
