/*
 * Shared single instance that accepts a number only when UserAction.forNumber finds it, so 1 and 2
 * pass.
 */
package com.google.common.logging.directions;

final class UserActionVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new UserActionVerifier();

    private UserActionVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return UserAction.forNumber(number) != null;
    }
}
