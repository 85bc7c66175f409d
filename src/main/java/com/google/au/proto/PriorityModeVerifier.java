/*
 * Accepts a number only when PriorityMode.forNumber maps it to nonzero, so 0, 1 and 2 pass and 3
 * fails.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class PriorityModeVerifier implements bx {
    @SuppressWarnings("WeakerAccess")
    public static final bx INSTANCE = new PriorityModeVerifier();

    private PriorityModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PriorityMode.forNumber(number) != 0;
    }
}
