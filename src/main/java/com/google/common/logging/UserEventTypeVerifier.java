/*
 * A single shared instance that accepts a number only when UserEventType.forNumber finds it, so 1
 * through 8 pass.
 */
package com.google.common.logging;

final class UserEventTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new UserEventTypeVerifier();

    private UserEventTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return UserEventType.forNumber(number) != null;
    }
}
