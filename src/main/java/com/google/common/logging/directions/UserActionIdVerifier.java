/*
 * Shared single instance that accepts a number only when UserActionId has a constant for it, so
 * only 1 passes.
 */
package com.google.common.logging.directions;

final class UserActionIdVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new UserActionIdVerifier();

    private UserActionIdVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return UserActionId.forNumber(number) != null;
    }
}
